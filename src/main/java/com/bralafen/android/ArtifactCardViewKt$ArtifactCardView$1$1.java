/*
 * A suspend block that loads one artifact card's content. When run, it calls
 * AppStoreArtifactsKt.loadArtifact with the store, bot id, card id and newest value captured when
 * the block was made. create copies those captures into a fresh block tied to a new continuation,
 * and invoke builds one through create and runs it at once.
 */
package com.bralafen.android;

import com.bralafen.android.core.ArtifactCard;

import unnamed.Continuation2;
import unnamed.ContinuationLambda;
import unnamed.CoroutineDebugInfo;
import kotlinx.coroutines.CoroutineScope;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.Unit;

@CoroutineDebugInfo(c = "com.bralafen.android.ArtifactCardViewKt$ArtifactCardView$1$1", f = "ArtifactCardView.kt", l = {}, m = "invokeSuspend", v = 2)
final class ArtifactCardViewKt$ArtifactCardView$1$1 extends ContinuationLambda implements Function2 {
    final AppStore $store;
    final String $botId;
    final ArtifactCard $card;
    final long $newest;

    public ArtifactCardViewKt$ArtifactCardView$1$1(AppStore appStore, String botId, ArtifactCard artifactCard, long newest, Continuation2 continuation) {
        super(2, continuation);
        this.$store = appStore;
        this.$botId = botId;
        this.$card = artifactCard;
        this.$newest = newest;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        // The value argument is ignored; only the captured fields carry over.
        return new ArtifactCardViewKt$ArtifactCardView$1$1(this.$store, this.$botId, this.$card, this.$newest, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy runs on each call, so no state is shared between calls; the result of
        // invokeSuspend is dropped and Unit is returned.
        ArtifactCardViewKt$ArtifactCardView$1$1 task = (ArtifactCardViewKt$ArtifactCardView$1$1) create((Continuation2) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if result holds a failure, before any work is done. loadArtifact is called
        // directly with no suspension point, so the block finishes in one step.
        ResultKt.throwOnFailure(result);
        AppStoreArtifactsKt.loadArtifact(this.$store, this.$botId, this.$card.getId(), this.$newest);
        return Unit.INSTANCE;
    }
}
