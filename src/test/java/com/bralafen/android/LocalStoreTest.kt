/*
 * Checks that LocalStore keeps computers per account name across fresh instances: saved computers
 * and the last computer id read back from a new LocalStore with the same name, while another name
 * sees an empty list. The second test saves a computer under "local" and one under an account,
 * then adoptSignedOut moves the local list into the account and leaves "local" empty, so a second
 * adoption returns null.
 */
package com.bralafen.android

import com.bralafen.android.core.Computer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Only id and name vary between calls; the id also forms the "fp-" value.
     */
    private fun computer(id: String, name: String) =
        Computer(id, name, "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA", "fp-$id", urls = listOf("http://127.0.0.1:4100"))

    @Test
    fun computersSurviveARestartOfTheStore() {
        val first = LocalStore(context, "account-1")
        first.saveComputers(listOf(computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk"), computer("BBBBBBBBBBBBBBBBBBBBBB", "Laptop")))
        first.setLastComputerId("BBBBBBBBBBBBBBBBBBBBBB")

        val reopened = LocalStore(context, "account-1")
        assertEquals(listOf("Desk", "Laptop"), reopened.computers().map { it.name })
        assertEquals("BBBBBBBBBBBBBBBBBBBBBB", reopened.lastComputerId())
        // pairingComplete is true here once computers have been saved.
        assertTrue(reopened.pairingComplete())
        // Another account context on the same phone keeps its own, empty list.
        assertEquals(emptyList<Computer>(), LocalStore(context, "account-2").computers())
    }

    @Test
    fun signingInAdoptsTheComputersPairedWithoutAnAccount() {
        LocalStore(context, "local").saveComputers(listOf(computer("CCCCCCCCCCCCCCCCCCCCCC", "Studio")))
        val account = LocalStore(context, "account-3")
        account.saveComputers(listOf(computer("AAAAAAAAAAAAAAAAAAAAAA", "Desk")))

        // Studio is adopted from "local"; Desk was already the account's.
        val adoption = account.adoptSignedOut()

        // The count is 1: it covers only the adopted Studio, not Desk.
        assertEquals(1, adoption?.computers)
        // The account's own computer stays ahead of the adopted one.
        assertEquals(listOf("Desk", "Studio"), account.computers().map { it.name })
        assertEquals(emptyList<Computer>(), LocalStore(context, "local").computers())
        assertNull(LocalStore(context, "local").adoptSignedOut())
    }
}
