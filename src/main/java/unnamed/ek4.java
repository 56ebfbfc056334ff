package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose's background modifier under this holder's names. */
public final class ek4 {
    public static Modifier j(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    public static Modifier withBackground(Modifier modifier, long color, Shape shape) {
        return ModifierFunctions.background(modifier, color, shape);
    }

    private ek4() {
    }

    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the value, checked to be a function of that arity. */
    public static Object l(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
