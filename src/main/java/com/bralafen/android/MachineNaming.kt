package com.bralafen.android


// The computer name dialog's save actions, as the computer rows' menu builds them.

/** Renames the computer on this host. */
internal fun AppStore.setComputerName(name: String) = ComputerNameSetter(this)(name)

/** MultiActionLambda2 under the name the computer rows' menu gives its kind 0 (a cloud computer's rename). */
internal typealias MachineNameAction = MultiActionLambda2

/** Kind 0's store action: the cloud computer [id] takes [name] through the account. */
@JvmName("renameCloudComputer\$1")
fun renameCloudComputerAction(store: AccountStore, id: String, name: String): suspend () -> Unit = { store.renameCloudComputer(id, name) }
