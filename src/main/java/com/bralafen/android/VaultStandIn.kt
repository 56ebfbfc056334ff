package com.bralafen.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.design.pair

/**
 * Stand-in for the vault screen (VaultView, which ScreenContentLambda3 kind 25 calls and nothing builds):
 * the first commit's VaultView composable is missing from the code (its Java pieces, VaultScreenContent
 * and VaultPageRenderer, take some twenty states it would hold), so this shows a plain placeholder, one
 * solid shape, in its place.
 */
@Composable
internal fun VaultStandIn() {
    Box(Modifier.fillMaxWidth().height(240.dp).background(pair(0xE6E6E6, 0x383838), RoundedCornerShape(12.dp)))
}
