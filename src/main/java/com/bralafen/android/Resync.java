package com.bralafen.android;

import java.io.IOException;

/**
 * An IOException with no message or cause; its type alone carries meaning.
 */
final class Resync extends IOException {
    public Resync() {}
}
