package com.bralafen.android

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader

/** The account store of the activity, for the screens below [BralafenApp]. */
internal val LocalAccounts = staticCompositionLocalOf<AccountStore> { error("No account store is provided.") }

/** The image loader for network images, kept in MarkdownTextKt. */
@Suppress("UNCHECKED_CAST")
internal val LocalNetworkImages get() = MarkdownTextKt.getLocalNetworkImages().local as ProvidableCompositionLocal<ImageLoader>

/** This build's release, without a pre-release suffix. */
internal val APP_RELEASE: String get() = AppUpdatesKt.getAPP_RELEASE()
