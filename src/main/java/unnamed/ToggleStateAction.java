/*
 * Each tag maps to one fixed write on the shared MutableState: set false, set true, invert, set
 * null, or drop the last list element. Tags above 20 instead read an ImageZoom's zoom flag and
 * return it without writing.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.ImageZoom;

import java.util.List;

/** Action that updates a mutable state; the tag selects which update. */
public final class ToggleStateAction implements ThunkAction, Callback3 {
   public final byte tag;
   public final MutableState state;

   /**
    * The tag is fixed at construction, so one instance always performs the same update.
    */
   public ToggleStateAction(MutableState state, byte tag) {
      this.tag = tag;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch (tag) {
         case 0:
            state.setValue(Boolean.FALSE);
            return unit;
         case 1:
            state.setValue(Boolean.TRUE);
            return unit;
         case 2:
            // Inverting casts the current value to Boolean, so a null or non-Boolean value throws
            // here; the same holds for tags 3 and 18.
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 3:
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 4:
            // Null clears the state, and tags 7, 11, 16 and 17 do the same.
            state.setValue(null);
            return unit;
         case 5:
            state.setValue(Boolean.FALSE);
            return unit;
         case 6:
            state.setValue(Boolean.FALSE);
            return unit;
         case 7:
            state.setValue(null);
            return unit;
         case 8:
            state.setValue(Boolean.FALSE);
            return unit;
         case 9:
            state.setValue(Boolean.TRUE);
            return unit;
         case 10:
            state.setValue(Boolean.TRUE);
            return unit;
         case 11:
            state.setValue(null);
            return unit;
         case 12:
            state.setValue(Boolean.TRUE);
            return unit;
         case 13:
            // The list never shrinks below one element: [a, b, c] becomes [a, b], while [a] is
            // left unchanged.
            if (((List) state.getValue()).size() > 1) {
               state.setValue(CollectionHelpers.dropLast((List) state.getValue()));
            }
            return unit;
         case 14:
            state.setValue(Boolean.TRUE);
            return unit;
         case 15:
            state.setValue(Boolean.FALSE);
            return unit;
         case 16:
            state.setValue(null);
            return unit;
         case 17:
            state.setValue(null);
            return unit;
         case 18:
            state.setValue(!(Boolean) state.getValue());
            return unit;
         case 19:
            state.setValue(Boolean.TRUE);
            return unit;
         case 20:
            state.setValue(Boolean.FALSE);
            return unit;
         default:
            // Reached by any tag outside 0 to 20. It writes nothing and returns the zoom flag, so
            // the state must hold an ImageZoom.
            return ((ImageZoom) state.getValue()).getZoomedIn();
      }
   }
}
