package com.bralafen.android;

/**
 * State of a requested host update.
 */
public interface HostUpdate {}
