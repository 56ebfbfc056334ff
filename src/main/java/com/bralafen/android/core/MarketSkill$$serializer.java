/*
 * Converts MarketSkill to and from an encoder's structure format through one shared serializer
 * instance. The descriptor is built once in the static block and lists the four fields in index
 * order. serialize hands field output to MarketSkill.write$Self$BralafenAndroid_core. deserialize
 * reads fields by index in whatever order the input gives them and records each one in a bit mask,
 * which the MarketSkill seen0 constructor uses to fill defaults and reject missing required
 * fields.
 */
package com.bralafen.android.core;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;
import unnamed.ay0;

@ay0
public final class MarketSkill$$serializer implements GeneratedSerializer<MarketSkill> {
    public static final MarketSkill$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MarketSkill$$serializer serializer = new MarketSkill$$serializer();
        INSTANCE = serializer;
        // INSTANCE is assigned first because the descriptor is built around it. The count 4
        // matches the four addLabel calls, and the second addLabel argument is true for exactly
        // the two fields the seen0 constructor can default.
        FrameState frameState = new FrameState("com.bralafen.android.core.MarketSkill", serializer, 4);
        frameState.addLabel("source", false);
        frameState.addLabel("name", false);
        frameState.addLabel("description", true);
        frameState.addLabel("installed", true);
        descriptor = frameState;
    }

    @Override
    public KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
        // Order must match the descriptor indices: source, name and description as strings, then
        // installed as a boolean.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        DataReader reader = decoder.beginStructure(desc);
        String source = null;
        int bits = 0;
        String name = null;
        String description = null;
        boolean installed = false;
        boolean flag = true;
        while(flag) {
            // Returns the index of the next field present, or -1 when the structure ends. If a
            // field is repeated in the input, it is read again, the later value wins, and its bit
            // is simply set again.
            int index = reader.readLength(desc);
            switch(index) {
                case -1: {
                    flag = false;
                    continue;
                }
                case 0: {
                    source = reader.readString(desc, 0);
                    bits |= 1;
                    continue;
                }
                case 1: {
                    name = reader.readString(desc, 1);
                    bits |= 2;
                    continue;
                }
                case 2: {
                    description = reader.readString(desc, 2);
                    bits |= 4;
                    continue;
                }
                case 3: {
                    installed = reader.readBoolean(desc, 3);
                    bits |= 8;
                    continue;
                }
                default: {
                    ShapeSpec.throwUnknownField(index);
                    return null;
                }
            }
        }
        reader.reset(desc);
        // bits holds one flag per index. For example, reading only source and name gives 0b0011 =
        // 3, so description becomes "" and installed becomes false.
        return new MarketSkill(bits, source, name, description, installed);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return MarketSkill$$serializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MarketSkill value = (MarketSkill)obj;
        SerialDescriptor desc = this.getDescriptor();
        ValueWriter writer = encoder.beginStructure(desc);
        MarketSkill.write$Self$BralafenAndroid_core(value, writer, desc);
        writer.writeStart(desc);
    }
}
