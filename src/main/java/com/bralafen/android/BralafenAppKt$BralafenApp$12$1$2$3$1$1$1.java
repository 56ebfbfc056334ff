/*
 * Runs a suspending effect body as a resumable state machine. invoke calls create to copy the
 * captured account and computer id into a fresh instance, then starts invokeSuspend. invokeSuspend
 * resumes at the step recorded in label.
 */
package com.bralafen.android;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.ContinuationLambda;

import unnamed.ComposableFunction2;

/**
 * Effect of the cloud start screen, keyed on the id of a connecting machine's computer: waits until
 * that computer can be reached. A null id waits on nothing.
 */
final class BralafenAppKt$BralafenApp$12$1$2$3$1$1$1 extends ContinuationLambda implements ComposableFunction2 {
   final AccountStore $account;
   final String $computerId;
   /**
    * Resume point: 0 before the first run, 1 after the reach call suspended; any other value
    * throws.
    */
   int label;

   public BralafenAppKt$BralafenApp$12$1$2$3$1$1$1(Continuation completion, AccountStore account, String computerId) {
      super(2, completion);
      this.$account = account;
      this.$computerId = computerId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BralafenAppKt$BralafenApp$12$1$2$3$1$1$1(completion, this.$account, this.$computerId);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh instance starts at label 0 on every invoke, and the scope argument is not kept.
      return ((BralafenAppKt$BralafenApp$12$1$2$3$1$1$1) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            if (this.$computerId == null) {
               return Unit.INSTANCE;
            }
            // Set before the call, so a later resumption enters case 1 instead of repeating the
            // call.
            this.label = 1;
            // A suspended call returns the marker upward; a call that finishes at once breaks out
            // to return Unit.
            if (AccountStoreCloudKt.reachCloudComputer(this.$account, this.$computerId, 5000L, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            // On resumption, a failed reach is rethrown here rather than ignored.
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
