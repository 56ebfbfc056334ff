/*
 * Serializes single bytes through the encoder and decoder, described by a primitive descriptor
 * named "kotlin.Byte".
 */
package unnamed;

public final class ByteSerializer implements ValueSerializer {
   public static final ByteSerializer INSTANCE = new ByteSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeByte();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // The value must be a Number; byteValue keeps the low 8 bits, so 300 is written as 44.
      encoder.encodeByte(((Number)value).byteValue());
   }
}
