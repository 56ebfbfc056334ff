package com.bralafen.android.core;

import kotlin.text.Regex;

/** OfficialSession's file-level values. */
public final class OfficialSessionKt {
    /** What an access token's "email" claim must look like: one '@' with text on both sides and a dot after it. */
    public static final Regex emailPattern = new Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private OfficialSessionKt() {
    }
}
