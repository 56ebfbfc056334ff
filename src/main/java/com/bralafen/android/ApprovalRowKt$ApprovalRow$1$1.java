/*
 * A suspendable body that asks $onModels for a value for the draft's backend and writes it into
 * $models, built as a two-step state machine. invoke makes a fresh copy through create and runs
 * invokeSuspend on it. Label 0 starts the call, and label 1 resumes after $onModels suspended. Any
 * other Exception ends the body without touching $models, while cancellation is rethrown.
 */
package com.bralafen.android;

import androidx.compose.runtime.MutableState;

import com.bralafen.android.core.BotDraft;

import java.util.concurrent.CancellationException;

import unnamed.ComposableFunction2;
import unnamed.ContinuationLambda;
import unnamed.ResultKt;
import unnamed.Unit;

/**
 * The approval row's effect: while the computer is connected, loads the draft backend's model
 * catalog (onModels) into models. Unconnected, or when the load fails, models stay null, and the
 * row offers its choices without them.
 */
final class ApprovalRowKt$ApprovalRow$1$1 extends ContinuationLambda implements ComposableFunction2 {
    final BotDraft $draft;
    final boolean $connected;
    final ComposableFunction2 $onModels;
    final MutableState $models;
    /**
     * Resume point: 0 before the call, 1 while waiting on $onModels; any other value throws in
     * invokeSuspend.
     */
    int label;

    public ApprovalRowKt$ApprovalRow$1$1(BotDraft draft, boolean connected, ComposableFunction2 onModels, MutableState models,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$draft = draft;
        this.$connected = connected;
        this.$onModels = onModels;
        this.$models = models;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ApprovalRowKt$ApprovalRow$1$1(this.$draft, this.$connected, this.$onModels, this.$models, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a new instance, so the captured values carry over but label starts
        // again at 0.
        return ((ApprovalRowKt$ApprovalRow$1$1) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (!this.$connected) {
                        return Unit.INSTANCE;
                    }
                    // Set before the call, so a later resume goes to case 1 with the call's
                    // outcome in result.
                    this.label = 1;
                    result = this.$onModels.invoke(this.$draft.getBackend(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            // Rethrown so the coroutine ends as cancelled instead of being swallowed by the
            // Exception catch below.
            throw e;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
        // Reached when the call returns at once or after a resume; a failure in either path
        // returned earlier, so $models changes only on success.
        this.$models.setValue(result);
        return Unit.INSTANCE;
    }
}
