/*
 * Four composable functions and a shared PopupProperties constant. Each folds per-parameter
 * results of composer calls into a $dirty bit mask, passes that mask to U to choose between
 * running its body and calling X, and finally, if v returns a ScopeUpdateRecord, stores a lambda
 * built from the same arguments and $changed. ContextEffect runs an effect built from the styles,
 * the Context local and the spec. ResourceBackground resolves a theme attribute to a drawable id
 * and draws it with an optional color filter. ScrollableList shows a list host with
 * DEFAULT_OPTIONS, and ComposableWrapper places content in a themed surface.
 */
package unnamed;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

import android.content.Context;

public abstract class ThemedComposables {
   /**
    * (0x1e & 1) == 0 is true because 0x1e is even, so the first three booleans are all true, the
    * policy is Inherit, and the last two booleans are true.
    */
   public static final androidx.compose.ui.window.PopupProperties DEFAULT_OPTIONS = new androidx.compose.ui.window.PopupProperties((0x1e & 1) == 0, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);

   public static final void ContextEffect(final SurfaceSpec spec, final SurfaceStyle styles, Composer $composer, int $changed) {
      $composer.e0(1904307118);
      // The mask adds 4 or 2 for spec and 32 or 16 for styles to $changed. With $changed at 0, two
      // true results give 36, and 36 & 19 is 0, so the body runs; two false results give 18, and
      // 18 & 19 is 18, so X runs instead.
      int $dirty = ($composer.h(spec) ? 4 : 2) | $changed | ($composer.j(styles) ? 32 : 16);
      if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
         $composer.d0(-1009482584);
         Context ctx = (Context)$composer.l(CompositionLocalDefaults.localSecond);
         $composer.r(false);
         // ($dirty & 14) == 4 holds when spec's bit pair is 4; for example, 36 & 14 is 4.
         boolean var3 = $composer.j(styles) | ($dirty & 14) == 4 | $composer.j(ctx);
         Object var5 = $composer.R();
         // A new DispatchLambda is built and passed to n0 when any flag is set or R gives the
         // EMPTY marker; otherwise the object from R is reused.
         if (var3 || var5 == EmptyMarker2.EMPTY) {
            var5 = new DispatchLambda(styles, ctx, spec, (byte)21);
            $composer.n0(var5);
         }

         EffectRunner.run(null, null, (SingleArgFunction)var5, $composer, 0, 3);
      } else {
         $composer.X();
      }

