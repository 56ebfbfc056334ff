package com.bralafen.android.core;

/**
 * Empty interface; its ICE states are declared in RealtimePeer$Ice.
 */
public interface RealtimePeer {
}
