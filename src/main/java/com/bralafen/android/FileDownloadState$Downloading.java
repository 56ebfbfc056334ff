/*
 * Download state carrying how much has been received; two instances are equal exactly when their
 * received values match, and the hash comes from that value alone.
 */
package com.bralafen.android;

public final class FileDownloadState$Downloading implements FileDownloadState {
    private final long received;

    public FileDownloadState$Downloading(long received) {
        this.received = received;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileDownloadState$Downloading)) {
            return false;
        }
        return received == ((FileDownloadState$Downloading)other).received;
    }

    public final long getReceived() {
        return received;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, consistent with equals on received.
        return Long.hashCode(received);
    }

    public final String toString() {
        return "Downloading(received=" + received + ")";
    }
}
