/*
 * Rewrites product names and hosts in a text through six literal replacements applied in sequence,
 * each to the previous result. The Lumenfold names and the development hosts end up in their
 * Brightmoor forms. Instances hold no state: all compare equal, share one constant hash, and print
 * the same fixed text.
 */
package com.bralafen.android.design;

import unnamed.NumberParser;

/**
 * Canonical product names: rewrites legacy and development product names
 * and hosts in a text to the current ones.
 */
public final class BrandNames {

    public String branded(String input) {
        String result = NumberParser.replace(input, "Brightmoor Dev", "Brightmoor Dev");
        String result2 = NumberParser.replace(result, "Lumenfold Dev", "Brightmoor Dev");
        String result3 = NumberParser.replace(result2, "Brightmoor", "Brightmoor");
        String result4 = NumberParser.replace(result3, "Lumenfold", "Brightmoor");
        String result5 = NumberParser.replace(result4, "brightmoor-dev.example", "brightmoor.example");
        return NumberParser.replace(result5, "lumenfold-dev.example", "brightmoor.example");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BrandNames);
    }

    @Override
    public int hashCode() {
        return -556035371;
    }

    @Override
    public String toString() {
        return "BrandNames(production=Brightmoor, development=Brightmoor Dev)";
    }
}
