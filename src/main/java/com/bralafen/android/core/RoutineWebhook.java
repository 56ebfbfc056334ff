/*
 * Holds, in final fields, a webhook record: an optional url, a needsAccount flag, a required
 * localUrl and key, and a connected flag. The serializer builds it through the mask-checking
 * constructor. write$Self$BralafenAndroid_core writes it back, leaving out url when it is null and
 * needsAccount when it is false, unless valueWriter.d(descriptor) is true.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.d34;
import unnamed.g02;
import unnamed.ut3;
import unnamed.v12;
import unnamed.yi0;

@kotlinx.serialization.Serializable(with = RoutineWebhook$$serializer.class)
public final class RoutineWebhook {
    private final String key;
    private final String localUrl;
    public static final RoutineWebhook$Companion Companion = new RoutineWebhook$Companion();

    private final String url;


    private final boolean needsAccount;
    private final boolean connected;

    /**
     * Bit i of seenMask marks field index i as decoded: 1 for url, 2 for needsAccount, 4 for
     * localUrl, 8 for key, 16 for connected. Only bits 4, 8 and 16 are required.
     */
    public RoutineWebhook(int seenMask, String url, String localUrl, String key, boolean needsAccount, boolean connected) {
        // localUrl, key and connected are required
        if (28 != (seenMask & 28)) {
            g02.H(seenMask, 28, RoutineWebhook$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // url and needsAccount take null and false when absent. These are the same values the
        // write method skips, so a field left out on writing reads back unchanged.
        if ((seenMask & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenMask & 2) == 0) {
            this.needsAccount = false;
        } else {
            this.needsAccount = needsAccount;
        }
        this.localUrl = localUrl;
        this.key = key;
        this.connected = connected;
    }

    /**
     * Write order and the indices 0 to 4 must match the descriptor's field order.
     */
    public static final void write$Self$BralafenAndroid_core(RoutineWebhook routineWebhook, yi0 valueWriter, ut3 serialDescriptor) {
        boolean needsAccount = routineWebhook.needsAccount;
        String url = routineWebhook.url;
        if (valueWriter.d(serialDescriptor) || url != null) {
            valueWriter.u(serialDescriptor, 0, d34.a, url);
        }
        // A false needsAccount is left out just like an absent one, because decoding defaults it
        // to false anyway.
        if (valueWriter.d(serialDescriptor) || needsAccount) {
            valueWriter.o(serialDescriptor, 1, needsAccount);
        }
        valueWriter.n(serialDescriptor, 2, routineWebhook.localUrl);
        valueWriter.n(serialDescriptor, 3, routineWebhook.key);
        // connected is written on every call, even when false, because the constructor requires
        // its bit.
        valueWriter.o(serialDescriptor, 4, routineWebhook.connected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoutineWebhook)) {
            return false;
        }
        RoutineWebhook routineWebhook = (RoutineWebhook) other;
        if (!v12.i(this.url, routineWebhook.url)) {
            return false;
        }
        if (this.needsAccount != routineWebhook.needsAccount) {
            return false;
        }
        if (!v12.i(this.localUrl, routineWebhook.localUrl)) {
            return false;
        }
        if (!v12.i(this.key, routineWebhook.key)) {
            return false;
        }
        return this.connected == routineWebhook.connected;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLocalUrl() {
        return this.localUrl;
    }

    public final boolean getNeedsAccount() {
        return this.needsAccount;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // Hashes the same five fields that equals compares, and url contributes 0 when it is null.
        return Boolean.hashCode(this.connected) + FormatKt.combineString(this.key, FormatKt.combineString(this.localUrl, FormatKt.combineBoolean((url == null ? 0 : url.hashCode()) * 31, 31, this.needsAccount), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoutineWebhook(url=");
        sb.append(this.url);
        sb.append(", needsAccount=");
        sb.append(this.needsAccount);
        sb.append(", localUrl=");
        Helpers.appendAll(sb, this.localUrl, ", key=", this.key, ", connected=");
        return BoxLayout.appendBoolean(sb, this.connected, ")");
    }
}
