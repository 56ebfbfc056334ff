package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose's BlockGraphicsLayerElement (graphicsLayer { }) as the code makes it: a modifier that is
 * the real element, so Compose's node keeps the callback and hands a new one to its layer.
 */
public final class NodeFactory implements Modifier {
    /** Compose's layout node constructor, under the name the decompiled layouts read. */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    public final SingleArgFunction factory;
    private final Modifier element;

    public NodeFactory(SingleArgFunction factory) {
        this.factory = factory;
        this.element = GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, factory);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        // Compares factory by reference, so two different instances of the same function make
        // unequal elements.
        return this.factory == ((NodeFactory) obj).factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
