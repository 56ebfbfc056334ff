/*
 * Six page constants whose declaration order fixes their ordinals.
 */
package com.bralafen.android;

public enum LinkPage {
    Bots,
    Usage,
    Computers,
    Extensions,
    Billing,
    Account
}
