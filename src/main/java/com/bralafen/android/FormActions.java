/*
 * Four save or submit callbacks chosen by kind. Two pass a map of agent keys for a backend to
 * AgentSheetKt.saveAgentKeys, one launches ExamSuiteViewKt.startExam for a suite, and one launches
 * ExamsViewKt.stopExam for a sitting. Each call updates or checks its busy flag synchronously,
 * then launches the built coroutine block in the scope, passing it the state holders. The same
 * fields carry different values per kind, so each constructor fixes a kind and the field meanings
 * that go with it.
 */
package com.bralafen.android;

import com.bralafen.android.core.AgentAuthMethod;
import com.bralafen.android.core.AgentAuthVar;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.ExamSuite;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.ComposeUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.MapSizing;
import androidx.compose.runtime.MutableState;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;
import unnamed.Unit;

// Save and submit actions for the agent key form and the exam views.
public final class FormActions implements ThunkAction {
    // 0 = save the filled agent keys, 1 = save every agent key empty,
    // 2 = exam suite action, 3 = exam sitting action.
    public final byte kind;
    public final CoroutineScope scope;
    /**
     * For kinds 1, 2 and 3, formState is the saving flag and flagState the error holder. Kind 0
     * instead keeps the field values in formState, the saving flag in flagState and the error
     * holder in detail.
     */
    public final MutableState formState;
    public final AppStore store;
    public final Object target;
    public final Object subject;
    public final Object followUp;
    public final MutableState flagState;
    public final Object detail;

    public FormActions(
        final CoroutineScope scope,
        final ThunkAction onSaved,
        final SingleArgFunction onClose,
        final MutableState savingState,
        final MutableState errorState,
        final AppStore store,
        final AgentAuthMethod method,
        final AgentBackend backend
    ) {
        // Kind 1 keeps the auth method in detail; only its variable names are used, to build the
        // all-empty map.
        kind = 1;
        this.detail = method;
        this.scope = scope;
        this.formState = savingState;
        this.flagState = errorState;
        this.target = onClose;
        this.store = store;
        this.subject = backend;
        this.followUp = onSaved;
    }

    public FormActions(
        final CoroutineScope scope,
        final MutableState savingState,
        final AppStore store,
        final SingleArgFunction onClose,
        final String suiteId,
        final ExamSuite suite,
        final MutableState errorState,
        final MutableState responseState
    ) {
        // Kind 2 stores the suite id in subject, the suite in followUp and the response holder in
        // detail.
        kind = 2;
        this.scope = scope;
        this.formState = savingState;
        this.store = store;
        this.target = onClose;
        this.subject = suiteId;
        this.followUp = suite;
        this.flagState = errorState;
        this.detail = responseState;
    }

    public FormActions(
        final CoroutineScope scope,
        final MutableState savingState,
        final AppStore store,
        final String sittingId,
        final MutableState errorState,
        final MutableState evaluationKeyState,
        final MutableState questionState,
        final MutableState proposalState
    ) {
        this.kind = 3;
        this.scope = scope;
        this.formState = savingState;
        this.store = store;
        this.target = sittingId;
        this.flagState = errorState;
        this.detail = evaluationKeyState;
        this.subject = questionState;
        this.followUp = proposalState;
    }