      ScopeUpdateRecord var6 = $composer.v();
      if (var6 != null) {
         // The update block captures $changed, not $dirty.
         var6.updateBlock = new ComposeLambda3((byte)3, $changed, spec, styles);
      }
   }

   public static final void ResourceBackground(final int res, final long backgroundColor, Composer $composer, int $changed) {
      $composer.e0(-1240244237);
      int $dirty2;
      // f(res) is consulted only when bits 6 of $changed are clear, adding 4 or 2; backgroundColor
      // likewise uses bits 48 and adds 32 or 16. For example, $changed 0 with both results true
      // gives 36.
      if (($changed & 6) == 0) {
         $dirty2 = $changed | ($composer.f(res) ? 4 : 2);
      } else {
         $dirty2 = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty2 |= ($composer.g(backgroundColor) ? 32 : 16);
      }

      if ($composer.U($dirty2 & 1, ($dirty2 & 19) != 18)) {
         Context context = (Context)$composer.l(CompositionLocalDefaults.localSecond);
         boolean var3 = ($dirty2 & 14) == 4 | $composer.h(context);
         Object var5 = $composer.R();
         if (var3 || var5 == EmptyMarker2.EMPTY) {
            // getResourceId returns the default -1 when the attribute has no resource; the id is
            // kept in the slot and recomputed only when the res flag or the context flag is set.
            var5 = context.obtainStyledAttributes(new int[]{res}).getResourceId(0, -1);
            $composer.n0(var5);
         }

         int id = ((Number)var5).intValue();
         // Without a resource nothing is drawn, and the update block is stored with byte 1 rather
         // than the 0 used at the end, before the early return.
         if (id == -1) {
            ScopeUpdateRecord var13 = $composer.v();
            if (var13 == null) {
               return;
            }

            var13.updateBlock = new IndexedLambda(res, backgroundColor, $changed, (byte)1);
            return;
         }

         Painter var12 = FlowCollectorKt.loadPainter(id, $composer);
         // True when backgroundColor's bit pair in $dirty is 32.
         boolean var4 = ($dirty2 & 112) == 32;
         Object var11 = $composer.R();
         if (var4 || var11 == EmptyMarker2.EMPTY) {
            // 16L marks an unspecified color, which needs no filter
            if (backgroundColor == 16L) {
               var11 = null;
            } else {
               var11 = new Duration2(backgroundColor, 5);
            }

            $composer.n0(var11);
         }

         androidx.compose.ui.graphics.ColorFilter i = (androidx.compose.ui.graphics.ColorFilter)var11;
         androidx.compose.ui.Modifier var15 = NoOpModifier.instance;
         // Drawn with NoOpModifier padded by PaddingValues.DEFAULT, the loaded painter, the
         // default scale and the filter i, which is null when no color was given.
         NodeDrawer.draw(0, $composer, CameraLog.build(PaddingHelper.withPadding(PaddingValues.DEFAULT, var15), var12, null, AlignmentValues.DEFAULT_SCALE, 0.0F, i, 22));
      } else {
         $composer.X();
      }

      ScopeUpdateRecord var9 = $composer.v();
      if (var9 == null) {
         return;
      }

      var9.updateBlock = new IndexedLambda(res, backgroundColor, $changed, (byte)0);
   }

   public static final void ScrollableList(final SurfaceSpec spec, final ListSpec listSpec, final ThunkAction onClick, Composer $composer, int $changed) {
      $composer.e0(-2040393164);
      int $dirty;
      if (($changed & 6) == 0) {
         // Bit 8 of $changed picks whether h or j checks spec, and bit 64 does the same for
         // listSpec; onClick always uses j and adds 256 or 128.
         $dirty = ((($changed & 8) == 0 ? $composer.h(spec) : $composer.j(spec)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= (($changed & 64) == 0 ? $composer.h(listSpec) : $composer.j(listSpec)) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.j(onClick) ? 256 : 128;
      }

      // 147 covers bits 1, 2, 16 and 128; a mask of exactly 146 (2 | 16 | 128) with bit 1 clear
      // sends control to X.
      if ($composer.U($dirty & 1, ($dirty & 147) != 146)) {
         // The provider is rebuilt when listSpec's pair is 32, or when bit 64 is set and
         // h(listSpec) is true; a change in onClick alone does not rebuild it.
         boolean var9 = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.h(listSpec);
         Object var10 = $composer.R();
         if (var9 || var10 == EmptyMarker2.EMPTY) {
            var10 = new ItemProvider(new ComponentHolder(new DispatchLambda3(listSpec, onClick, (byte)15), (byte)15));
            $composer.n0(var10);
         }

         ItemProvider var19 = (ItemProvider)var10;
         boolean var17 = ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.j(spec);
         Object var11 = $composer.R();
         if (var17 || var11 == EmptyMarker2.EMPTY) {
            // This SurfaceLambda over spec is passed to the host as its action argument, not the
            // onClick parameter.
            var11 = new SurfaceLambda(spec, (byte)25);
            $composer.n0(var11);
         }

         ThunkAction onClick1 = (ThunkAction)var11;
         ComposableLambda content = Objects2.compose(1315155414, new ComposeLambda3(listSpec, spec, (byte)2), $composer);
         ListHost.show(var19, onClick1, DEFAULT_OPTIONS, content, $composer, 3456, 0);
      } else {
         $composer.X();
      }

      ScopeUpdateRecord var18 = $composer.v();
      if (var18 != null) {
         var18.updateBlock = new ComposableLambda2(spec, listSpec, onClick, $changed, (byte)6);
      }
   }

   public static final void ComposableWrapper(int $changed, final ComposableLambda composable, Composer $composer, Modifier modifier) {
      $composer.e0(1392105195);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.h(modifier) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.j(composable) ? 32 : 16;
      }

      if ($composer.U($dirty & 1, ($dirty & 19) != 18)) {
         // Shifting $dirty left by 6 moves composable's 16 or 32 to 1024 or 2048 inside mask 7168,
         // while modifier's bits stay within 14 and 432 is ORed in. For example, $dirty 36 gives
         // 2048 | 4 | 432 = 2484.
         ColorKt.surface(modifier, ThemeDefaults.DEFAULT, composable, $composer, $dirty << 6 & 7168 | ($dirty & 14 | 432));
      } else {
         $composer.X();
      }

      ScopeUpdateRecord var5 = $composer.v();
      if (var5 != null) {
         var5.updateBlock = new WrapperLambda(modifier, composable, $changed, (byte)3);
      }
   }
}
