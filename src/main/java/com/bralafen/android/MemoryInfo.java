/*
 * A one-constant enum whose only value is Dreams.
 */
package com.bralafen.android;

enum MemoryInfo {
    Dreams
}
