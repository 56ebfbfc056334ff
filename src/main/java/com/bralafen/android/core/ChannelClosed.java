/*
 * An IOException that keeps a numeric close code and picks a user-facing message from it.
 */
package com.bralafen.android.core;

import java.io.IOException;

public final class ChannelClosed extends IOException {
    private final int code;

    public ChannelClosed(int code) {
        // Codes 4001 and 4003 share the not-allowed message, 4400 asks for an update, 4410 reports
        // an expired pairing code, and any other code gives the generic ended message.
        super(code != 4001 && code != 4003 ?
                code != 4400 ?
                        code != 4410 ?
                                "Connection to the computer ended." :
                                "This pairing code expired. Show a new one on the computer." :
                        "Update Fernlight to connect to this computer." :
                "This device isn't allowed on that computer anymore.");
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
