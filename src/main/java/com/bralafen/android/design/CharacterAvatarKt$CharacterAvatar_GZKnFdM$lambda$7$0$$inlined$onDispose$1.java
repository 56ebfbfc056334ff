package com.bralafen.android.design;

import unnamed.Disposable;

/**
 * What the avatar's tilt effect returns: kind 1 (the effect acquired the tilt sensor) releases
 * TiltGaze when the avatar leaves; kind 0 (the effect was off) has nothing to undo.
 */
public final class CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1 implements Disposable {
    public final byte kind;

    public CharacterAvatarKt$CharacterAvatar_GZKnFdM$lambda$7$0$$inlined$onDispose$1(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 1) {
            TiltGaze.INSTANCE.release();
        }
    }
}
