/*
 * Runs one of five actions on a single argument, chosen by the variant byte, using three stored
 * objects whose types depend on that byte. Some branches start coroutine work through
 * ComposeUtils.N. Others queue a keyed action on AppStore or call a stored function directly.
 * Every branch returns Unit.a.
 */
package com.bralafen.android;

import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CallSearchUse;
import com.bralafen.android.core.VoiceEngine;

import unnamed.SingleArgFunction;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ComposeUtils;
import unnamed.Unit;

public final class AppActionDispatcher implements SingleArgFunction {
    // Selects which of the merged actions this instance runs.
    public final byte variant;
    /**
     * Typed Object because each variant casts it differently: compared with the binding's engine,
     * an OpenArtifact, a ComputerRoster, an Artifact, or a SingleArgFunction passed to createTeam.
     */
    public final Object roster;
    public final Object store;
    public final Object action;

    /**
     * Fixes the variant at 2, so invoke forwards the string argument to the stored Function4 along
     * with the roster and store.
     */
    public AppActionDispatcher(kotlin.jvm.functions.Function4 composableFunction4, ComputerRoster computerRoster, AppStore appStore) {
        this.variant = 2;
        this.action = composableFunction4;
        this.roster = computerRoster;
        this.store = appStore;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.a;
        Object obj2 = this.roster;
        Object obj3 = this.action;
        Object obj4 = this.store;
        switch (b) {
            case 0:
                CallSearchUse callSearchUse = (CallSearchUse) obj;
                AppStore appStore = (AppStore) obj4;
                // The engine check uses reference equality (==), so the search runs only if the
                // binding still holds that same engine object when the coroutine executes.
                ComposeUtils.N(appStore.getContextScope$app(), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> { if (((VoiceBinding) obj3).getEngine() == obj2) ((VoiceBinding) obj3).getQuality().search(callSearchUse); return unit; }, 3);
                return unit;
            case 1:
                String str = (String) obj;
                AppStore appStore2 = (AppStore) obj4;
                String id = ((Bot) obj3).getId();
                String id2 = ((OpenArtifact) obj2).getId();
                // The action key joins the fixed prefix with the artifact id, e.g. id "a7" gives
                // "rename-artifact:a7", so renames of different artifacts get distinct keys.
                appStore2.action$app((kotlin.jvm.functions.Function1) c -> AppStoreArtifactsKt.renameArtifact(appStore2, id, id2, str, (kotlin.coroutines.Continuation) c), "rename-artifact:" + id2);
                return unit;
            case 2:
                ((kotlin.jvm.functions.Function4) obj3).invoke((ComputerRoster) obj2, (AppStore) obj4, (String) obj, null);
                return unit;
            case 3:
                String str2 = (String) obj;
                AppStore appStore3 = (AppStore) obj4;
                String id3 = ((Bot) obj3).getId();
                String id4 = ((Artifact) obj2).getId();
                appStore3.action$app((kotlin.jvm.functions.Function1) c -> AppStoreArtifactsKt.renameArtifact(appStore3, id3, id4, str2, (kotlin.coroutines.Continuation) c), "rename-artifact:" + id4);
                return unit;
            default:
                String str3 = (String) obj;
                ComposeUtils.N((CoroutineScope) obj4, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> CreateTeamKt.createTeam((TeamStore) obj3, str3, (SingleArgFunction) obj2, (kotlin.coroutines.Continuation) c), 3);
                return unit;
        }
    }

    /**
     * Takes arguments in store, action, roster order, unlike the field order of the other
     * constructor; the objects must match the chosen variant's casts or invoke throws
     * ClassCastException.
     */
    public AppActionDispatcher(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.store = obj;
        this.action = obj2;
        this.roster = obj3;
    }
}
