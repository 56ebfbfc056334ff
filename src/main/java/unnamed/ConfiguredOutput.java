/*
 * Immutable record of a stream id, its output surface and the stream graph, with equality, hashing
 * and a string form built from all three.
 */
package unnamed;

public final class ConfiguredOutput {
   public final int streamId;
   public final OutputSurface deferrableSurface;
   public final StreamGraph graph;

   public ConfiguredOutput(int streamId, OutputSurface deferrableSurface, StreamGraph graph) {
      this.streamId = streamId;
      this.deferrableSurface = deferrableSurface;
      this.graph = graph;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         result = true;
      } else if(other instanceof ConfiguredOutput) {
         ConfiguredOutput output = (ConfiguredOutput)other;
         // The surface is compared through Objects2.areEqual, but the graph only by identity, so
         // two equal yet distinct graph objects make the outputs unequal.
         if(this.streamId != output.streamId || !Objects2.areEqual(this.deferrableSurface, output.deferrableSurface) || this.graph != output.graph) {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hash is (surface hash + streamId * 31) * 31 + graph hash; calling hashCode directly means
      // a null surface or graph throws NullPointerException here.
      return (this.deferrableSurface.hashCode() + Integer.hashCode(this.streamId) * 31) * 31 + this.graph.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ConfiguredOutput(streamId=");
      // The stream id is printed through StreamId.format rather than as a raw int.
      builder.append(StreamId.format(this.streamId));
      builder.append(", deferrableSurface=");
      builder.append(this.deferrableSurface);
      builder.append(", graph=");
      builder.append(this.graph);
      builder.append(')');
      return builder.toString();
   }
}
