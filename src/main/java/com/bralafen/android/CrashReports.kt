/*
 * Collects static entry points for chat cards, onboarding and settings screens, and the background
 * helpers behind them, all in one companion object. The composables draw artifact and product
 * cards, the cloud computer start screen, and the widget and thinking-details settings; a handful
 * of getters hand prebuilt ComposableLambda objects to Java-side callers. The suspend helpers
 * share one pattern: build a JSON input, send it through callHost or hostQuery with a timeout,
 * then call refreshPlugins so the plugin list in AppStore's state matches the host. Prompts and
 * pending sign-ins live in store.mutableState and are changed only through update with copy. The
 * rest is plain utility: cleaning and describing shared file names, rewriting outgoing file paths,
 * rendering a notification avatar bitmap, and serializing a crash into a three-line event payload.
 */
package com.bralafen.android

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bralafen.android.core.ArtifactCard
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudMachine
import com.bralafen.android.core.InstalledConnector
import com.bralafen.android.core.LinkState
import com.bralafen.android.core.OAuthReturn
import com.bralafen.android.core.OutgoingFile
import com.bralafen.android.core.PendingConnectorOAuth
import com.bralafen.android.core.ProductCardData
import com.bralafen.android.core.wireJson
import com.bralafen.android.design.AppLanguage
import com.bralafen.android.design.AvatarPalette
import com.bralafen.android.design.CardSection
import com.bralafen.android.design.CharacterAvatar
import com.bralafen.android.design.Motion
import com.bralafen.android.design.PageHeader
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.ScreenHeader
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.SegmentedChoice
import com.bralafen.android.design.Symbol
import com.bralafen.android.design.Type
import com.bralafen.android.design.creatureBitmap
import com.bralafen.android.design.customAvatarBitmap
import com.bralafen.android.design.pair
import com.bralafen.android.design.semibold
import com.bralafen.android.design.symbolRes
import com.bralafen.android.design.tr
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import com.bralafen.android.core.`CloudMachine$Start`


