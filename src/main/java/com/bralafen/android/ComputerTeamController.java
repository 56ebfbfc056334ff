/*
 * Carries what team actions on one computer need: the cloud client, team id and name, the
 * computer's name, whether moving out is allowed, three shared boolean flags and two move
 * callbacks. It only stores and returns these. The flags are the caller's MutableState objects, so
 * writes made through the getters are seen by every holder of the same state.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudClient;

import unnamed.ComposableFunction2;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;

public final class ComputerTeamController {
    private final CloudClient cloud;
    private final boolean canMoveOut;
    private final String computerName;
    /**
     * picking, confirmMoveOut and movingOut are stored raw but returned as MutableState<Boolean>,
     * so callers must supply states holding Boolean values.
     */
    private final MutableState picking;
    private final MutableState confirmMoveOut;
    private final MutableState movingOut;
    private final ComposableFunction2 moveToTeam;
    private final SingleArgFunction moveToAccount;
    private final String teamId;
    private final String teamName;


    /**
     * Parameter order differs from field order: teamId and teamName come second and third.
     */
    public ComputerTeamController(
            CloudClient cloud,
            String teamId,
            String teamName,
            boolean canMoveOut,
            String computerName,
            MutableState picking,
            MutableState confirmMoveOut,
            MutableState movingOut,
            ComposableFunction2 moveToTeam,
            SingleArgFunction moveToAccount
    ) {
        this.cloud = cloud;
        this.teamId = teamId;
        this.teamName = teamName;
        this.canMoveOut = canMoveOut;
        this.computerName = computerName;
        this.picking = picking;
        this.confirmMoveOut = confirmMoveOut;
        this.movingOut = movingOut;
        this.moveToTeam = moveToTeam;
        this.moveToAccount = moveToAccount;
    }

    public final boolean getCanMoveOut() {
        return this.canMoveOut;
    }

    public final CloudClient getCloud() {
        return this.cloud;
    }

    public final String getComputerName() {
        return this.computerName;
    }

    public final MutableState<Boolean> getConfirmMoveOut() {
        return this.confirmMoveOut;
    }

    public final SingleArgFunction getMoveToAccount() {
        return this.moveToAccount;
    }

    public final ComposableFunction2 getMoveToTeam() {
        return this.moveToTeam;
    }

    public final MutableState<Boolean> getMovingOut() {
        return this.movingOut;
    }

    public final MutableState<Boolean> getPicking() {
        return this.picking;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final String getTeamName() {
        return this.teamName;
    }
}
