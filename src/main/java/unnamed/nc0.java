package unnamed;

import kotlinx.serialization.json.JsonBuilder;

/**
 * R8 merged these lambdas. Kind 20 configures the wire format's Json (wireJson): the paired
 * computer and the servers add fields over time, so keys the models do not know are skipped.
 */
public final class nc0 implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public nc0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 20:
                ((JsonBuilder) argument).setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
