package com.bralafen.android;

import unnamed.ComposableLambda;
import unnamed.Composer;

/**
 * The composer field's decoration box as SwitchRowContent kind 2 hands it on (the kotlinc class of
 * MessageComposerKt's ComposerInput, which no file holds). Written from its only caller; MessageComposer.kt's
 * ComposerDecoration is the composer field's.
 */
public interface MessageComposerKt$ComposerInput$1$1 {
    void Decoration(int changed, ComposableLambda innerTextField, Composer composer);
}
