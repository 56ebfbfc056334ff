/*
 * An IOException that carries an integer status along with its message. The message goes to the
 * superclass and is also kept in a field that getMessage returns.
 */
package com.bralafen.android.core;

import java.io.IOException;

public final class HostError extends IOException {
    private final int status;
    private final String message;
    
    public HostError(final int status, final String message) {
        super(message);
        // A null message throws NullPointerException here, after the superclass constructor has
        // already run.
        message.getClass();
        this.status = status;
        this.message = message;
    }
    
    public final int getStatus() {
        return this.status;
    }
    
    @Override
    @org.jetbrains.annotations.NotNull
    public final String getMessage() {
        return this.message;
    }
}
