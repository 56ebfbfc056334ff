package com.bralafen.android

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bralafen.android.core.OfficialWelcome
import com.bralafen.android.design.PrimaryButton
import com.bralafen.android.design.SecondaryButton
import com.bralafen.android.design.Type
import com.bralafen.android.design.pair
import com.bralafen.android.design.plainButton
import com.bralafen.android.design.tr
import kotlinx.coroutines.delay
import unnamed.ActionDispatcher3
import unnamed.ActionTask
import unnamed.ComposeLambda3
import unnamed.ComposerAdapter
import unnamed.ScreenLambda3
import unnamed.ValueRunnable

/**
 * The official account as the screens show it. Without an official config the app runs locally and
 * sign-in is never required.
 */
@Composable
fun officialScreen(): OfficialScreen {
    val state by OfficialAccount.state.collectAsState()
    val config = OfficialAccount.config
    return OfficialScreen(
        if (config == null) OfficialWelcome.Local else OfficialWelcome.SignIn,
        config?.providers.orEmpty(),
        state.session != null,
        state.ready,
        state.busy,
        state.error,
        state.email,
        state.resendAvailableAt,
    )
}

/** officialScreen as the decompiled screens call it. */
@Suppress("UNCHECKED_CAST")
fun officialScreen(composer: Any): OfficialScreen =
    (screenOf as (androidx.compose.runtime.Composer, Int) -> OfficialScreen)(ComposerAdapter.unwrap(composer), 0)

private val screenOf: @Composable () -> OfficialScreen = { officialScreen() }

/**
 * Sign-in with the official account: a button per provider, then sign-in by an emailed code.
 * [onSignedIn] runs once the account is signed in, or when a local app goes on without one.
 */
@Composable
fun OfficialSignInButtons(onSignedIn: () -> Unit = {}) {
    val screen = officialScreen()
    val context = LocalContext.current
    // Runs on the change to signed in, not for an account that was already signed in.
    var wasSignedIn by remember { mutableStateOf(screen.signedIn) }
    LaunchedEffect(screen.signedIn) {
        if (screen.signedIn && !wasSignedIn) onSignedIn()
        wasSignedIn = screen.signedIn
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        for (provider in screen.providers) {
            // The first commit's pieces: ActionDispatcher3 kind 15 starts the provider's sign-in, ComposeLambda3 kind 16
            // draws the provider's mark and label.
            SecondaryButton(
                onClick = { ActionDispatcher3(context, provider, 15.toByte()).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = !screen.busy,
            ) {
                CompositionLocalProvider(LocalTextStyle provides Type.body) {
                    ComposeLambda3(provider, "Continue with ${provider.name}", 16.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
                }
            }
        }
        if (OfficialAccount.config != null) OfficialEmailSignIn(screen)
        screen.error?.let { error ->
            Text(tr(error), color = pair(0xC2392BL, 0xF0A8A7L), style = Type.footnote)
        }
        // A local app asks for no account: it goes straight on.
        if (!screen.requiresSignIn) {
            PrimaryButton(onClick = onSignedIn, modifier = Modifier.fillMaxWidth(), text = "Get started")
        }
    }
}

/**
 * Sign-in by email: the address, then the code sent to it. A new code can be asked for once the
 * resend time has passed.
 */
@Composable
fun OfficialEmailSignIn(screen: OfficialScreen) {
    // The address and the code the user types, which the first commit's ValueRunnable sends (kind 0) and verifies (kind 1).
    val email = remember { mutableStateOf<Any?>(screen.email.orEmpty()) }
    val code = remember { mutableStateOf<Any?>("") }
    val sentTo: String? = screen.email
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (sentTo == null) {
            TextField(
                value = email.value as String,
                onValueChange = { email.value = it; OfficialAccount.clearError() },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(tr("Email")) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            val canSend = !screen.busy && (email.value as String).isNotBlank()
            PrimaryButton(
                onClick = { ValueRunnable(canSend, email, 0).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = canSend,
                text = "Send code",
            )
        } else {
            // A tap on the address goes back to it (the first commit's ActionTask kind 10: the address kept, the code
            // cleared, the sent code forgotten).
            Text(
                tr("Enter the code sent to {email}").replace("{email}", sentTo),
                Modifier.plainButton(enabled = !screen.busy) { ActionTask(sentTo, email, code, 10.toByte()).invoke() },
                color = pair(0x626262L, 0xABABABL),
                style = Type.footnote,
            )
            TextField(
                value = code.value as String,
                onValueChange = { code.value = it; OfficialAccount.clearError() },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(tr("Code")) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            )
            val canVerify = !screen.busy && (code.value as String).isNotBlank()
            PrimaryButton(
                onClick = { ValueRunnable(canVerify, code, 1).invoke() },
                modifier = Modifier.fillMaxWidth(),
                enabled = canVerify,
                text = "Sign in",
            )
            // Seconds left until a new code may be sent; counts down once a second.
            val countdown = remember { mutableIntStateOf(0) }
            LaunchedEffect(screen.resendAvailableAt) {
                while (true) {
                    val left = ((screen.resendAvailableAt ?: 0L) - System.currentTimeMillis() + 999L) / 1000L
                    countdown.intValue = left.coerceAtLeast(0L).toInt()
                    if (countdown.intValue == 0) break
                    delay(1000L)
                }
            }
            val canResend = countdown.intValue == 0 && !screen.busy
            Box(Modifier.plainButton(enabled = canResend) { OfficialAccount.requestEmailOtp(sentTo) }) {
                // The label is the first commit's ScreenLambda3 kind 8 (the countdown, then "Resend code"), a plain
                // Text that takes its colour and style from around it.
                CompositionLocalProvider(LocalContentColor provides pair(0x626262L, 0xABABABL), LocalTextStyle provides Type.footnote) {
                    ScreenLambda3(countdown, 8.toByte()).invoke(ComposerAdapter.of(currentComposer), 0)
                }
            }
        }
    }
}
