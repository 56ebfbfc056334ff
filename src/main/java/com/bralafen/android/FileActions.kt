package com.bralafen.android

import android.content.Context
import com.bralafen.android.core.Entry
import com.bralafen.android.core.SharedFile
import com.bralafen.android.design.MenuItem
import unnamed.DeferredMenuAction

/**
 * The long-press entries of [file] in [entry]: copy image and name for an image, else copy the
 * entry's text; then the menu's own entries (DeferredMenuAction kind 3 builds them).
 */
@Suppress("UNCHECKED_CAST")
fun MessageMenu.showFileActions(entry: Entry, file: SharedFile, store: AppStore, context: Context): List<MenuItem> =
    DeferredMenuAction(this, file, store, entry, context, 3).invoke() as List<MenuItem>
