/*
 * Zero-argument action that reads the dev server's current remote address and passes it to a row
 * callback when the address is present.
 */
package com.bralafen.android;

import com.bralafen.android.core.DevServer;

import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class DevServerAddressAction implements ThunkAction {
    // Selects which row callback receives the remote address.
    public final byte kind;
    public final SingleArgFunction callback;
    public final DevServer server;

    @Override // unnamed.ThunkAction
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Captured once at construction; every invoke reuses the same callback and server.
        SingleArgFunction rowCallback = this.callback;
        DevServer devServer = this.server;
        switch (b) {
            case 0:
                String remoteAddress = devServer.getRemoteAddress();
                // A null address skips the call entirely, so the callback never receives null.
                if (remoteAddress != null) {
                    rowCallback.invoke(remoteAddress);
                }
                return unit;
            default:
                String remoteAddress2 = devServer.getRemoteAddress();
                if (remoteAddress2 != null) {
                    rowCallback.invoke(remoteAddress2);
                }
                return unit;
        }
    }

    /**
     * kind is stored as given; any value other than 0 goes to the default branch.
     */
    public DevServerAddressAction(DevServer devServer, SingleArgFunction rowCallback, byte b) {
        this.kind = b;
        this.server = devServer;
        this.callback = rowCallback;
    }
}
