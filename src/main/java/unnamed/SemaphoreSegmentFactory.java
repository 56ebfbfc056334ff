/*
 * Function-reference singleton that builds a new SemaphoreSegment from an id given as any Number
 * and the previous segment, with 0 as the third constructor argument. INSTANCE records arity 2,
 * the owner class, and the name and JVM signature of createSegment.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements ComposableFunction2 {
   public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSupport.class, "createSegment",
         "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      long id = ((Number)first).longValue();
      SemaphoreSegment previous = (SemaphoreSegment)second;
      int spinCycles = SemaphoreSupport.maxSpinCycles;
      return new SemaphoreSegment(id, previous, 0);
   }

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
