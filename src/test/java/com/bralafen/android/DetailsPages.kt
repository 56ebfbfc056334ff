package com.bralafen.android

/** From the home: the bot's chat, its details (the chat header's "view details"), back from the settings they open on, then [page]. */
fun PairedApp.openDetailsPage(bot: String, page: String) {
    await(bot)
    click(bot)
    click("view details")
    await("the settings page") { texts().any { it == "Settings" } }
    back()
    click(page)
}
