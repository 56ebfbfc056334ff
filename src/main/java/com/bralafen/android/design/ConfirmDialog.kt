package com.bralafen.android.design

import androidx.compose.runtime.Composable
import unnamed.ThunkAction

/**
 * The confirm form of [BralafenDialog] that the screens call: Cancel and one button, [confirmTitle]
 * (by default the title's first word, as the screens' own action lists name theirs: "Delete X?"
 * gives "Delete"), destructive unless said otherwise, which runs [onConfirm] once the dialog is
 * dismissed.
 */
@JvmName("BralafenConfirmDialog")
@Composable
fun BralafenDialog(
    title: String,
    isPresented: Boolean,
    onDismiss: () -> Unit,
    message: String?,
    content: (@Composable () -> Unit)? = null,
    confirmTitle: String = title.substringBefore(' ').trimEnd('?'),
    destructive: Boolean = true,
    onConfirm: () -> Unit,
) {
    val actions: () -> List<DialogAction> = {
        listOf(DialogAction(confirmTitle, false, ThunkAction { onConfirm() }, if (destructive) 12 else 14))
    }
    BralafenDialog(title, isPresented, onDismiss, message, "Cancel", content, actions)
}
