package com.bralafen.android

import com.bralafen.android.core.CloudMachine
import unnamed.al1

// The computer name dialog's save actions, as the computer rows' menu builds them.

/** Renames the computer on this host. */
internal fun AppStore.setComputerName(name: String) = ComputerNameSetter(this)(name)

/** Kind 0: renames a cloud computer through the account, as the account's "rename" action. */
internal class MachineNameAction(
    private val store: AccountStore,
    private val machine: CloudMachine,
    private val kind: Int,
) : al1 {
    override fun invoke(p1: Any?): Any? {
        store.action({ store.renameCloudComputer(machine.cloudComputerId, p1 as String) }, "rename")
        return kotlin.Unit
    }
}
