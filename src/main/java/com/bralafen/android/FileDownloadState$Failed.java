/*
 * Download state holding a failure message; equality, hashing and toString all use that message.
 */
package com.bralafen.android;

public final class FileDownloadState$Failed implements FileDownloadState {
    private final String message;

    public FileDownloadState$Failed(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDownloadState$Failed)) {
            return false;
        }
        // equals and hashCode call methods on message, so both need it non-null.
        return message.equals(((FileDownloadState$Failed)other).message);
    }

    public final String getMessage() {
        return message;
    }

    public final int hashCode() {
        return message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + message + ")";
    }
}
