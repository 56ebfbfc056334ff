/*
 * Two recognition sources to choose between: the platform's own or a bundled one.
 */
package com.bralafen.android.core;

public enum Recognition {
  Platform,
  Bundled
}
