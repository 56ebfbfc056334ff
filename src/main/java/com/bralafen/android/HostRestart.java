/*
 * Marker interface for the states of a host restart, implemented by Failed and Requested.
 */
package com.bralafen.android;

public interface HostRestart {}
