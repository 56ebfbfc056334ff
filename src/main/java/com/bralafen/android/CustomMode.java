/*
 * Three custom modes, Command, Url and Config, with no attached data.
 */
package com.bralafen.android;

enum CustomMode {
    Command,
    Url,
    Config;
}
