/*
 * Encodes a LoginProfileKind as its plain wire string. Decoding reads text and matches it against
 * each kind's wire value in entry order.
 */
package com.bralafen.android.core;

import java.util.Iterator;

import unnamed.Descriptor;
import unnamed.Descriptors;
import unnamed.PrimitiveDescriptor;
import unnamed.ValueInput;
import unnamed.ValueOutput;
import unnamed.z52;

public final class LoginProfileKindSerializer implements z52<LoginProfileKind> {
    public static final LoginProfileKindSerializer INSTANCE = new LoginProfileKindSerializer();
    /**
     * The kind is described as a primitive, so it is written as one text value rather than as a
     * structure with elements.
     */
    private static final PrimitiveDescriptor descriptor = Descriptors.primitive("LoginProfileKind");

    // Unknown wire values fall back to Account.
    public final Object deserialize(ValueInput input) {
        String wire = input.readText();
        Iterator it = LoginProfileKind.getEntries().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Matching uses String.equals, so case must agree: "apiKey" gives ApiKey, while
            // "ApiKey" matches nothing and gives Account.
            if (((LoginProfileKind) next).getWire().equals(wire)) {
                obj = next;
                break;
            }
        }
        LoginProfileKind kind = (LoginProfileKind) obj;
        if (kind == null) {
            return LoginProfileKind.Account;
        }
        return kind;
    }

    public final Descriptor getDescriptor() {
        return descriptor;
    }

    public final void serialize(ValueOutput output, Object obj) {
        LoginProfileKind kind = (LoginProfileKind) obj;
        kind.getClass();
        // Account writes "account" and ApiKey writes "apiKey". A null kind throws at the getClass
        // call above instead.
        output.writeText(kind.getWire());
    }
}
