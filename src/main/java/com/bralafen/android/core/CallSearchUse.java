/*
 * Search events that CallQuality.search accepts: Enabled starts the count at zero and Answered
 * adds one.
 */
package com.bralafen.android.core;

public enum CallSearchUse {
    Enabled,
    Answered;

    CallSearchUse() {}
}
