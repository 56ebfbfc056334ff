/*
 * Package-private enum listing six phases; declaration order fixes each constant's ordinal.
 */
package com.bralafen.android;

enum AccessPhase {Renew, Asking, Code, Approved, Failed, Ended}
