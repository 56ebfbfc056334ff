/*
 * Immutable link state for a failure, holding a message and an optional numeric status.
 */
package com.bralafen.android.core;

import unnamed.Objects2;

public final class LinkState$Failed implements LinkState {
    private final String message;
    private final Integer status;

    public LinkState$Failed(String message, Integer status) {
        this.message = message;
        this.status = status;
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkState$Failed)) {
            value = false;
        } else {
            LinkState$Failed obj = (LinkState$Failed) self;
            // message is dereferenced directly here and in hashCode, so both need a non-null
            // message. status may be null.
            if (!message.equals(obj.message)) value = false;
            else if (!Objects2.objectsEqual(status, obj.status)) value = false;
            else {
                value = true;
            }
        }
        return value;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getStatus() {
        return status;
    }

    @Override
    public final int hashCode() {
        // A null status adds 0, which leaves message.hashCode() * 31.
        return message.hashCode() * 31 + (status == null ? 0 : status.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(message=" + message + ", status=" + status + ")";
    }
}
