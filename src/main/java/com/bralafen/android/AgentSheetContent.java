/*
 * Adapts the agent setup sheet's route content to a four-argument content callback. It keeps the
 * backend, app state, store, close action, coroutine scope and six mutable text states from
 * construction. On each call it hands all of them, together with the animation scope, route and
 * composer, to AgentSheetKt.RouteContent.
 */
package com.bralafen.android;

import com.bralafen.android.core.AgentBackend;

import unnamed.AnimationScope;
import unnamed.Composer;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ItemContentAction;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class AgentSheetContent implements ItemContentAction {
    public final AgentBackend $backend;
    public final AppState $state;
    public final AppStore $store;
    public final ThunkAction $onClose;
    public final CoroutineScope $scope;
    public final MutableState $prompt;
    public final MutableState $customArgs;
    public final MutableState $customUrl;
    public final MutableState $customEnv;
    public final MutableState $customHeaders;
    public final MutableState $cmd;

    public AgentSheetContent(AgentBackend agentBackend, AppState appState, AppStore appStore, ThunkAction thunkAction,
            CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22,
            MutableState mutableState23, MutableState mutableState24, MutableState mutableState25,
            MutableState mutableState26) {
        this.$backend = agentBackend;
        this.$state = appState;
        this.$store = appStore;
        this.$onClose = thunkAction;
        this.$scope = coroutineScope;
        this.$prompt = mutableState2;
        this.$customArgs = mutableState22;
        this.$customUrl = mutableState23;
        this.$customEnv = mutableState24;
        this.$customHeaders = mutableState25;
        this.$cmd = mutableState26;
    }

    @Override
    public final Object invoke(Object $this$Card, Object it, Object $composer, Object changed) {
        // Arguments arrive untyped, and the casts fix their order as animation scope, route,
        // composer, then change flags. Passing them in another order fails with
        // ClassCastException.
        AnimationScope animationScope = (AnimationScope) $this$Card;
        SetupRoute it2 = (SetupRoute) it;
        Composer composer = (Composer) $composer;
        ((Integer) changed).getClass();

        // The change flags are not forwarded. RouteContent gets the fields in constructor order,
        // followed by the animation scope, route and composer. Edits it makes go into the
        // MutableState objects given to the constructor.
        AgentSheetKt.RouteContent(this.$backend, this.$state, this.$store, this.$onClose, this.$scope, this.$prompt,
                this.$customArgs, this.$customUrl, this.$customEnv, this.$customHeaders, this.$cmd, animationScope,
                it2, composer);

        return Unit.INSTANCE;
    }
}
