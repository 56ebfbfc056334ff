/*
 * Holds spring parameters (damping ratio, stiffness and an optional threshold) and builds an
 * animation spec from them for whatever converter is passed. Equality compares all three fields,
 * and the hash combines all three.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedSpringSpec;

/**
 * Resolves to Compose's VectorizedSpringSpec. Only the threshold goes through the holder's mapper; the damping ratio
 * and stiffness are copied unchanged.
 */
public final class BoxResolver implements StateObserver {

   public final float dampingRatio;
   public final float stiffness;
   public final Object threshold;

   public BoxResolver(float dampingRatio, float stiffness, Object threshold) {
      this.dampingRatio = dampingRatio;
      this.stiffness = stiffness;
      this.threshold = threshold;
   }

   @Override
   public final VectorizedSpringSpec vectorize(TwoWayConverter holder) {
      Object value = this.threshold;
      // A null threshold reaches the spec as null, so the converter is consulted only when a
      // threshold is set.
      if(value == null) {
         value = null;
      } else {
         value = holder.getConvertToVector().invoke(value);
      }

      return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, (AnimationVector)value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof BoxResolver) {
         BoxResolver that = (BoxResolver)other;
         // Floats are compared with ==, so NaN never matches and 0.0 matches -0.0. The thresholds
         // are compared through Objects2.equal.
         if(that.dampingRatio == this.dampingRatio && that.stiffness == this.stiffness && Objects2.equal(that.threshold, this.threshold)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      Object value = this.threshold;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      // The threshold's hash (0 when null) times 31 is folded with the damping ratio by
      // combineHash, and the stiffness hash is added on top.
      return Float.hashCode(this.stiffness) + FormatKt.combineHash(this.dampingRatio, hash * 31, 31);
   }

   public BoxResolver(Object threshold) {
      // Uses a damping ratio of 1.0 and a stiffness of 1500.0, so only the threshold has to be
      // supplied.
      this(1.0F, 1500.0F, threshold);
   }
}
