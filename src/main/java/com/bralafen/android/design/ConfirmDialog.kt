package com.bralafen.android.design

import androidx.compose.runtime.Composable
import kotlin.experimental.ExperimentalTypeInference
import unnamed.ThunkAction

/**
 * The confirm form of [BralafenDialog] that the screens call: Cancel and one destructive button,
 * named by the title's first word as the screens' own action lists name it ("Delete X?" gives
 * "Delete"), which runs [onConfirm] once the dialog is dismissed.
 */
@OptIn(ExperimentalTypeInference::class)
@OverloadResolutionByLambdaReturnType
@JvmName("BralafenConfirmDialog")
@Composable
fun BralafenDialog(
    title: String,
    isPresented: Boolean,
    onDismiss: () -> Unit,
    message: String?,
    cancelTitle: String? = "Cancel",
    content: (@Composable () -> Unit)? = null,
    onConfirm: () -> Unit,
) {
    val actions: () -> List<DialogAction> = {
        listOf(DialogAction(title.substringBefore(' ').trimEnd('?'), false, ThunkAction { onConfirm() }, 12))
    }
    BralafenDialog(title, isPresented, onDismiss, message, cancelTitle, content, actions)
}
