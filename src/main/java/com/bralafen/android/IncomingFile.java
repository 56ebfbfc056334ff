/*
 * Immutable description of an incoming file: its content Uri, a display name, an optional byte
 * size and an image flag, plus a check against a size limit.
 */
package com.bralafen.android;

import android.net.Uri;

public final class IncomingFile {
    private final Uri uri;
    private final String name;
    private final Long size;
    private final boolean image;

    public IncomingFile(Uri uri, String name, Long size, boolean image) {
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.image = image;
    }

    public final boolean getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getSize() {
        return this.size;
    }

    /**
     * Over 100 MB. An unknown size counts as not too large.
     */
    public final boolean getTooLarge() {
        final Long size = this.size;
        // 104857600 is 100 * 1024 * 1024, so a file of exactly that many bytes is not too large;
        // 104857601 is.
        return size != null && size.longValue() > 104857600L;
    }

    public final Uri getUri() {
        return this.uri;
    }
}
