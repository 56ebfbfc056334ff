package com.bralafen.android.core;

import com.bralafen.android.MicrophonePermissionException;

import unnamed.ComposableFunction2;
import unnamed.ContinuationBase;

/**
 * start may throw MicrophonePermissionException. Both methods take a continuation last and return
 * Object.
 */
public interface MicSource
{
    Object start(final ComposableFunction2 p0, final MicFailure p1, final ContinuationBase p2) throws MicrophonePermissionException;
    
    Object stop(final ContinuationBase p0);
}
