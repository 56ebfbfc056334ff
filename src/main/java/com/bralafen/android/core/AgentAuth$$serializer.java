/*
 * Converts AgentAuth to and from an encoded form through a five-element descriptor in which every
 * element is optional. For indices 2 and 3, childSerializers and deserialize take the list element
 * serializers from the lazy entries in AgentAuth.$childSerializers. Indices 0, 1 and 4 use fixed
 * serializers. deserialize collects whichever elements appear and tracks them in a bit mask, and
 * the AgentAuth constructor supplies defaults for the rest. serialize leaves the field writes to
 * AgentAuth.write$Self$BralafenAndroid_core.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.ay0;
import unnamed.bn1;
import unnamed.d34;
import unnamed.ku0;
import unnamed.mi3;
import unnamed.n71;
import unnamed.n91;
import unnamed.nt;
import unnamed.s53;
import unnamed.ut3;
import unnamed.w82;
import unnamed.xi0;
import unnamed.yi0;
import unnamed.z52;

@ay0
public final class AgentAuth$$serializer implements bn1<AgentAuth> {
    public static final AgentAuth$$serializer INSTANCE;
    private static final ut3 descriptor;

    static {
        AgentAuth$$serializer agentAuthSerializer = new AgentAuth$$serializer();
        INSTANCE = agentAuthSerializer;
        s53 pluginGeneratedSerialDescriptor = new s53("com.bralafen.android.core.AgentAuth", agentAuthSerializer, 5);
        // Because all five elements are optional, an input with no elements still decodes, to an
        // AgentAuth built entirely from defaults.
        pluginGeneratedSerialDescriptor.l("signedIn", true);
        pluginGeneratedSerialDescriptor.l("detail", true);
        pluginGeneratedSerialDescriptor.l("methods", true);
        pluginGeneratedSerialDescriptor.l("savedEnv", true);
        pluginGeneratedSerialDescriptor.l("login", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final z52[] childSerializers() {
        w82[] lazyArr = AgentAuth.$childSerializers;
        // Index 4, login, is a plain boolean and is not wrapped by mi3.y, unlike indices 0 and 1.
        return new z52[]{mi3.y(nt.a), mi3.y(d34.a), (z52) lazyArr[2].getValue(), (z52) lazyArr[3].getValue(), nt.a};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        int i;
        int seen;
        ut3 serialDesc = descriptor;
        xi0 reader = decoder.b(serialDesc);
        w82[] lazyArr = AgentAuth.$childSerializers;
        boolean done = true;
        // Holds the value read at index 4. It stays false when that element is absent, which
        // matches the constructor's default.
        boolean saved = false;
        int seen2 = 0;
        Boolean signedIn = null;
        String detail = null;
        List methods = null;
        List savedEnv = null;
        while (done) {
            int index = reader.j(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    // The value is passed on as the login argument of the
                                    // constructor.
                                    saved = reader.s(serialDesc, 4);
                                    i = seen2 | 16;
                                    seen = i;
                                } else {
                                    n91.b(index);
                                    return null;
                                }
                            } else {
                                // Like index 2, this uses reader.w with the lazy list serializer
                                // rather than reader.i.
                                savedEnv = (List) reader.w(serialDesc, 3, (z52) lazyArr[3].getValue(), savedEnv);
                                i = seen2 | 8;
                                seen = i;
                            }
                        } else {
                            methods = (List) reader.w(serialDesc, 2, (z52) lazyArr[2].getValue(), methods);
                            i = seen2 | 4;
                            seen = i;
                        }
                    } else {
                        detail = (String) reader.i(serialDesc, 1, d34.a, detail);
                        i = seen2 | 2;
                        seen = i;
                    }
                } else {
                    signedIn = (Boolean) reader.i(serialDesc, 0, nt.a, signedIn);
                    i = seen2 | 1;
                    seen = i;
                }
                // Shared by all five branches: bit n records that element n was read, so signedIn
                // plus login gives 1|16 = 17.
                seen2 = seen;
            } else {
                done = false;
            }
        }
        reader.a(serialDesc);
        // The constructor requires no bits, so any mask, including 0, is accepted.
        return new AgentAuth(seen2, signedIn, detail, methods, savedEnv, saved);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        AgentAuth obj = (AgentAuth) value;
        ut3 serialDesc = descriptor;
        yi0 writer = encoder.b(serialDesc);
        AgentAuth.write$Self$BralafenAndroid_core(obj, writer, serialDesc);
        writer.a(serialDesc);
    }
}
