/*
 * Memberless marker type, implemented by each MirrorEvent$ event class above.
 */
package com.bralafen.android.core;

public interface MirrorEvent {}
