/*
 * Converts ShareCardOffer to and from a structured encoding with six fields: id, status, title,
 * theme, rev and size, at indices 0 to 5. Decoding reads field indices until it gets -1. It
 * records each index read in a bit mask and passes the values and the mask to the ShareCardOffer
 * constructor, which fills in defaults for bits that are not set. Encoding hands the choice of
 * fields to ShareCardOffer.write$Self$BralafenAndroid_core, between beginStructure and writeStart.
 * The single INSTANCE and the descriptor built in the static block serve every call.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializers;
import unnamed.SerialDescriptor;
import unnamed.Serializable;
import unnamed.ShapeSpec;
import unnamed.ValueWriter;

@Serializable
public final class ShareCardOffer$$serializer implements GeneratedSerializer<ShareCardOffer> {
    private static final SerialDescriptor descriptor;
    public static final ShareCardOffer$$serializer INSTANCE = new ShareCardOffer$$serializer();

    static {
        FrameState s = new FrameState("com.bralafen.android.core.ShareCardOffer", INSTANCE, 6);
        // The order of these addLabel calls fixes indices 0 to 5, which must match the case labels
        // in deserialize, the indices in write$Self$BralafenAndroid_core and the order of
        // childSerializers.
        s.addLabel("id", true);
        s.addLabel("status", true);
        s.addLabel("title", true);
        s.addLabel("theme", true);
        s.addLabel("rev", true);
        s.addLabel("size", true);
        descriptor = s;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String id, status, title, theme;
        Long rev, size;
        int _mask, _local;
        boolean loop;

        SerialDescriptor desc = descriptor;
        DataReader input = decoder.beginStructure(desc);
        id = null;

        status = null;
        title = null;
        theme = null;
        rev = (Long) null;

        size = (Long) null;
        loop = true;

        // Bit n of _mask is set when index n is read. An input carrying only id and rev gives 1 |
        // 16 = 17, and the constructor then defaults the other four fields.
        _mask = 0;
        while (loop) {
            _local = input.readLength(desc);
            switch (_local) {
            case -1:
                loop = false;
                break;
            case 1:
                // Nullable fields go through readMessage with their current value passed back in;
                // id, the one non-nullable string, uses readString instead.
                status = (String) input.readMessage(desc, 1, BuiltinSerializers.STRING, status);
                _mask |= 2;
                break;
            case 0:
                id = input.readString(desc, 0);
                _mask |= 1;
                break;
            case 5:
                size = (Long) input.readMessage(desc, 5, LongSerializers.LONG, size);
                _mask |= 32;
                break;
            case 4:
                rev = (Long) input.readMessage(desc, 4, LongSerializers.LONG, rev);
                _mask |= 16;
                break;
            case 3:
                theme = (String) input.readMessage(desc, 3, BuiltinSerializers.STRING, theme);
                _mask |= 8;
                break;
            case 2:
                title = (String) input.readMessage(desc, 2, BuiltinSerializers.STRING, title);
                _mask |= 4;
                break;
            default:
                // Any index outside -1 to 5 goes to ShapeSpec.throwUnknownField, and no
                // ShareCardOffer is built.
                ShapeSpec.throwUnknownField(_local);
                return null;
            }
        }
        input.reset(desc);
        return new ShareCardOffer(_mask, id, status, title, theme, rev, size);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ShareCardOffer offer = (ShareCardOffer) value;
        SerialDescriptor desc = descriptor;
        ValueWriter output = encoder.beginStructure(desc);
        // Which fields appear is decided in ShareCardOffer, so serialize needs no knowledge of the
        // defaults.
        ShareCardOffer.write$Self$BralafenAndroid_core(offer, output, desc);
        output.writeStart(desc);
    }

    @Override
    public DeserializationStrategy[] childSerializers() {
        DeserializationStrategy stringSerializer = BuiltinSerializers.STRING;
        DeserializationStrategy nullableStringSerializer = BorderSpec.nullable(stringSerializer);
        DeserializationStrategy longSerializer = LongSerializers.LONG;
        // Entries follow index order. Only index 0, id, is non-nullable, which fits its
        // empty-string default in the constructor; the other five entries are wrapped to allow
        // null.
        return new DeserializationStrategy[] {
                stringSerializer,
                nullableStringSerializer,
                BorderSpec.nullable(stringSerializer),
                BorderSpec.nullable(stringSerializer),
                BorderSpec.nullable(longSerializer),
                BorderSpec.nullable(longSerializer)
        };
    }
}
