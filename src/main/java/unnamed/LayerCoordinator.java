package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout node's coordinator as its layer's draw block uses it (Compose's NodeCoordinator): the
 * canvas and layer of the last draw, whether that draw was skipped, and whether a change of what
 * it read asks for another.
 */
public final class LayerCoordinator {
    /** Marks the coordinator's layer for drawing again when a state its draw read changes. */
    public static final Function1 ON_COMMIT = coordinator -> {
        ((LayerCoordinator) coordinator).invalidated = true;
        return Unit.INSTANCE;
    };

    public final Node layoutNode;
    public Object drawCanvas;
    public GraphicsLayer drawLayer;
    public boolean drawSkipped;
    public boolean invalidated;

    public LayerCoordinator(Node layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** The layout node: whether it is in the tree, and its owner's snapshot observer. */
    public static final class Node {
        private final Host host;
        public boolean attached;

        public Node(Host host) {
            this.host = host;
        }

        public boolean isAttached() {
            return attached;
        }

        public Host getSnapshotObserver() {
            return host;
        }
    }

    /** The owner's snapshot observer (Compose's OwnerSnapshotObserver). */
    public static final class Host {
        public final Reads observer;

        public Host(SnapshotStateObserver observer) {
            this.observer = new Reads(observer);
        }
    }

    /** Records which states a scope reads, and calls back when one of them changes. */
    public static final class Reads {
        private final SnapshotStateObserver observer;

        Reads(SnapshotStateObserver observer) {
            this.observer = observer;
        }

        public void observeReads(Object scope, Function1 onChanged, MutableState state) {
            observer.observeReads(scope, onChanged, () -> {
                state.getValue();
                return Unit.INSTANCE;
            });
        }
    }
}
