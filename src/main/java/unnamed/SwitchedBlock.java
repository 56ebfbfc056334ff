package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * R8 merged these lambdas (kind selects the body). Kind 21 configures the Json that reads the app
 * update manifest: only the version and digest are read, so the manifest's other keys are skipped.
 */
public final class SwitchedBlock implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public SwitchedBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 21:
                ((JsonBuilder) argument).setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
