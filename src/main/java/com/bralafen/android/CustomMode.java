package com.bralafen.android;

/**
 * The declaration order fixes each constant's ordinal().
 */
public enum CustomMode {
    Command,
    Url,
    Config;
}
