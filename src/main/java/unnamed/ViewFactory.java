/*
 * Measure scope whose single abstract method, createStyled, receives every layout request.
 * createView supplies a null config and layout forwards to createView, so both end in
 * createStyled. roundToPx scales by getDensity from the same scope.
 */
package unnamed;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public interface ViewFactory extends IntrinsicMeasureScope {
    MeasureResult createStyled(int n, int color, Map templateParams, Function1 config, Function1 body);

   default MeasureResult createView(int n, int color, Map templateParams, Function1 body) {
      return this.createStyled(n, color, templateParams, (Function1)null, body);
   }

   /** MeasureScope.layout(width, height, alignmentLines, placementBlock): createView under its Compose name. */
   default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
      return this.createView(width, height, alignmentLines, placementBlock);
   }

   /** Density.roundToPx(dp): dp to whole pixels, infinity to Int.MAX_VALUE. */
   default int roundToPx(float dp) {
      float px = dp * getDensity();
      // With density 2.5, 3.3 dp is 8.25 px and rounds to 8; negative infinity also gives
      // Integer.MAX_VALUE, and NaN, not being infinite, rounds to 0.
      return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
   }
}
