/*
 * Menu row for one remote address, which DevServer.getMenuRows creates for each address when a
 * server has more than one. Equality and hash both come from address alone, so two rows for the
 * same address are equal.
 */
package com.bralafen.android.core;

import unnamed.Objects2;
import unnamed.StringUtils;

public final class DevServerMenuRow$OpenAddress implements DevServerMenuRow {
    private final String address;

    public final String getAddress() {
        return this.address;
    }

    public final String getTitle() {
        return StringUtils.removePrefix(this.address, "http://");
    }

    public DevServerMenuRow$OpenAddress(String address) {
        this.address = address;
    }

    public String toString() {
        return "OpenAddress(address=" + this.address + ")";
    }

    public int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DevServerMenuRow$OpenAddress) {
                DevServerMenuRow$OpenAddress row = (DevServerMenuRow$OpenAddress) other;
                if (Objects2.equal(this.address, row.address)) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }
}
