package com.bralafen.android

import android.content.Context
import coil.disk.DiskCache
import java.io.File

/** The account's own disk cache of network pictures, so one account never shows another's images. */
internal fun pictureCache(context: Context, accountId: String): DiskCache =
    DiskCache.Builder().directory(File(context.cacheDir, "bralafen-images-$accountId")).build()
