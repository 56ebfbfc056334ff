package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ProductCardData
import com.bralafen.android.core.ProductComparisonData
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.tr
import unnamed.ComposerAdapter
import unnamed.FieldMapper
import unnamed.ProductCardContent
import unnamed.UrlLauncher

/**
 * Products a bot compared, side by side: a column per product (title, price, seller, features,
 * advantages, trade-offs, coupon, notice, link) under the bot's summary. The columns scroll sideways.
 */
@Composable
fun ProductComparisonView(comparison: ProductComparisonData, modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    // Then the first commit's getters, FieldMapper kinds 0 to 4: the review's features, advantages
    // and trade-offs, the coupon and the notice (the last two labels are guessed).
    val rows: List<Pair<String, (ProductCardData) -> String?>> = listOf<Pair<String, (ProductCardData) -> String?>>(
        "Price" to { it.price },
        "Seller" to { it.seller ?: it.platformName },
    ) + listOf("Features", "Advantages", "Trade-offs", "Coupon", "Notice").mapIndexed { kind, label ->
        label to { product: ProductCardData -> FieldMapper(kind.toByte()).invoke(product) as String? }
    }
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xF4F4F4, 0x202020)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val summary: String? = comparison.summary
        if (!summary.isNullOrBlank()) {
            Text(summary, color = pair(0x141414, 0xF2F2F2), style = Type.body)
        }
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            for (product in comparison.products) {
                Column(Modifier.width(200.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(
                        product.title.orEmpty(),
                        color = pair(0x141414, 0xF2F2F2),
                        style = Type.headline,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    for ((label, value) in rows) {
                        val text = value(product)?.takeIf { it.isNotBlank() } ?: continue
                        Text(tr(label), color = pair(0x717171, 0x909090), style = Type.caption)
                        Text(text, color = pair(0x141414, 0xF2F2F2), style = Type.footnote)
                    }
                    // The product's link: the first commit's ProductCardContent (View product for an https
                    // link, else a dash).
                    ProductCardContent(UrlLauncher.of(uriHandler), 1).invoke(product, ComposerAdapter.of(currentComposer), 0)
                }
            }
        }
    }
}