abstract class CrashReports {
    /**
     * Lambdas stored in fields here are built once when the companion loads and then shared by
     * every caller.
     */
    companion object {
        // A work section's free thread row (Compose's singleton lambda of the original file, under
        // the name R8 gave its getter): the first commit's ScreenComposables kind 27, WorkRowsKt's FreeRow.
        private val freeRow = unnamed.ComposableLambda(-296059010, false, unnamed.ScreenComposables(27.toByte()))

        // The computer card's auto-order switch label (SectionLambda2 kind 20's "Move active bots to the top").
        private val autoOrderLabel = unnamed.ComposableLambda(408243181, false, unnamed.SectionLambda2(20))

        /**
         * The fixed JVM name gives Java callers a stable getter; each call returns the same stored
         * autoOrderLabel instance rather than a new one.
         */
        @JvmStatic
        @JvmName("getLambda\$408243181\$app")
        fun autoOrderLabelLambda(): unnamed.ComposableLambda = autoOrderLabel

        /**
         * Like the getter above, returns the one freeRow instance built when the companion loaded.
         */
        @JvmStatic
        @JvmName("getLambda\$_296059010\$app")
        fun freeRowLambda(): unnamed.ComposableLambda = freeRow

        // The memory card's fixed rows (singleton lambdas, under the names R8 gave their getters):
        // "Loading memory…", the notes' heading, what notes are (while there are none), no dreams
        // (the first commit's ScreenComposables kinds 9 to 12, in that order).
        private val memoryLoading: @Composable () -> Unit = { com.bralafen.android.design.Spinner() }

        /**
         * Unlike the stored-field getters, this one and the next three build a fresh
         * ComposableLambda on every call, each keyed by its own fixed number and ScreenComposables
         * kind.
         */
        @JvmStatic
        @JvmName("getLambda\$1448348227\$app")
        fun memoryLoadingLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(1448348227, false, unnamed.ScreenComposables(9.toByte()))

        /**
         * Same construction as memoryLoadingLambda, with kind 10 and its own key.
         */
        @JvmStatic
        @JvmName("getLambda\$_1828326045\$app")
        fun filesHeadingLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(-1828326045, false, unnamed.ScreenComposables(10.toByte()))

        /**
         * Same construction again, with kind 11.
         */
        @JvmStatic
        @JvmName("getLambda\$1485533118\$app")
        fun noFilesLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(1485533118, false, unnamed.ScreenComposables(11.toByte()))

        /**
         * Same construction again, with kind 12.
         */
        @JvmStatic
        @JvmName("getLambda\$_821834868\$app")
        fun noDreamsLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(-821834868, false, unnamed.ScreenComposables(12.toByte()))

        // The cloud memory screen's card while no file preview is read yet (ByteDispatcher kind 22): loading.
        @JvmStatic
        @JvmName("getLambda\$_425666625\$app")
        fun filePreviewLoadingLambda(): unnamed.ComposableLambda = unnamed.ComposableLambda(-425666625, false, memoryLoading)

        // The memory card's shared-memory switch label (SettingsLanguageLambda kind 2): the first
        // commit's ComposableContent kind 1, "Use what your bots share".
        private val sharedMemoryLabel = unnamed.ComposableLambda(1776223655, false, unnamed.ComposableContent(1))

        /**
         * Returns the stored sharedMemoryLabel instance, so repeated calls hand out the same
         * object.
         */
        @JvmStatic
        @JvmName("getLambda\$1776223655\$app")
        fun sharedMemoryLabelLambda(): unnamed.ComposableLambda = sharedMemoryLabel

        // The cloud start's stage line under its spinner (UiBlock kind 5): true while preparing
        // (SectionLambda2 kind 15: "Preparing your cloud computer…" or "Connecting…").
        private val cloudStartStage = unnamed.ComposableLambda(1736358901, false, unnamed.SectionLambda2(15))

        /**
         * Returns the stored cloudStartStage instance.
         */
        @JvmStatic
        @JvmName("getLambda\$1736358901\$app")
        fun cloudStartStageLambda(): unnamed.ComposableLambda = cloudStartStage

        /**
         * Draws an artifact as a rounded card with a 168 dp preview area above an icon, a two-line
         * title and a caption. Loading is delegated to store.loadArtifact, and the card reads
         * whatever the store has put into state.artifacts.
         */
        @Composable
        @JvmStatic
        fun ArtifactCardView(card: ArtifactCard, conversationId: String, state: AppState, store: AppStore, modifier: Modifier) {
            val artifacts = state.artifacts
            // The version comes from the artifacts state, not from the card alone, so a newer
            // stored copy wins over the card's own timestamp.
            val version = artifacts.newest(card.updatedAt, card.id)
            // Keyed on the card id, the version and whether the link is Ready, so the load runs
            // again when the artifact changes or when the connection comes back after dropping. A
            // load that fails offline is retried once the link turns Ready.
            LaunchedEffect(card.id, version, state.actualConnection is LinkState.Ready) {
                store.loadArtifact(conversationId, card.id, version)
            }
            // Stays null until the store has loaded this artifact's HTML; ArtifactPreview gets the
            // null and decides what to show meanwhile.
            val html = artifacts.html[card.id]?.text
            // Remembered per card id, so a different artifact in the same slot starts as not
            // loaded instead of inheriting the previous page's flag.
            val pageLoaded = remember(card.id) { mutableStateOf(false) }

            Column(
                modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xF0F0F0L, 0x242424L))
            ) {
                Box(
                    Modifier.fillMaxWidth().height(168.dp).clipToBounds(),
                    contentAlignment = Alignment.Center,
                ) {
                    ArtifactPreview(html, card, pageLoaded, artifacts)
                }
                Row(
                    Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Symbol("chart.bar.doc.horizontal", size = 24.dp, color = pair(0x626262L, 0xABABABL))
                    // weight(1f) lets the title column take the width left over by the icon, so
                    // long titles wrap and then ellipsize at two lines instead of pushing the icon
                    // out.
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            artifacts.title(card),
                            color = pair(0x141414L, 0xF2F2F2L),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = Type.subheadline.semibold,
                        )
                        Text(tr("Artifact"), color = pair(0x626262L, 0xABABABL), style = Type.caption2)
                    }
                }
            }
        }

        /**
         * Strokes a cloud outline sized from the canvas height. Three circles and a rectangle are
         * merged into one path before drawing.
         */
        @Composable
        private fun Cloud(modifier: Modifier, color: Color) {
            androidx.compose.foundation.Canvas(modifier) {
                // Every coordinate is a multiple of the height, so the shape scales with it; at a
                // 174 by 120 canvas the rightmost lobe reaches 1.1h + 0.25h = 1.35h = 162, inside
                // the 174 width.
                val height = size.height
                // One round lobe of the cloud, placed relative to the canvas height.
                fun lobe(x: Float, y: Float, radius: Float): Path = Path().apply {
                    addOval(Rect(center = Offset(x * height, y * height), radius = radius * height))
                }
                // The base rectangle fills the gap between the lobes. Its bottom at 0.95h matches
                // the left lobe (0.68 + 0.27) and the right lobe (0.7 + 0.25), which gives the
                // cloud a flat underside.
                val base = Path().apply {
                    addRect(Rect(height * 0.38f, height * 0.68f, height * 1.1f, height * 0.95f))
                }
                // Merging with Union before stroking removes the overlapping interior arcs, so
                // only the outer silhouette gets the 2.5 dp line; stroking the parts separately
                // would draw every circle whole.
                val outline = listOf(lobe(0.38f, 0.68f, 0.27f), lobe(0.78f, 0.47f, 0.4f), lobe(1.1f, 0.7f, 0.25f), base)
                    .reduce { combined, part -> Path.combine(PathOperation.Union, combined, part) }
                drawPath(outline, color, style = Stroke(width = 2.5.dp.toPx()))
            }
        }

        /**
         * Shows the cloud computer's start progress: a cloud with an avatar over it, the machine's
         * name and region, a spinner that crossfades to an error line on failure, and a Close
         * button that calls onCancel.
         */
        @Composable
        @JvmStatic
        fun CloudStartView(machine: CloudMachine, onCancel: () -> Unit, header: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
            // Reports the onboarding cloud step each time this screen appears.
            AnalyticsOnAppear(AnalyticsEvent.OnboardingStepViewed(OnboardingStep.Cloud))
            val start = machine.start
            Column(Modifier.fillMaxSize().background(pair(0xFCFCFCL, 0x141414L))) {
                ScreenHeader(header)
                // The content scrolls inside the weighted space under the header, so the header
                // stays fixed on short screens.
                Column(
                    Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp).padding(bottom = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp),
                ) {
                    Box(Modifier.fillMaxWidth().padding(top = 8.dp), contentAlignment = Alignment.Center) {
                        Cloud(Modifier.size(174.dp, 120.dp), pair(0x717171L, 0x909090L))
                        // Shifting the avatar 10 dp down moves it toward the cloud's lower, wider
                        // part rather than the exact middle of the box.
                        Box(Modifier.offset(y = 10.dp)) {
                            CharacterAvatar(
                                "bralafen",
                                "pink",
                                52.dp,
                                if (start == `CloudMachine$Start`.Failed) "needsInput" else "working",
                            )
                        }
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        Text(tr("Starting your cloud computer"), color = pair(0x141414L, 0xF2F2F2L), style = PAGE_TITLE)
                        Text(machine.name + " \u00b7 " + machine.region, color = pair(0x626262L, 0xABABABL), style = Type.body)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Crossfade is keyed on a Boolean rather than the start state, so it
                        // animates only when failure begins or ends, not on every other state
                        // change.
                        Crossfade(
                            start == `CloudMachine$Start`.Failed,
                            animationSpec = Motion.fade(),
                            label = "Cloud start",
                        ) { failed ->
                            if (failed) {
                                Text(tr("Couldn't start the cloud computer"), color = pair(0x626262L, 0xABABABL), style = Type.body)
                            } else {
                                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            }
                        }
                        SecondaryButton(onCancel, Modifier.fillMaxWidth()) {
                            Text(tr("Close"))
                        }
                    }
                }
            }
        }

        /**
         * Draws a product recommendation: optional markdown caption, then a card with thumbnail,
         * source line, name, review details, coupon, notice and a footer with price and link. Each
         * optional part is skipped when its field is null.
         */
        @OptIn(ExperimentalLayoutApi::class)
        @Composable
        @JvmStatic
        fun ProductCardView(data: ProductCardData, modifier: Modifier) {
            val uriHandler = LocalUriHandler.current
            Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                val caption = data.caption
                if (caption != null) {
                    MarkdownText(caption, false)
                }
                Column(
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(pair(0xF0F0F0L, 0x242424L)).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                        ProductThumbnail(data.imageUrl)
                        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // listOfNotNull drops a missing seller, so the line is just the
                            // translated platform name with no dangling separator; both present
                            // gives "name · seller".
                            ProductSupporting(listOfNotNull(tr(data.platformName), data.seller).joinToString(" \u00b7 "))
                            // A reviewed product shows the review's name in place of the listing
                            // title.
                            val name = data.review?.name ?: data.title
                            Text(
                                name,
                                Modifier.semantics { heading() },
                                color = pair(0x141414L, 0xF2F2F2L),
                                style = Type.headline,
                            )
                        }
                    }
                    val review = data.review
                    if (review != null) {
                        // The details column is emitted only when at least one of the three texts
                        // exists, so a review with none adds no empty 8 dp spaced block; each
                        // ProductDetail also skips its own null text.
                        if (review.features != null || review.advantages != null || review.tradeoffs != null) {
                            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                ProductDetail(tr("Features"), review.features)
                                ProductDetail(tr("Advantages"), review.advantages)
                                ProductDetail(tr("Trade-offs"), review.tradeoffs)
                            }
                        }
                    }
                    val coupon = data.coupon
                    if (coupon != null) {
                        Text(coupon, color = pair(0x141414L, 0xF2F2F2L), style = Type.caption2.semibold)
                    }
                    val notice = data.notice
                    if (notice != null) {
                        ProductSupporting(notice)
                    }
                    // Only secure links are offered as a button.
                    val link = data.url?.takeIf { it.startsWith("https://") }
                    // The footer row appears when there is a price, an https link, or both. With a
                    // non-https url and no price nothing is shown.
                    if (data.price != null || link != null) {
                        // FlowRow with SpaceBetween keeps price and button at opposite ends on
                        // wide cards and lets the button wrap to a new line when both don't fit.
                        FlowRow(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The footer: the first commit's ComposableBlock kind 12 (price, Open product).
                            unnamed.ComposableBlock(data, uriHandler, link, 12).invoke(this, unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0)
                        }
                    }
                }
            }
        }

        /**
         * One labeled line of the review. It draws nothing when text is null, which lets callers
         * pass every field unchecked.
         */
        @Composable
        private fun ProductDetail(label: String, text: String?) {
            if (text == null) return
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // widthIn(56, 104) keeps short labels lined up at a 56 dp column while capping
                // long translations at 104 dp, so the text column keeps most of the row.
                Text(label, Modifier.widthIn(56.dp, 104.dp), color = pair(0x626262L, 0xABABABL), style = Type.caption.semibold)
                Text(text, Modifier.weight(1f), color = pair(0x141414L, 0xF2F2F2L), style = Type.subheadline)
            }
        }

        /** [ProductDetail] as its restart calls it (ActionInvoker kind 2): its flags, the composer, the label and the text. */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun productDetailDefault(changed: Int, composer: Any, label: String, text: String) = composeFor(composer) { ProductDetail(label, text) }

        /** [ProductDetail] under the restart's other spelling (ActionInvoker's other kinds). */
        @JvmStatic
        fun productDetailIndented(changed: Int, composer: Any, label: String, text: String) = productDetailDefault(changed, composer, label, text)

        @Composable
        private fun ProductSupporting(text: String) {
            Text(text, color = pair(0x626262L, 0xABABABL), style = Type.caption2)
        }

        /** A product card's footer: its price (and the group-price note on pdd) and, for an https link, Open product. */
        @Composable
        private fun androidx.compose.foundation.layout.RowScope.ProductFooter(data: ProductCardData, link: String?, uriHandler: androidx.compose.ui.platform.UriHandler) {
            val price = data.price
            if (price != null) {
                Row(
                    Modifier.alignByBaseline(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        price,
                        color = pair(0x141414L, 0xF2F2F2L),
                        style = Type.title2.semibold.copy(fontFeatureSettings = null),
                    )
                    // The group-price note is tied to the exact platform string "pdd"; other
                    // platforms show the price alone.
                    if (data.platform == "pdd") {
                        ProductSupporting(tr("Group price"))
                    }
                }
            }
            if (link != null) {
                // The link passed here is already filtered to https by ProductCardView.
                PrimaryButton({ uriHandler.openUri(link) }) {
                    Text(tr("Open product"))
                }
            }
        }

        /** [ProductFooter] under the name and argument order of the decompiled lambda that draws it. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ProductCard(
            data: ProductCardData, link: String?, uriHandler: androidx.compose.ui.platform.UriHandler,
            scope: androidx.compose.foundation.layout.RowScope, composer: androidx.compose.runtime.Composer, changed: Int,
        ) = composeFor(composer) { with(scope) { ProductFooter(data, link, uriHandler) } }

        /**
         * Shows a rounded square thumbnail. A photo symbol is always drawn first, and a remote
         * image, when allowed, is layered over it.
         */
        @Composable
        @JvmStatic
        fun ProductThumbnail(url: String?, size: Dp = 80.dp, contentScale: ContentScale = ContentScale.Crop) {
            Box(
                Modifier.size(size).clip(RoundedCornerShape(10.dp)).background(pair(0xF4F4F4L, 0x202020L)),
                contentAlignment = Alignment.Center,
            ) {
                Symbol("photo", size = 24.dp, color = pair(0x717171L, 0x909090L))
                // Only https URLs are loaded; null or other schemes leave just the placeholder.
                // Because the image sits on top of the symbol, the symbol shows through until the
                // image paints, and stays visible if loading fails.
                if (url != null && url.startsWith("https://")) {
                    // The image loader comes from LocalNetworkImages, so loading follows whatever
                    // loader the surrounding composition provides instead of a default one.
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        imageLoader = LocalNetworkImages.current,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = contentScale,
                    )
                }
            }
        }

        /**
         * A page that switches between live update and status bar previews with a segmented
         * control, fading between the two contents.
         */
        @Composable
        @JvmStatic
        fun StateScreen(context: AccountContext, store: AccountStore, compact: Boolean = true, onBack: () -> Unit) {
            // rememberSaveable keeps the selected surface across configuration changes and process
            // restore; plain remember would reset it to LiveUpdate.
            val surface = rememberSaveable { mutableStateOf(Surface.LiveUpdate) }
            Column(Modifier.fillMaxSize().background(pair(0xF4F4F4L, 0x141414L))) {
                PageHeader("Widgets & live updates", onBack)
                val options = listOf(Surface.LiveUpdate to "Live update", Surface.StatusBar to "Status bar")
                SegmentedChoice(
                    surface.value,
                    options,
                    { surface.value = it },
                    Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
                )
                AnimatedContent(
                    surface.value,
                    Modifier.weight(1f),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Surface",
                ) { target ->
                    GallerySurfaceContent(context, store, surface).invoke(this, target, unnamed.ComposerAdapter.of(androidx.compose.runtime.currentComposer), 0)
                }
            }
        }

        /** [ThinkingDetailsSettings] as the Java settings sheet calls it: its flags, then the composer. */
        @JvmStatic
        fun ThinkingDetailsSettings(changed: Int, composer: Any) {
            // The stored composable lambda is invoked directly with the unwrapped composer and the
            // flags. That only works if the composer wrapper unwraps to a Composer, otherwise the
            // call fails at runtime.
            @Suppress("UNCHECKED_CAST")
            (thinkingDetailsOf as (androidx.compose.runtime.Composer, Int) -> Unit)(unnamed.ComposerAdapter.unwrap(composer), changed)
        }

        /**
         * Kept in a field so the flag-taking overload above has a ready lambda to invoke.
         */
        private val thinkingDetailsOf: @Composable () -> Unit = { ThinkingDetailsSettings() }

        @Composable
        @JvmStatic
        fun ThinkingDetailsSettings() {
            // Collected as Compose state, so the toggle redraws whenever ThinkingDetails.enabled
            // emits, including changes made elsewhere.
            val enabled = ThinkingDetails.enabled.collectAsState()
            CardSection(
                "Chat",
                "Lets you unfold a working bot's thinking and steps from its status in the chat. Only changes this device.",
            ) {
                // The switch writes through ThinkingDetails.setEnabled and shows only what the
                // flow reports back.
                toggle("Show thinking details", enabled.value) { ThinkingDetails.setEnabled(it) }
            }
        }

        /**
         * Shows an email code prompt and suspends until the user answers. Returns the answer; on
         * false it also completes finished so whoever awaits it can stop.
         */
        @JvmStatic
        suspend fun askSignInCode(
            store: AppStore,
            email: String,
            finished: CompletableDeferred<Unit>?,
        ): Boolean {
            // Setting emailPrompt is what makes the prompt visible; the finally block below clears
            // it.
            store.mutableState.update { state: AppState ->
                state.copy(emailPrompt = email)
            }

            try {
                // The answer must be a Boolean; anything else throws ClassCastException, which
                // still goes through the finally block.
                val ok = store.signInCodeAnswer.ask() as Boolean
                if (!ok) {
                    // Completion happens only on refusal; on true, finished is left for whoever
                    // else completes it.
                    finished?.complete(Unit)
                }
                return ok
            } finally {
                // Runs on success, refusal, exception or coroutine cancellation, so the prompt
                // never stays on screen after this call ends.
                store.mutableState.update { state: AppState ->
                    state.copy(emailPrompt = null)
                }
            }
        }

        /**
         * Completes a connector's OAuth sign-in. It sends the returned state, code and error to
         * the host, records the resulting connector against its request, deletes the saved
         * snapshot file and refreshes plugins. Any step that throws leaves pendingConnectorOAuth
         * set and later steps unrun.
         */
        @JvmStatic
        suspend fun finishConnectorSignIn(
            store: AppStore,
            returnValue: OAuthReturn,
            started: PendingConnectorOAuth,
            installedSnapshotURL: File,
        ) {
            // Read once, so the host query and finishConnectionRequest both use the same
            // generation even if the state changes while the query is in flight.
            val generationValue = store.state.value.generation
            val query = body(
                "state" to returnValue.state,
                "code" to returnValue.code,
                "error" to returnValue.error,
            )
            // Waits up to 60 seconds for the host. The reply must contain a "connector" object, or
            // getValue throws NoSuchElementException.
            val output = hostQuery(store, "connectorSignInFinish", query, generationValue, 60_000L)
            val connector = wireJson.decodeFromJsonElement(
                InstalledConnector.serializer(),
                output.jsonObject.getValue("connector"),
            )
            // Only sign-ins started from a connection request have a requestId; the rest skip this
            // step.
            started.requestId?.let { finishConnectionRequest(store, it, connector.id, generation = generationValue) }
            // File deletion runs on the IO dispatcher to keep disk work off the caller's thread; a
            // file that is already gone makes delete return false without throwing.
            withContext(Dispatchers.IO) {
                installedSnapshotURL.delete()
            }
            refreshPlugins(store)
            // Clearing the pending OAuth comes last, so it happens only after every earlier step
            // has succeeded.
            store.mutableState.update { state: AppState ->
                state.copy(pendingConnectorOAuth = null)
            }
        }

        /**
         * Installs a connector from either a command or a URL plus environment and header maps.
         * Returns the connector the host reports back.
         */
        @JvmStatic
        suspend fun addConnector(
            store: AppStore,
            name: String,
            command: String?,
            url: String?,
            env: Map<String, String>,
            headers: Map<String, String>,
        ): InstalledConnector {
            val input = buildJsonObject {
                put("name", name)
                // command and url are left out of the input when null, not sent as JSON null.
                command?.let { put("command", it) }
                url?.let { put("url", it) }
                // env and headers are always sent, so an empty map becomes {} rather than a
                // missing key.
                put("env", wireJson.encodeToJsonElement(MapSerializer(String.serializer(), String.serializer()), env))
                put("headers", wireJson.encodeToJsonElement(MapSerializer(String.serializer(), String.serializer()), headers))
            }
            val output = callHost(store, "installConnector", input, 45_000L)
            // Plugins are refreshed before the reply is decoded, so even if decoding fails the
            // local plugin list already matches the host.
            refreshPlugins(store)
            return wireJson.decodeFromJsonElement(InstalledConnector.serializer(), output.jsonObject.getValue("connector"))
        }

        /**
         * Creates a skill from its name, description and instructions through the same host method
         * installSkill(store, source) uses, then refreshes plugins.
         */
        @JvmStatic
        suspend fun addSkill(store: AppStore, name: String, description: String, instructions: String) {
            val input = buildJsonObject {
                put("name", name)
                put("description", description)
                put("instructions", instructions)
            }
            callHost(store, "installSkill", input, 60_000L)
            refreshPlugins(store)
        }

        /**
         * Turns a caller-supplied name into a bare file name. For example, " a/b\..c " becomes
         * "b\..c ", then "..c ", then "..c" after trim, and finally "c". Throws
         * IllegalArgumentException when the result is over 200 UTF-8 bytes.
         */
        @JvmStatic
        fun cleanName(name: String): String {
            // Both separator kinds are cut, so Unix and Windows paths lose their folders.
            // trimStart('.') keeps the result from being hidden or relative; "..." ends up empty.
            val normalized = name.substringAfterLast('/').substringAfterLast('\\').trim().trimStart('.')
                .filterNot(Char::isISOControl)
                .ifBlank { "file" }
            // The limit counts encoded bytes, not characters. Seventy three-byte characters make
            // 210 bytes and fail, while 200 ASCII characters pass.
            require(normalized.toByteArray(Charsets.UTF_8).size <= 200) { "The file name is too long." }
            return normalized
        }

        /** [describe] in the form the share sheet calls it. */
        @JvmName("describeFile")
        fun describe(resolver: ContentResolver, uri: Uri): Pair<String, Long?> = resolver.describe(uri)

        @JvmStatic
        @Throws(IOException::class)
        fun ContentResolver.describe(uri: Uri): Pair<String, Long?> {
            var displayName: String? = null
            var size: Long? = null
            // The columns are read by index 0 and 1, so the projection order here must match the
            // getString and getLong calls below.
            query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(0)
                    // A provider may not know the size; that case comes back as null, not 0.
                    size = if (cursor.isNull(1)) null else cursor.getLong(1)
                }
            }
            // A blank display name is treated like a missing one.
            return (displayName?.takeUnless { it.isBlank() } ?: "file") to size
        }

        /**
         * Serializes a throwable as three newline-separated JSON lines: a header with the event
         * id, an item header, and the fatal event itself.
         */
        @JvmStatic
        internal fun envelope(throwable: Throwable): String {
            // A random UUID without its dashes, 32 hex characters, used as the id in both the
            // header and the event.
            val eventId = UUID.randomUUID().toString().replace("-", "")
            // Oldest frame first.
            val frames = throwable.stackTrace.take(50).reversed().map { element ->
                buildJsonObject {
                    put("platform", "custom")
                    put("lang", "kotlin")
                    put("function", "${element.className}.${element.methodName}")
                    // Only the last path segment of the file name is kept.
                    element.fileName?.let { put("filename", it.substringAfterLast('/')) }
                    // Frames without a known line report 0 or a negative number, so lineno is left
                    // out for them.
                    if (element.lineNumber > 0) put("lineno", element.lineNumber)
                    // Marks a frame as the app's own when its class is under the app's package
                    // prefix.
                    put("in_app", element.className.startsWith("com.bralafen."))
                }
            }
            val event = buildJsonObject {
                put("event_id", eventId)
                put("timestamp", Instant.now().toString())
                put("platform", "custom")
                put("level", "fatal")
                put("release", "2.140.1")
                put("environment", "main")
                put("tags", buildJsonObject { put("process", "android") })
                put("exception", buildJsonObject {
                    put("values", buildJsonArray {
                        add(buildJsonObject {
                            // Anonymous classes have an empty simple name; "Crash" stands in for
                            // it.
                            put("type", throwable.javaClass.simpleName.ifEmpty { "Crash" })
                            put("value", "")
                            put("mechanism", buildJsonObject {
                                put("type", "uncaught")
                                put("handled", false)
                            })
                            put("stacktrace", buildJsonObject { put("frames", JsonArray(frames)) })
                        })
                    })
                })
            }
            // The first line repeats the event id, so the id must be generated before both the
            // header and the event are built.
            return "{\"event_id\":\"$eventId\"}\n{\"type\":\"event\"}\n$event"
        }

        /**
         * Prefers the name in the hello data; when there is no hello, or text finds no name, the
         * computer's own name is used.
         */
        @JvmStatic
        fun getHostName(state: AppState): String = state.hello?.let { text(it, "name") } ?: state.computer.name

        /**
         * Installs a skill from a source string with the same 60 second timeout as addSkill, then
         * refreshes plugins.
         */
        @JvmStatic
        suspend fun installSkill(store: AppStore, source: String) {
            val input = buildJsonObject {
                put("source", source)
            }
            callHost(store, "installSkill", input, 60_000L)
            refreshPlugins(store)
        }

        /**
         * Builds a phrase lookup from the stored app language and the device locale at call time.
         * A phrase with no entry is returned unchanged.
         */
        @JvmStatic
        fun interfaceTranslator(context: Context): (String) -> String {
            val locale = Locale.getDefault().toLanguageTag()
            val language: AppLanguage = AppLanguageStore.get(context)
            val phrases = AppLanguageStore.phrases(context, language, locale)
            // The phrase map is captured once, so language changes after this call don't reach a
            // translator that already exists.
            return { phrase -> phrases[phrase] ?: phrase }
        }

        /**
         * Reads a JSON array of strings stored under key in the roster preferences file. A missing
         * key reads as "[]" and gives an empty list.
         */
        @JvmStatic
        fun load(prefs: Context, key: String): List<String> {
            return try {
                val stored = prefs.getSharedPreferences("bralafen-roster", Context.MODE_PRIVATE).getString(key, "[]")
                Json.parseToJsonElement(stored ?: "[]").jsonArray.map { it.jsonPrimitive.content }
            } catch (e: IllegalArgumentException) {
                emptyList()
            }
        }

        /**
         * Moves an outgoing file's path from the previous folder to the updated one. For example,
         * with previous /a, updated /b and a path of /a/outgoing/x.png, it returns
         * /b/outgoing/x.png.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun moved(file: OutgoingFile, previous: File, updated: File): OutgoingFile {
            // Only files directly inside previous/outgoing are rewritten; /a/outgoing/sub/x.png
            // has parent /a/outgoing/sub and is returned unchanged. Canonical paths make ".." and
            // symlinks compare by their real location, and can throw IOException.
            if (File(file.path).canonicalFile.parentFile != File(previous, "outgoing").canonicalFile) return file
            // Only the path changes; every other field is copied from the original.
            return file.copy(path = File(File(updated, "outgoing"), File(file.path).name).path)
        }

        /**
         * Renders a 256 px round avatar for a notification. A single bot, or a group with its own
         * icon, fills the circle; other groups show up to three members or, with no members, a
         * generic people symbol.
         */
        @JvmStatic
        fun notificationFace(context: PushService, bot: Bot, stack: List<Bot>): Bitmap {
            val side = 256
            val image = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(image)
            // The dark circle is the backdrop, and every avatar is drawn over it.
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF0A0A0A.toInt() }
            canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint)

            fun place(member: Bot, scale: Float, x: Float, y: Float) {
                // The size is truncated to whole pixels: scale 1 gives 176, 0.66 gives 116 (from
                // 116.16) and 0.55 gives 96 (from 96.8). Positions are computed from the unrounded
                // sizes, so up to 1 px of slack can remain.
                val memberSide = (176f * scale).toInt()
                val dataUrl = member.customIcon?.dataUrl
                val tinted = member.customIcon?.tinted == true
                val custom = customAvatarBitmap(memberSide, Color(AvatarPalette.tint_vNxB06k(member.avatarColor).toULong()).toArgb(), dataUrl, tinted)
                // The custom icon is used when customAvatarBitmap returns one; a null result falls
                // back to the generated creature in the bot's shape and color.
                canvas.drawBitmap(custom ?: creatureBitmap(memberSide, member.avatarShape, member.avatarColor), x, y, null)
            }

            if (bot.kind != "group" || bot.customIcon != null) {
                // At scale 1 the 176 px avatar at offset 40 ends at 216, leaving 40 px on each
                // side, so it sits centered.
                place(bot, 1f, 40f, 40f)
                return image
            }
            when (stack.size) {
                0 -> {
                    // Throws if the symbol name has no resource. A null drawable, by contrast,
                    // just leaves the circle empty.
                    val symbol = requireNotNull(symbolRes("person.2"))
                    // mutate() keeps the tint from changing other users of the same drawable
                    // resource.
                    context.getDrawable(symbol)?.mutate()?.apply {
                        // The 70 px square from 93 to 163 is centered, since 93 + 163 = 256.
                        setBounds(93, 93, 163, 163)
                        setTint(0xFF9A9A9A.toInt())
                        draw(canvas)
                    }
                }
                1 -> place(stack[0], 1f, 40f, 40f)
                2 -> {
                    // Two members go on a diagonal: 99.84 + 116.16 = 216, so both stay within the
                    // same 40 to 216 box as a single avatar.
                    place(stack[1], 0.66f, 99.84f, 40f)
                    place(stack[0], 0.66f, 40f, 99.84f)
                }
                else -> {
                    // Three members form a triangle. The top one at 79.6 is centered, because 79.6
                    // + 96.8 / 2 = 128, and the bottom pair ends at 119.2 + 96.8 = 216. Members
                    // past the third are not drawn.
                    place(stack[0], 0.55f, 79.6f, 40f)
                    place(stack[1], 0.55f, 40f, 119.2f)
                    place(stack[2], 0.55f, 119.2f, 119.2f)
                }
            }
            return image
        }

        @JvmStatic
        fun openScreen(store: AppStore, screen: String?) {
            // Asks the UI to navigate by storing a ScreenRequest in the state; a null screen is
            // still wrapped into a request rather than cleared.
            store.mutableState.update { state -> state.copy(screenRequest = ScreenRequest(screen)) }
        }

        @JvmStatic
        fun closeScreen(store: AppStore) {
            // Clears any pending screen request.
            store.mutableState.update { state -> state.copy(screenRequest = null) }
        }

        /**
         * Removes a connector or skill by id through the matching host method, then refreshes
         * plugins.
         */
        @JvmStatic
        suspend fun removePlugin(store: AppStore, method: String, id: String) {
            // Any other method name throws IllegalArgumentException before the host is called.
            require(method == "removeConnector" || method == "removeSkill")
            val input = buildJsonObject {
                put("id", id)
            }
            callHost(store, method, input, 60_000L)
            refreshPlugins(store)
        }

        @JvmStatic
        fun screenTakeover(store: AppStore, value: Boolean) {
            // Launched on the store's scope and not awaited, so this returns before the takeover
            // setting is applied and callers can't observe failures.
            store.contextScope.launch {
                store.setScreenTakeover(value)
            }
        }

        /**
         * Starts a connector sign-in and waits up to 10 minutes for either the store to show the
         * connector signed in or finished to complete. Returns whether it ended signed in, false
         * on timeout, and throws when finished was cancelled.
         */
        @JvmStatic
        suspend fun signInConnector(store: AppStore, connectorID: String, requestID: String?): Boolean {
            fun signedIn(state: AppState): Boolean {
                // A state without plugins counts as not signed in; only the exact auth value
                // "signedIn" counts.
                return state.plugins?.connectors
                    ?.any { connector -> connector.id == connectorID && connector.auth == "signedIn" }
                    ?: false
            }

            // Clears any earlier error first, so an error shown later belongs to this attempt.
            clearError(store)
            val finished = CompletableDeferred<Unit>()
            connectorSignIn(store, requestID, connectorID, finished)
            val settled = withTimeoutOrNull(600_000L) {
                // store.state is read with .value elsewhere, so it holds a current value and first
                // checks that value right away; a connector already signed in returns at once.
                store.state.first { finished.isCompleted || signedIn(it) }
            } ?: return false
            // A cancelled finished is turned into a CancellationException so callers can tell it
            // from a refusal, which returns false.
            if (finished.isCancelled) throw CancellationException("The sign-in was cancelled.")
            // Rechecked against the state that ended the wait: when finished completed without a
            // sign-in, the result is false.
            return signedIn(settled)
        }

        /**
         * Fetches a skill's markdown description, looked up by source when one is given and
         * otherwise by id.
         */
        @JvmStatic
        suspend fun skillDetails(store: AppStore, id: String?, source: String?): String {
            val input = buildJsonObject {
                // source wins when both are given; when both are null, requireNotNull throws
                // IllegalArgumentException before any host call.
                if (source != null) put("source", source) else put("id", requireNotNull(id))
            }
            val output = callHost(store, "skillDetails", input, 60_000L)
            // The reply must contain a "markdown" primitive, or getValue or jsonPrimitive throws.
            return output.jsonObject.getValue("markdown").jsonPrimitive.content
        }
    }
}
