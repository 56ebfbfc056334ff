/*
 * Forwards the files to the onImported callback and returns its result.
 */
package com.bralafen.android

import com.bralafen.android.core.OutgoingFile

private fun notifyImported(onImported: (List<OutgoingFile>) -> Unit, files: List<OutgoingFile>) = onImported(files)
