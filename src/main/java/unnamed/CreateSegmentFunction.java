/*
 * Function reference to ChannelConstants.createSegment, shared through the CREATE_SEGMENT
 * constant. Invoking it builds a new ChannelSegment from a long id and an existing segment,
 * reusing that segment's channel.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReference implements ComposableFunction2 {
   public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object invoke(Object var1, Object var2) {
      long var3 = ((Number)var1).longValue();
      ChannelSegment var5 = (ChannelSegment)var2;
      // The first argument is read as a Number and narrowed to a long; requireNonNull throws
      // NullPointerException if the given segment's channel is null.
      return new ChannelSegment(var3, var5, Objects.requireNonNull(var5.channel), 0);
   }

   public CreateSegmentFunction(int var1, Class var2, String var3, String var4, int var5) {
      super(var1, var2, var3, var4, var5);
   }
}
