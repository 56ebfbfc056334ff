/*
 * Passes the color to changeComputer wrapped in an InputChangeHandler.
 */
package com.bralafen.android

import unnamed.InputChangeHandler

internal suspend fun setColorOnStore(store: AppStore, color: String) {
  changeComputer(store, InputChangeHandler(color, 7))
}
