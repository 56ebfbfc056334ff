/*
 * Two route choices, Direct and Relay, with no data attached to either constant.
 */
package com.bralafen.android.core;

public enum HostRoute {
    
    Direct,
    
    Relay;
    
}
