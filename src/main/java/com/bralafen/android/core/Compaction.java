/*
 * Compaction settings are modelled as three singleton variants plus a token-count variant.
 * getLabel turns each one into display text, and CompactionSerializer maps each one to and from a
 * single JSON primitive.
 */
package com.bralafen.android.core;

import unnamed.ye0;

@kotlinx.serialization.Serializable(with = CompactionSerializer.class)
public interface Compaction {
    default String getLabel() {
        // These checks use equals, so any instance of a singleton class matches, not only its
        // INSTANCE.
        if (equals(Compaction$Off.INSTANCE)) {
            return "Auto (default)";
        }
        if (equals(Compaction$Early.INSTANCE)) {
            return "Early";
        }
        if (equals(Compaction$NearLimit.INSTANCE)) {
            return "Near the limit";
        }
        if (this instanceof Compaction$Tokens) {
            long tokens = ((Compaction$Tokens) this).getTokens();
            // Integer division truncates, so 2500 tokens gives "2K" and 999 gives "0K".
            return tokens / 1000L + "K";
        }
        // no other kinds of compaction are supported
        ye0.e();
        return null;
    }

    /** @see CompactionSerializer */
    Compaction$Companion Companion = Compaction$Companion.$$INSTANCE;
}
