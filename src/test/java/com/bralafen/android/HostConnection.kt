package com.bralafen.android

import android.os.Looper
import com.bralafen.android.core.CloudClient
import com.bralafen.android.core.Computer
import com.bralafen.android.core.DeviceIdentity
import com.bralafen.android.core.LinkState
import com.bralafen.stubs.CloudStandIn
import com.bralafen.stubs.HostStandIn
import java.time.Duration
import kotlinx.coroutines.flow.update
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, its clock keeping up with real time, until [done], at most ten seconds; fails
 * as soon as composition threw.
 */
fun awaitMain(what: String = "the condition", done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done()) {
        checkComposition()
        check(System.currentTimeMillis() < until) { "timed out waiting for $what" }
        stepMain()
    }
}

/**
 * Runs what the main looper has due, a task at a time (an animation that posts its next frame at
 * once would keep one idleFor from returning), else moves its clock 10 ms on, then lets real time pass.
 */
fun stepMain() {
    val looper = shadowOf(Looper.getMainLooper())
    if (looper.isIdle) looper.idleFor(Duration.ofMillis(10)) else repeat(50) { if (!looper.isIdle) looper.runOneTask() }
    Thread.sleep(10)
}

/** The account store over [host] stored as a paired computer, as the app opens it, once the computer's link is ready. */
fun connectAccounts(host: HostStandIn): AccountStore {
    val application = RuntimeEnvironment.getApplication()
    val computer = Computer(host.id, "Desk", host.signKey, host.fingerprint, urls = listOf(host.url))
    LocalStore(application, "local").saveComputers(listOf(computer))
    val accounts = AccountStore(application)
    awaitMain { accounts.store(computer.id) != null }
    accounts.setForeground(true)
    val store = checkNotNull(accounts.store(computer.id))
    awaitMain { store.state.value.actualConnection is LinkState.Ready }
    return accounts
}

/**
 * Signs "owner@example.com" in on [cloud] and hands [app]'s account store the cloud client at [origin] and the
 * user that signing in gives it (signing in can't complete, README), then refreshes the account's cloud.
 */
fun signInOwner(app: PairedApp, cloud: CloudStandIn, origin: String = cloud.origin): CloudClient {
    val token = cloud.signIn("owner@example.com")
    val userId = cloud.accounts.values.single { it.email == "owner@example.com" }.id
    val client = CloudClient(DeviceIdentity.generate(), origin) { token }
    val accounts = app.accounts
    app.await("the accounts loaded") { !accounts.state.value.loading }
    accounts.cloud = client
    accounts.mutableState.update { it.copy(cloudClient = client, account = AccountState(true, true, userId, emptyList(), null)) }
    accounts.refreshCloud()
    return client
}
