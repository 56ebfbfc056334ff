/*
 * Acts as a one-argument callback with two behaviours chosen by kind. Kind 0 stores the chosen
 * auth method's id and launches the agent authentication job in the captured scope. Kind 1 adds
 * one card row per move candidate. The two constructors put different objects into the untyped
 * fields methods, store and backend, so invoke casts them by kind. The scope and both states are
 * shared with every job or row it creates.
 */
package com.bralafen.android;

import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.design.CardRows;

import java.util.List;

import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

public final class AgentSheetHandler implements SingleArgFunction {
    // Set by the constructor used: 0 selects an auth method, 1 builds the candidate rows.
    public final byte kind;
    /**
     * Holds a MutableState in kind 0 and a List of MoveCandidate in kind 1, so the cast in invoke
     * must match the constructor that set it.
     */
    public final Object methods;
    /**
     * An AppStore in kind 0 and the row ComposableFunction2 in kind 1.
     */
    public final Object store;
    public final CoroutineScope scope;
    /**
     * An AgentBackend in kind 0 and a ThunkAction in kind 1.
     */
    public final Object backend;
    public final MutableState visibleState;
    public final MutableState methodState;

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.backend;
        Object obj3 = this.store;
        Object obj4 = this.methods;
        switch (b) {
            case 0:
                AppStore appStore = (AppStore) obj3;
                AgentBackend agentBackend = (AgentBackend) obj2;
                MutableState methods = (MutableState) obj4;
                AgentAuthMethod agentAuthMethod = (AgentAuthMethod) obj;
                // getClass() throws NullPointerException for a null method before any state is
                // written.
                agentAuthMethod.getClass();
                String id = agentAuthMethod.getId();
                // The id is written synchronously, before the job is handed to launch.
                this.methodState.setValue(id);
                kotlin.jvm.functions.Function2 selectJob = 
                    AgentSheetKt.authenticateAgent(appStore, agentBackend, agentAuthMethod, this.visibleState, methods, this.methodState);
                // invoke returns Unit as soon as the job built by authenticateAgent is handed to
                // launch on this.scope.
                ComposeUtils.launch(this.scope, null, null, selectJob, 3);
                return unit;
            default:
                List list = (List) obj4;
                ComposableFunction2 composableFunction2 = (ComposableFunction2) obj3;
                ThunkAction thunkAction = (ThunkAction) obj2;
                CardRows cardRows = (CardRows) obj;
                cardRows.getClass();
                // Each candidate gets its own FormContentLambda, but all rows share the scope,
                // both states and both callbacks. An empty list adds no rows.
                for (MoveCandidate item : (List<MoveCandidate>) list) {
                    FormContentLambda rowContent = 
                        new FormContentLambda(item, this.scope, composableFunction2, thunkAction, 
                            this.methodState, this.visibleState, (byte) 2);
                    // Rows are added in list order, each wrapped in a ComposableLambda with the
                    // same fixed key.
                    cardRows.row(new ComposableLambda(398297033, true, rowContent));
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor: here methods is a MutableState, not a list.
     */
    public AgentSheetHandler(CoroutineScope coroutineScope, MutableState methodState, AppStore appStore, AgentBackend agentBackend, MutableState visibleState, MutableState methods) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.methodState = methodState;
        this.store = appStore;
        this.backend = agentBackend;
        this.visibleState = visibleState;
        this.methods = methods;
    }

    /**
     * Kind 1 constructor: store holds the row composable and backend the thunk, reusing the fields
     * that kind 0 fills with a store and a backend.
     */
    public AgentSheetHandler(List list, CoroutineScope coroutineScope, ComposableFunction2 composableFunction2, ThunkAction thunkAction, MutableState methodState, MutableState visibleState) {
        this.kind = 1;
        this.methods = list;
        this.scope = coroutineScope;
        this.store = composableFunction2;
        this.backend = thunkAction;
        this.methodState = methodState;
        this.visibleState = visibleState;
    }
}