    public FormActions(
        final MutableState valuesState,
        final CoroutineScope coroutineScope,
        final MutableState savingState,
        final MutableState errorState,
        final SingleArgFunction closeOverlay,
        final AppStore store,
        final AgentBackend agentBackend,
        final ThunkAction onSaved
    ) {
        // The values holder comes before the scope here, unlike in the other constructors.
        this.kind = 0;
        this.formState = valuesState;
        this.scope = coroutineScope;
        this.flagState = savingState;
        this.detail = errorState;
        this.target = closeOverlay;
        this.store = store;
        this.subject = agentBackend;
        this.followUp = onSaved;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final MutableState errorState = (MutableState) detail;
                final SingleArgFunction onClose = (SingleArgFunction) target;
                final AgentBackend backend = (AgentBackend) subject;
                final ThunkAction onSaved = (ThunkAction) followUp;
                final Map values = (Map) formState.getValue();
                final LinkedHashMap filled = new LinkedHashMap();
                // Keeps only fields whose value is a non-empty string, in the map's iteration
                // order: {a="x", b=""} becomes {a="x"}. Every value must be a non-null String, or
                // the cast or the length() call throws before anything is launched. If every field
                // is empty, the saved map is empty.
                for (final Map.Entry field : (Set<Map.Entry>) values.entrySet()) {
                    if (((String) field.getValue()).length() > 0) {
                        filled.put(field.getKey(), field.getValue());
                    }
                }
                // The saving flag is set and the error cleared before the launch, so both are
                // changed when invoke returns; the block receives both holders.
                flagState.setValue(true);
                errorState.setValue((Object) null);
                ComposeUtils
                    .launch(
                        scope,
                        null,
                        null,
                        AgentSheetKt.saveAgentKeys(
                                onClose,
                                store,
                                backend,
                                filled,
                                onSaved,
                                errorState,
                                flagState
                            ),
                        3);
                return Unit.a;
            }
            case 1: {
                final AgentAuthMethod method = (AgentAuthMethod) detail;
                final SingleArgFunction onClose = (SingleArgFunction) target;
                final AgentBackend backend = (AgentBackend) subject;
                final ThunkAction onSaved = (ThunkAction) followUp;
                final Iterable vars = method.getVars();
                // The initial capacity is never below 16; it affects only allocation, not the
                // contents.
                final int capacity = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(vars, 10));
                final LinkedHashMap filled = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Each variable name maps to "", in the method's order, and a repeated name keeps
                // a single entry.
                for (final AgentAuthVar var : (Iterable<AgentAuthVar>) vars) filled.put(var.getName(), "");
                // Here formState is the saving flag and flagState the error holder, matching the
                // argument positions saveAgentKeys gets in kind 0.
                formState.setValue(true);
                flagState.setValue((Object) null);
                ComposeUtils
                    .launch(
                        scope,
                        null,
                        null,
                        AgentSheetKt.saveAgentKeys(
                                onClose,
                                store,
                                backend,
                                filled,
                                onSaved,
                                flagState,
                                formState
                            ),
                        3);
                return Unit.a;
            }
            case 2: {
                final SingleArgFunction onClose = (SingleArgFunction) target;
                final String suiteId = (String) subject;
                final ExamSuite suite = (ExamSuite) followUp;
                final MutableState responseState = (MutableState) detail;
                // The launch happens only when the flag is false, and the flag is set to true
                // first, so a second call while it stays true launches nothing. formState must
                // hold a Boolean, since null would fail the unboxing.
                if (!(Boolean) formState.getValue()) {
                    formState.setValue(true);
                    ComposeUtils
                        .launch(
                            scope,
                            null,
                            null,
                            ExamSuiteViewKt.startExam(
                                    store,
                                    onClose,
                                    suiteId,
                                    suite,
                                    flagState,
                                    responseState,
                                    formState
                                ),
                            3);
                }
                return Unit.a;
            }
            default: {
                final String sittingId = (String) target;
                final MutableState evaluationKeyState = (MutableState) detail;
                final MutableState questionState = (MutableState) subject;
                final MutableState proposalState = (MutableState) followUp;
                // Uses the same guard as kind 2 on the same flag. The sitting id comes from
                // target, and the three extra holders are passed to ExamsViewKt.stopExam along
                // with the error holder.
                if (!(Boolean) formState.getValue()) {
                    formState.setValue(true);
                    ComposeUtils
                        .launch(
                            scope,
                            null,
                            null,
                            ExamsViewKt.stopExam(
                                    store,
                                    sittingId,
                                    flagState,
                                    evaluationKeyState,
                                    questionState,
                                    proposalState,
                                    formState
                                ),
                            3);
                }
                return Unit.a;
            }
        }
    }
}
