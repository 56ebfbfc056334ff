package com.bralafen.android

import org.robolectric.shadows.ShadowChoreographer

/**
 * From the home: the bot's chat, its details (the chat header's "view details", ActionRunner2 kind 12), then
 * [page]. Frames wait for the looper's clock from the chat on (its field's cursor blinks without end); the test
 * unpauses the choreographer after it.
 */
fun PairedApp.openDetailsPage(bot: String, page: String) {
    await(bot)
    ShadowChoreographer.setPaused(true)
    click(bot)
    click("view details")
    click(page)
}
