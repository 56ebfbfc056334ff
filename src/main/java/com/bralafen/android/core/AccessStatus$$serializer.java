/*
 * Converts AccessStatus to and from an encoded form using one six-element descriptor built in the
 * static block. Elements 0 and 1, requestId and status, are registered as required, and the other
 * four as optional. childSerializers lists one element serializer per index in that same order.
 * deserialize reads elements by index, records each element it reads as a bit in a mask, and hands
 * the mask and values to the AccessStatus constructor, which enforces the required fields.
 * serialize opens an encoder on the same descriptor and leaves the per-field writes to
 * AccessStatus.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.s53;
import unnamed.ut3;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;
import unnamed.zh2;

@ay0
public final class AccessStatus$$serializer implements bn1<AccessStatus> {
    public static final AccessStatus$$serializer INSTANCE;
    /**
     * Shared by deserialize, serialize and getDescriptor, so indices 0 to 5 mean the same element
     * everywhere; reordering the l calls below changes which index each field uses.
     */
    private static final ut3 descriptor;

    static {
        AccessStatus$$serializer accessStatusSerializer = new AccessStatus$$serializer();
        INSTANCE = accessStatusSerializer;
        s53 pluginGeneratedSerialDescriptor = new s53("com.bralafen.android.core.AccessStatus", accessStatusSerializer, 6);
        // The second argument marks the element as optional; only requestId and status pass false.
        pluginGeneratedSerialDescriptor.l("requestId", false);
        pluginGeneratedSerialDescriptor.l("status", false);
        pluginGeneratedSerialDescriptor.l("computerId", true);
        pluginGeneratedSerialDescriptor.l("expiresAt", true);
        pluginGeneratedSerialDescriptor.l("hostNonce", true);
        pluginGeneratedSerialDescriptor.l("grantId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        // Positions match descriptor indices. The four optional elements are wrapped by mi3.y and
        // the two required ones are not. Index 3 uses zh2.a because expiresAt is a Long.
        return new z52[]{d34.a, d34.a, mi3.y(d34.a), mi3.y(zh2.a), mi3.y(d34.a), mi3.y(d34.a)};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        int i;
        int seen;
        ut3 serialDesc = descriptor;
        xi0 reader = decoder.b(serialDesc);
        boolean done = true;
        // Bit n is set once element n has been read; for example, reading requestId, status and
        // hostNonce gives 1|2|16 = 19.
        int seen2 = 0;
        String requestId = null;
        String status = null;
        String computerId = null;
        Long expiresAt = null;
        String hostNonce = null;
        String grantId = null;
        while (done) {
            // A result of -1 ends the loop; otherwise elements can arrive in any order, and each
            // branch passes the field's current value into the read.
            int index = reader.j(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    hostNonce = (String) reader.i(serialDesc, 4, d34.a, hostNonce);
                                    i = seen2 | 16;
                                    seen = i;
                                    seen2 = seen;
                                } else if (index != 5) {
                                    // An index outside 0 to 5 goes to n91.b and no object is
                                    // returned.
                                    n91.b(index);
                                    return null;
                                } else {
                                    grantId = (String) reader.i(serialDesc, 5, d34.a, grantId);
                                    i = seen2 | 32;
                                    seen = i;
                                    seen2 = seen;
                                }
                            } else {
                                expiresAt = (Long) reader.i(serialDesc, 3, zh2.a, expiresAt);
                                i = seen2 | 8;
                                seen = i;
                                seen2 = seen;
                            }
                        } else {
                            computerId = (String) reader.i(serialDesc, 2, d34.a, computerId);
                            i = seen2 | 4;
                            seen = i;
                            seen2 = seen;
                        }
                    } else {
                        status = reader.p(serialDesc, 1);
                        i = seen2 | 2;
                        seen = i;
                        seen2 = seen;
                    }
                } else {
                    requestId = reader.p(serialDesc, 0);
                    i = seen2 | 1;
                    seen = i;
                    seen2 = seen;
                }
            } else {
                done = false;
            }
        }
        // Closes the structure opened by decoder.b; it is reached only after the loop sees -1.
        reader.a(serialDesc);
        // The local nulls do not decide the result: the constructor sets each optional field from
        // the mask bits.
        return new AccessStatus(seen2, requestId, status, computerId, expiresAt, hostNonce, grantId);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        AccessStatus obj = (AccessStatus) value;
        ut3 serialDesc = descriptor;
        yi0 writer = encoder.b(serialDesc);
        // Runs between encoder.b and writer.a so that every field write lands inside the opened
        // structure.
        AccessStatus.write$Self$BralafenAndroid_core(obj, writer, serialDesc);
        writer.a(serialDesc);
    }
}
