/*
 * Pairs a long counter with a byte array payload. The array is stored and returned as given, so
 * any change the caller later makes to it shows through getData. toString and hashCode read the
 * array's contents through Arrays.
 */
package com.bralafen.android.core;

import java.util.Arrays;

public final class Frame {
    private final long counter;
    private final byte[] data;
    
    public Frame(final long counter, final byte[] data) {
        super();
        this.counter = counter;
        this.data = data;
    }
    
    public final long getCounter() {
        return this.counter;
    }
    
    public final byte[] getData() {
        return this.data;
    }
    
    @Override
    public final String toString() {
        return "Frame(counter=" + this.counter + ", " + "data=" + Arrays.toString(this.data) + ")";
    }
    
    @Override
    public final int hashCode() {
        // Hashes the counter and the byte contents with multiplier 31, so two frames with the same
        // counter and the same bytes get the same hash.
        final int result = Long.hashCode(this.counter) * 31;
        return result + Arrays.hashCode(this.data);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof Frame) {
                if (this.counter == ((Frame)other).counter && this.data.equals(((Frame)other).data)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
