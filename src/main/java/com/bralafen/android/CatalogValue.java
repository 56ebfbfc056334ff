/*
 * Exposes the string a value uses on the wire.
 */
package com.bralafen.android;

public interface CatalogValue {
    String getWire();
}
