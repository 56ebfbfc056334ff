/*
 * Adds null support around another serializer. serialize writes a not-null mark before a non-null
 * value, or an explicit null otherwise, and deserialize reads that mark to decide between decoding
 * a value and returning null. The constructor wraps the inner descriptor once, and two instances
 * are equal when their inner serializers are equal.
 */
package unnamed;

public final class NullableSerializer implements KSerializer {
   public final KSerializer valueSerializer;
   public final DescriptorWrapper descriptor;

   public NullableSerializer(KSerializer valueSerializer) {
      this.valueSerializer = valueSerializer;
      this.descriptor = new DescriptorWrapper(valueSerializer.getDescriptor());
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // decodeNotNullMark reports whether serialize wrote a value or a null, so this method and
      // serialize must stay in step.
      return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue((KSerializer)this.valueSerializer) : null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NullableSerializer.class == other.getClass()) {
         if (!Intrinsics.areEqual(this.valueSerializer, ((NullableSerializer)other).valueSerializer)) {
            return false;
         } else {
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final int hashCode() {
      return this.valueSerializer.hashCode();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      if (value != null) {
         encoder.encodeNotNullMark();
         encoder.encodeSerializableValue((KSerializer)this.valueSerializer, value);
      } else {
         encoder.encodeNull();
      }

   }
}
