/*
 * Download state with no data, exposed as INSTANCE; any two Saved objects are equal and all share
 * one fixed hash code.
 */
package com.bralafen.android;

public final class FileDownloadState$Saved implements FileDownloadState {
    public static final FileDownloadState$Saved INSTANCE = new FileDownloadState$Saved();

    public final boolean equals(Object other) {
        boolean b;
        if (this == other) {
            b = true;
        } else if ((other instanceof FileDownloadState$Saved)) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    public final int hashCode() {
        return 1337347812;
    }

    public final String toString() {
        return "Saved";
    }
}
