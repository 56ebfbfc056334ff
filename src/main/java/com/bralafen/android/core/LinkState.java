/*
 * Common type for the link states Connecting, Ready, ComputerOffline and Failed.
 */
package com.bralafen.android.core;

public interface LinkState {}
