package com.bralafen.android;

import unnamed.FunctionReference;
import unnamed.al1;

/**
 * The bound reference SwitchRowContent remembers for the push notifications switch (PricesKt.notifications by name): hands the switch's value to NotificationSettingToggle.
 * Written from its caller.
 */
public final class ComputersViewKt$computerRows$5$1$1 extends FunctionReference implements al1 {
    public ComputersViewKt$computerRows$5$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object enabled) {
        new NotificationSettingToggle((AppStore) getBoundReceiver()).invoke((Boolean) enabled);
        return kotlin.Unit.INSTANCE;
    }
}
