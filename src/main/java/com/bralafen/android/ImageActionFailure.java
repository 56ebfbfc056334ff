/*
 * Checked exception for a failed image action that keeps an ImageError kind beside its message and
 * cause.
 */
package com.bralafen.android;

public final class ImageActionFailure extends Exception {
    private final ImageError kind;

    public ImageActionFailure(ImageError kind, String message, Exception cause) {
        super(message, cause);
        this.kind = kind;
    }

    public final ImageError getKind() { return this.kind; }
}
