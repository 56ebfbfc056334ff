/*
 * Holds a float animation from an initial to a target value for an owning ExpandableState. Reads
 * go through a Compose mutable state seeded with the initial value, and a TargetBasedAnimation is
 * built from the given spec and the shared Layout.defaultMotion converter.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimatedFloatState implements State {
   public boolean finished;
   public boolean pendingRestart;
   public long timeOffset;
   public final ExpandableState owner;
   public Float initialValue;
   public Float targetValue;
   public final MutableState state;
   public androidx.compose.animation.core.TargetBasedAnimation animation;

   public AnimatedFloatState(ExpandableState owner, Float initialValue, Float targetValue, androidx.compose.animation.core.AnimationSpec spec) {
      super();
      this.owner = owner;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      // Seeding the state with the initial value lets getValue return a number before any
      // animation frame writes to it.
      this.state = ComposeHelpers.createMutableState(initialValue);
      Float start = this.initialValue;
      Float end = this.targetValue;
      androidx.compose.animation.core.TwoWayConverter converter = Layout.defaultMotion;
      // The animation captures start and end as they are at construction; reassigning initialValue
      // or targetValue later does not rebuild it.
      this.animation = new androidx.compose.animation.core.TargetBasedAnimation(spec, converter, start, end, null);
   }

   @Override
   public final Object getValue() {
      return this.state.getValue();
   }
}
