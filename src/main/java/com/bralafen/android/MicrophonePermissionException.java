/*
 * An IOException subclass that only passes its message on to IOException.
 */
package com.bralafen.android;

import java.io.IOException;

public final class MicrophonePermissionException extends IOException {
    public MicrophonePermissionException(String str) {
        super(str);
    }
}
