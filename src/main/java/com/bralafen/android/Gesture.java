/*
 * Package-private set of six gesture states; declaration order fixes the ordinals, from Undecided
 * at 0 to Done at 5.
 */
package com.bralafen.android;

enum Gesture {
    Undecided, OnePan, Press, TwoFingers, Panning, Done
}
