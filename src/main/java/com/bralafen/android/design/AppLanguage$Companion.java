/*
 * Empty companion holder with no members, state or behavior.
 */
package com.bralafen.android.design;

public final class AppLanguage$Companion {
}
