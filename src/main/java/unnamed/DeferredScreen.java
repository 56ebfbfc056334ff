/*
 * Defers a status composable: invoking it passes the stored title and flags to the screen chosen
 * by screen (0 artifact, 1 waiting, 2 exams, any other routines) and ignores the second argument.
 */
package unnamed;

import com.bralafen.android.ArtifactViewerKt;
import com.bralafen.android.ConnectorSheetsKt;
import com.bralafen.android.ExamsViewKt;
import com.bralafen.android.RoutinesViewKt;

public final class DeferredScreen implements ComposableFunction2 {
   public final byte variant;
   public final String title;
   public final byte screen;

   public DeferredScreen(String title, int changed, byte screen) {
      this.screen = screen;
      this.title = title;
      // Narrowing keeps only the low 8 bits, so changed 300 is stored as 44.
      this.variant = (byte)changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      qm1 composer = (qm1) o;
      switch (this.screen) {
         case 0:
            ArtifactViewerKt.ArtifactStatus(this.variant, composer, this.title);
            return zl4.a;
         case 1:
            // Only Waiting gets the variant with bit 1 set through ChangedFlags.update.
            ConnectorSheetsKt.Waiting(ChangedFlags.update(this.variant | 1), composer, this.title);
            return zl4.a;
         case 2:
            ExamsViewKt.ExamsStatus(this.variant, composer, this.title);
            return zl4.a;
         default:
            RoutinesViewKt.RoutinesStatus(this.variant, composer, this.title);
            return zl4.a;
      }
   }
}
