/*
 * Converts Compaction to and from one JSON primitive: the strings "early", "nearLimit" and "off",
 * or a bare number for a token count. Decoding reads the raw JSON element and picks the variant
 * from its shape and content, falling back to Compaction$Off for anything it does not recognise.
 * Both directions cast their argument, the decoder to g42 and the encoder to p42, so any other
 * decoder or encoder fails the cast.
 */
package com.bralafen.android.core;

import unnamed.g42;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.h34;
import unnamed.ku0;
import unnamed.l42;
import unnamed.n71;
import unnamed.n91;
import unnamed.p42;
import unnamed.s34;
import unnamed.sj;
import unnamed.uc0;
import unnamed.ut3;
import unnamed.v12;
import unnamed.wt3;
import unnamed.ye0;
import unnamed.z52;

public final class CompactionSerializer implements z52<Compaction> {
    public final static CompactionSerializer INSTANCE = new CompactionSerializer();
    /**
     * The descriptor is named "Compaction", has kind s34.b and no element descriptors, and is
     * built once in the static block below.
     */
    private final static wt3 descriptor;
    static {
        final String name;
        name = "Compaction";
        ut3[] emptyArray = new ut3[0];
        if (!h34.X(name)) {
            uc0 builder = new uc0(name);
            descriptor = new wt3(name, s34.b, builder.b.size(), sj.y0(emptyArray), builder);
        } else {
            n91.d("Blank serial names are prohibited");
            descriptor = null;
        }
    }

    @Override
    public final Object deserialize(ku0 decoder) {
        // Reads the element tree rather than a typed value, so both strings and numbers can be
        // accepted.
        final JsonElement element = ((g42) decoder).n();
        final JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        // Objects, arrays and other non-primitive elements decode to Off instead of failing.
        if (primitive == null) {
            return Compaction$Off.INSTANCE;
        }
        // Only a non-string primitive is tried as a count; a quoted "4000" skips this branch and
        // is handled as a name.
        if (!primitive.isString()) {
            // a bare number is a token count
            Number number = null;
            try {
                // If l42.l throws NumberFormatException or returns null, control falls through to
                // the name checks on the primitive's content.
                number = l42.l(primitive);
            } catch (NumberFormatException notANumber) {
            }
            if (number != null) {
                // longValue truncates any fractional Number, so 1500.9 would become 1500.
                return new Compaction$Tokens(number.longValue());
            }
        }
        String content = primitive.getContent();
        if (v12.i(content, "early")) {
            return Compaction$Early.INSTANCE;
        }
        if (v12.i(content, "nearLimit")) {
            return Compaction$NearLimit.INSTANCE;
        }
        // Unrecognised text, including "off" itself, ends here as Off.
        return Compaction$Off.INSTANCE;
    }

    @Override
    public final void serialize(n71 encoder, Object value) {
        // "off" and every unknown string both decode back to Off, so each variant written here
        // reads back as the same variant.
        Compaction compaction = (Compaction) value;
        JsonPrimitive element;
        if (compaction.equals(Compaction$Early.INSTANCE)) {
            element = l42.c("early");
        } else if (compaction.equals(Compaction$NearLimit.INSTANCE)) {
            element = l42.c("nearLimit");
        } else if (compaction.equals(Compaction$Off.INSTANCE)) {
            element = l42.c("off");
        } else {
            if (!(compaction instanceof Compaction$Tokens)) {
                ye0.e();
                return;
            }
            // Written as a number so that deserialize takes the numeric branch; for example,
            // Tokens(8000) is emitted as 8000.
            element = l42.b(((Compaction$Tokens) compaction).getTokens());
        }
        ((p42) encoder).B(element);
    }

    @Override
    public final ut3 getDescriptor() {
        return descriptor;
    }
}
