/*
 * Names the three kinds of line that a BotLine can carry.
 */
package com.bralafen.android;

public enum BotLineKind {
    NeedsYou,
    Working,
    Waiting
}
