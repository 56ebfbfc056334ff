package com.bralafen.android

/** The artifact rename callback (variant 1: store, bot, open artifact) is AppActionDispatcher's. */
typealias ArtifactAction = AppActionDispatcher
