package com.bralafen.android;

/**
 * Action attached to a [HostVersionLine].
 */
public interface HostVersionLine$Accessory {}
