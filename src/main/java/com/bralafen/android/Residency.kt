package com.bralafen.android

import android.content.Intent
import android.net.Uri
import androidx.core.content.IntentCompat

/**
 * What a share [intent] carries: its text and its content uris (clip data and streams). Uris of
 * this app itself ([packageName]) are left out, so a share cannot hand the app its own files.
 */
fun from(intent: Intent, packageName: String): SharedContent {
    val text = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
    val uris = ArrayList<Uri>()
    intent.clipData?.let { clip -> for (i in 0 until clip.itemCount) clip.getItemAt(i).uri?.let(uris::add) }
    IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let(uris::add)
    IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let(uris::addAll)
    return SharedContent(text, uris.distinct().filter { it.authority?.startsWith(packageName) != true })
}
