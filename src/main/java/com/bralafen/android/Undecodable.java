/*
 * A plain enum of three constants with no fields or methods of its own.
 */
package com.bralafen.android;

public enum Undecodable {
    Rewind,
    AwaitUpdate,
    Skip
}
