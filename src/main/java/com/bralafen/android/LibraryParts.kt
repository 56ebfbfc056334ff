package com.bralafen.android

import android.content.Context

/** Offers an artifact's share [url] to the apps that can send it (the body stands in the Java PricesKt). */
internal fun shareArtifactLink(context: Context, url: String) = PricesKt.shareArtifactLink(context, url)
