/*
 * Bundles one cloud machine with its quota text, an update-running flag and the callbacks for its
 * actions. A UI can read them all from one immutable holder, whose getters return every callback
 * as yk1.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudMachine;

import unnamed.CloudComputerAction;
import unnamed.DispatchLambda3;
import unnamed.MachineAction;
import unnamed.RevokeAction;
import unnamed.SetStateAction;
import unnamed.yk1;

final class ComputerActions {
    private final yk1 ask;
    private final MachineAction color;
    private final MachineAction network;
    private final String quota;
    private final CloudMachine machine;
    private final yk1 update;
    private final boolean updateRunning;
    private final RenameAction rename;
    private final yk1 restart;
    private final SetStateAction remove;
    private final yk1 revoke;
    private final MachineAction vault;

    /**
     * Arguments are positional and several share a type: network, color and vault are all
     * MachineAction, and restart and remove are both SetStateAction, so swapping such a pair
     * compiles but attaches the wrong action to each getter. The order also differs from the field
     * order: the first six callbacks, then quota, machine, update, its running flag, and finally
     * restart and remove.
     */
    public ComputerActions(MachineAction network, MachineAction color, RenameAction rename, MachineAction vault, CloudComputerAction ask, RevokeAction revoke, String quota, CloudMachine machine, DispatchLambda3 update, boolean updateRunning, SetStateAction restart, SetStateAction remove) {
        this.network = network;
        this.color = color;
        this.rename = rename;
        this.vault = vault;
        this.ask = ask;
        this.revoke = revoke;
        this.quota = quota;
        this.machine = machine;
        this.update = update;
        this.updateRunning = updateRunning;
        this.restart = restart;
        this.remove = remove;
    }

    public final yk1 getAsk() {
        return this.ask;
    }

    public final yk1 getColor() {
        return this.color;
    }

    public final CloudMachine getMachine() {
        return this.machine;
    }

    public final yk1 getNetwork() {
        return this.network;
    }

    public final String getQuota() {
        return this.quota;
    }

    public final yk1 getRemove() {
        return this.remove;
    }

    public final yk1 getRename() {
        return this.rename;
    }

    public final yk1 getRestart() {
        return this.restart;
    }

    public final yk1 getRevoke() {
        return this.revoke;
    }

    public final yk1 getUpdate() {
        return this.update;
    }

    public final boolean getUpdateRunning() {
        return this.updateRunning;
    }

    public final yk1 getVault() {
        return this.vault;
    }
}
