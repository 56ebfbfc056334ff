/*
 * Single-method callback that receives a possibly null Integer through invoke.
 */
package com.bralafen.android.core;

public interface MicFailure
{
    void invoke(final Integer p0);
}
