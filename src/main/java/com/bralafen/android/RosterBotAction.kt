package com.bralafen.android

/** A roster menu's action on a bot: RosterActionDispatcher under the name the bot menu builds it by. */
typealias RosterBotAction = RosterActionDispatcher
