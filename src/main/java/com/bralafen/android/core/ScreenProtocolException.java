/*
 * Checked I/O exception that carries a message and an underlying cause.
 */
package com.bralafen.android.core;

import java.io.IOException;

public final class ScreenProtocolException extends IOException {
    public ScreenProtocolException(String message, Throwable cause) {
        super(message, cause);
    }
}
