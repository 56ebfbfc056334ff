package unnamed;

import com.bralafen.android.core.DevServerPort;

/** R8 merged these lambdas. Kind 29 labels a dev server's port by its number. */
public final class PortTransform implements SingleArgFunction {
    public final byte kind;

    public PortTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 29:
                return String.valueOf(((DevServerPort) argument).getPort());
            default:
                throw new IllegalStateException("Unknown lambda kind " + this.kind);
        }
    }
}
