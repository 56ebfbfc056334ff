/*
 * Singleton serializer that maps ScreenState to and from an 11-element structured form. A static
 * descriptor fixes each field's element index, and childSerializers, deserialize and ScreenState's
 * static writer all rely on that same index order. Deserialization reads elements in whatever
 * order the decoder yields them and records each one seen in a bit mask, which the ScreenState
 * constructor uses to fill defaults for the rest; serialization hands field writing to ScreenState
 * itself.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.FrameState;
import unnamed.Logger2;
import unnamed.NodeLookup;
import unnamed.ValueWriter;
import unnamed.ay0;
import unnamed.bn1;
import unnamed.ku0;
import unnamed.n71;
import unnamed.nt;
import unnamed.ut3;
import unnamed.w82;
import unnamed.z02;
import unnamed.z52;

@ay0
public final class ScreenState$$serializer implements bn1<ScreenState> {
    /**
     * Single shared instance; it is also passed into the descriptor and returned by ScreenState's
     * companion.
     */
    public static final ScreenState$$serializer INSTANCE = new ScreenState$$serializer();
    private static final ut3 descriptor;

    static {
        // The registration order here defines element indices 0 to 10; reordering these labels
        // would misroute every index used in deserialize and in ScreenState's writer.
        FrameState s = new FrameState("com.bralafen.android.core.ScreenState", INSTANCE, 11);
        s.addLabel("enabled", true);
        s.addLabel("connected", true);
        s.addLabel("platform", true);
        s.addLabel("permissionApp", true);
        s.addLabel("capture", true);
        s.addLabel("input", true);
        s.addLabel("displays", true);
        s.addLabel("userControl", true);
        s.addLabel("agentBot", true);
        s.addLabel("computerUse", true);
        s.addLabel("viewers", true);
        descriptor = s;
    }

    @Override
    public final z52[] childSerializers() {
        w82[] serializers = ScreenState.$childSerializers;
        // Array positions match the descriptor indices: permissionApp (3) and agentBot (8) are
        // wrapped as nullable strings, platform (2) is a plain string, and index 6 comes from
        // ScreenState's lazily built list serializer.
        return new z52[]{nt.a, nt.a,
                BuiltinSerializers.STRING, NodeLookup.nullable(BuiltinSerializers.STRING),
                nt.a, nt.a, (z52) serializers[6].getValue(),
                nt.a, NodeLookup.nullable(BuiltinSerializers.STRING),
                nt.a, z02.a,};
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        ut3 serialDescriptor = descriptor;
        DataReader reader = decoder.b(serialDescriptor);
        w82[] serializers = ScreenState.$childSerializers;
        // Loop flag; it drops to 0 only when the reader reports -1, meaning no more elements.
        int reading = 1;
        boolean enabled = false;
        boolean connected = false;
        String platform = null;
        String permissionApp = null;
        boolean capture = false;
        boolean input = false;
        List displays = null;
        boolean userControl = false;
        String agentBot = null;
        int viewers = 0;
        boolean computerUse = false;
        // One bit per element index (bit 1 << index), so fields absent from the input keep their
        // bits clear and later take the constructor defaults.
        int mask = 0;
        while (reading != 0) {
            int readLength = reader.readLength(serialDescriptor);
            switch (readLength) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    enabled = reader.readBoolean(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    connected = reader.readBoolean(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    platform = reader.readString(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                case 3:
                    // The nullable string read receives the previous value, which is null unless
                    // the element appeared earlier in the same input.
                    permissionApp = (String) reader.readMessage(serialDescriptor, 3, BuiltinSerializers.STRING, permissionApp);
                    mask |= 8;
                    continue;
                case 4:
                    capture = reader.readBoolean(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    input = reader.readBoolean(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    // The list is decoded with the same child serializer that childSerializers
                    // exposes for index 6.
                    displays = (List) reader.readGroup(serialDescriptor, 6, (z52) serializers[6].getValue(), displays);
                    mask |= 64;
                    continue;
                case 7:
                    userControl = reader.readBoolean(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    agentBot = (String) reader.readMessage(serialDescriptor, 8, BuiltinSerializers.STRING, agentBot);
                    mask |= 256;
                    continue;
                case 9:
                    computerUse = reader.readBoolean(serialDescriptor, 9);
                    mask |= 512;
                    continue;
                case 10:
                    viewers = reader.readInt(serialDescriptor, 10);
                    mask |= 1024;
                    continue;
                default:
                    // Any index outside 0 to 10 goes to the unknown-index handler; if that handler
                    // returns, deserialize returns null instead of a state.
                    Logger2.throwUnknownIndex(readLength);
                    return null;
            }
        }
        // Called only after the loop has ended on -1.
        reader.reset(serialDescriptor);
        // Example: input with only enabled=true and viewers=3 gives mask 1|1024=1025, so the
        // constructor keeps those two and defaults the other nine.
        return new ScreenState(mask, enabled, connected, platform, permissionApp, capture, input, displays,
                userControl, agentBot, computerUse, viewers);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(n71 encoder, Object obj) {
        ScreenState screenState = (ScreenState) obj;
        ut3 serialDescriptor = descriptor;
        ValueWriter output = encoder.b(serialDescriptor);
        ScreenState.write$Self$BralafenAndroid_core(screenState, output, serialDescriptor);
        output.writeStart(serialDescriptor);
    }
}
