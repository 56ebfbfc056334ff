package unnamed;
import androidx.compose.ui.Modifier;

public abstract class MagnifierFactory {
 // Key under which the magnifier's position in root is stored.
 public static final StateKey MagnifierPositionKey = new StateKey("MagnifierPositionInRoot");

 /**
  * Creates a magnifier modifier from the two given functions.
  */
 public static Modifier createMagnifier(SingleArgFunction magnifierPredicate, SingleArgFunction magnifierSize) {
  // Both functions are passed through unchanged, and the composition type is always DEFAULT.
  return new MagnifierModifier(magnifierPredicate, magnifierSize, CompositionType.DEFAULT);
 }
}
