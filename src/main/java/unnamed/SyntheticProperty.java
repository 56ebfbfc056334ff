/*
 * Reference to a synthetic Java property whose invoke never returns normally: it resolves
 * reflection and then throws.
 */
package unnamed;

public final class SyntheticProperty extends PropertyReference implements ReflectedProperty, ComposableFunction2 {
   public SyntheticProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final Reflectable computeReflected() {
      return this;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      this.resolveReflection();
      throw null;
   }

   public final void resolveReflection() {
      if (!this.bound) {
         Reflectable reflected = this.compute();
         // A compute result identical to this is treated as reflection being absent; otherwise
         // resolution moves to the reflected object, which must be a SyntheticProperty for the
         // casts to pass.
         if (reflected == this) {
            throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
         }

         ((SyntheticProperty)(ReflectedProperty)reflected).resolveReflection();
         return;
      }
      // Bound references skip compute and go straight to Preconditions.fail.
      Preconditions.fail("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
   }
}
