/*
 * Runs the body of the form's plugin-refresh effect: it calls ResidencyKt.refreshPlugins(store)
 * once when built with online true, and otherwise only returns zl4.a. create copies store and
 * online into a fresh instance, and invoke builds one that way and runs invokeSuspend straight
 * away.
 */
package com.bralafen.android;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.u12;
import unnamed.zl4;
import unnamed.zt0;

@zt0(c = "com.bralafen.android.BotSettingsFormKt$BotSettingsForm$1$1", f = "BotSettingsForm.kt", l = {}, m = "invokeSuspend", v = 2)
final class RefreshPluginsEffect extends ContinuationLambda implements ComposableFunction2 {
    final /* synthetic */ boolean $online;
    final /* synthetic */ AppStore $store;

    public RefreshPluginsEffect(kotlin.coroutines.Continuation completion, AppStore store, boolean online) {
        super(2, completion);
        this.$online = online;
        this.$store = store;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation $completionOp, Object value) {
        return new RefreshPluginsEffect($completionOp, this.$store, this.$online);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // The scope goes into create's value argument, which create does not use.
        RefreshPluginsEffect effect = (RefreshPluginsEffect) create((kotlin.coroutines.Continuation) completion, coroutineScope);
        zl4 unit = zl4.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        u12.L($result);
        // online is fixed when the object is built, so a change needs a new instance from
        // BotSettingsForm.
        if (this.$online) {
            ResidencyKt.refreshPlugins(this.$store);
        }
        return zl4.a;
    }
}
