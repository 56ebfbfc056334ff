package com.bralafen.android

/** The copy-image-later action (mode 8: store, image source) is MultiActionHandler's. */
typealias StoreSourceAction = MultiActionHandler
