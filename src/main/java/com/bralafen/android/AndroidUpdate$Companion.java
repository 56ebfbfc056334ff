/*
 * Gives access to the AndroidUpdate serializer and turns text into an AndroidUpdate through the
 * shared json instance; any error thrown while decoding, or a value that fails the checks, yields
 * null.
 */
package com.bralafen.android;

import unnamed.ErrorHolder;
import unnamed.StringUtils;
import unnamed.z52;

public final class AndroidUpdate$Companion {
    public final z52 serializer() {
        return AndroidUpdate$$serializer.INSTANCE;
    }

    // Returns null unless the text parses and carries a non-blank version and a 64-character digest.
    public static AndroidUpdate parse(String text) {
        Object result;
        try {
            result =
                    AndroidUpdate.json.decodeFromString(AndroidUpdate.Companion.serializer(), text);
        } catch (Throwable th) {
            // Any Throwable is wrapped rather than rethrown, so the instanceof check below is the
            // single failure path.
            result = new ErrorHolder(th);
        }

        boolean failed = result instanceof ErrorHolder;
        AndroidUpdate update = null;
        if (!failed) {
            AndroidUpdate u = (AndroidUpdate) result;
            if (u != null && !StringUtils.X(u.getVersion())) {
                // Only the length is checked. Any 64-character string passes, and a 63-character
                // digest makes parse return null.
                boolean validHash = u.getSha256().length() == 64;
                if (validHash) {
                    update = u;
                }
            }
        }
        return update;
    }
}
