package unnamed;

import android.view.View;

/**
 * Reports whether the hosting view can take focus and where the focused view lies within it.
 */
public final class FocusAccessibilityHelper extends xn2 implements FocusInfoSource {
   @Override
   public final void populateAccessibilityInfo(FocusInfo info) {
      View view = SheetKt2.requireView(this);
      // The view counts as focusable only when U.h0 is set and hasFocusable() reports a focusable
      // view here or below.
      info.setFocusable(U.h0 && SheetKt2.requireView(this).hasFocusable());
      View focusedView = view.findFocus();
      if (focusedView != null) {
         // The focus rectangle is only filled in while some view inside this one holds focus.
         info.setFocusRect(FocusRects.boundsIn(focusedView, view));
      }
   }
}
