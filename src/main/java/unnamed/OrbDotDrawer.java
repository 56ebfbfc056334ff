/*
 * Draw callback for the thinking orb. Each run reads the current time from a clock's snapshot
 * record and asks TypeKt.frame for the dot layout at that time and the stored elapsed value. It
 * then paints every dot as a circle tinted by the stored colour.
 */
package unnamed;

import com.bralafen.android.design.ThinkingOrbGeometry$Dot;
import com.bralafen.android.design.ThinkingOrbState;
import com.bralafen.android.design.TypeKt;

import java.util.List;

public final class OrbDotDrawer implements SingleArgFunction {
   public final ThinkingOrbState state;
   public final float elapsed;
   public final long color;
   public final double size;
   public final Clock timeSource;

   public OrbDotDrawer(ThinkingOrbState state, float elapsed, long color, double size, Clock timeSource) {
      this.state = state;
      this.elapsed = elapsed;
      this.color = color;
      this.size = size;
      this.timeSource = timeSource;
   }

   @Override
   public final Object invoke(Object arg) {
      androidx.compose.ui.graphics.drawscope.DrawScope scope = (androidx.compose.ui.graphics.drawscope.DrawScope) arg;
      double elapsedTime = elapsed;
      Clock clock = timeSource;
      double time = ((DoubleRecord) SnapshotAccess.readable(clock.record, clock)).value;
      for (ThinkingOrbGeometry$Dot dot : (List<ThinkingOrbGeometry$Dot>) TypeKt.frame(state, elapsedTime, time)) {
         long baseColor = color;
         // The dot's alpha scales the colour's own alpha: a colour alpha of 0.8 and a dot alpha of
         // 0.5 give 0.4.
         long tinted = ColorValues.withAlpha(baseColor, ColorValues.alpha(baseColor) * (float) dot.getAlpha());
         double radius = dot.getRadius();
         double scale = size;
         // Position and radius are multiplied by size: an x of 0.25 with a size of 200 gives 50.
         float x = (float) (dot.getX() * scale);
         float y = (float) (dot.getY() * scale);
         // The centre is passed as one long holding the raw bits of x (high) and y (low).
         DrawScope.drawCircle(scope, tinted, (float) (radius * scale),
               (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, null, 120);
      }
      return Unit.INSTANCE;
   }
}
