package com.bralafen.android

import com.bralafen.android.core.Attachment
import com.bralafen.android.design.MenuItem
import kotlinx.coroutines.launch
import unnamed.ThunkAction

/**
 * The long-press entries of an image [attachment] of [botId]: copy the image, copy its name, then
 * the menu's own entries (Reply, "Show what it did").
 */
fun MessageMenu.attachmentActions(store: AppStore, attachment: Attachment, botId: String): List<MenuItem> {
    val source = attachment.imageSource(botId, store)
    @Suppress("UNCHECKED_CAST")
    return items(
        imageCopyItems(
            ThunkAction { store.contextScope.launch { store.copyImageLater(source) }; Unit },
            ThunkAction { store.copyImageName(source, ImageFrom.Menu); Unit },
        ),
        ThunkAction { Unit },
    ) as List<MenuItem>
}
