/*
 * Two Chinese script variants, Hans and Hant, as plain constants.
 */
package com.bralafen.android.design;

public enum ChineseScript {

    Hans,
    Hant;
}
