/*
 * Adapts ArtifactView.destroy into a one-argument function: invoke casts its argument to
 * ArtifactView, destroys it and returns the unit value. ArtifactWebView remembers the single
 * INSTANCE once and passes it to the view host as the release callback.
 */
package com.bralafen.android;

import unnamed.SingleArgFunction;
import unnamed.UnitValue;

// Reference to ArtifactView.destroy, used to release the view when it leaves the composition.
final class ArtifactViewDestroyReference extends unnamed.FunctionReference implements SingleArgFunction {
    public static final ArtifactViewDestroyReference INSTANCE = new ArtifactViewDestroyReference(1,
            ArtifactView.class, "destroy", "destroy()V", 0);

    @Override
    public final Object invoke(Object o) {
        ArtifactView view = (ArtifactView) o;
        view.destroy();
        return UnitValue.INSTANCE;
    }

    public ArtifactViewDestroyReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
