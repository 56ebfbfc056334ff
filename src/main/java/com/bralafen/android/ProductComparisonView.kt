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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.ProductCardData
import com.bralafen.android.core.ProductComparisonData
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr

/**
 * Products a bot compared, side by side: a column per product (title, price, seller, features,
 * advantages, trade-offs) under the bot's summary. The columns scroll sideways; a title opens the
 * product's page.
 */
@Composable
fun ProductComparisonView(comparison: ProductComparisonData, modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    val rows: List<Pair<String, (ProductCardData) -> String?>> = listOf(
        "Price" to { it.price },
        "Seller" to { it.seller ?: it.platformName },
        "Features" to { it.review?.features },
        "Advantages" to { it.review?.advantages },
        "Trade-offs" to { it.review?.tradeoffs },
    )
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
                    val url: String? = product.url
                    Text(
                        product.title.orEmpty(),
                        Modifier.plainButton(enabled = !url.isNullOrBlank()) { url?.let(uriHandler::openUri) },
                        color = pair(0x1F6FEB, 0x58A6FF),
                        style = Type.headline,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                    )
                    for ((label, value) in rows) {
                        val text = value(product)?.takeIf { it.isNotBlank() } ?: continue
                        Text(tr(label), color = pair(0x717171, 0x909090), style = Type.caption)
                        Text(text, color = pair(0x141414, 0xF2F2F2), style = Type.footnote)
                    }
                }
            }
        }
    }
}
