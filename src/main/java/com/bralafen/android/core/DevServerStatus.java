/*
 * Lists four states, each with the lowercase word used for it on the wire; entries is built once
 * from values() in declaration order and is what the serializer searches when decoding.
 */
package com.bralafen.android.core;

import unnamed.EnumEntries;

@kotlinx.serialization.Serializable(with = DevServerStatusSerializer.class)
public enum DevServerStatus {

    Starting("starting"),
    Running("running"),
    Stopped("stopped"),
    Failed("failed");

    public static final DevServerStatus$Companion Companion = new DevServerStatus$Companion();
    private final String wire;

    private static final EnumEntries entries = new EnumEntries((Object[]) values());

    public final String getWire() {
        return this.wire;
    }

    DevServerStatus(String wire) {
        this.wire = wire;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
