/*
 * Converts AgentCommand objects to and from structured data using a three-element descriptor in
 * which every element is optional. deserialize reads elements in any order into locals and records
 * each in a bit mask. It then passes the locals to AgentCommand's mask-taking constructor, which
 * supplies defaults. serialize opens the structure and leaves the field writing to
 * AgentCommand.write$Self.
 */
package com.bralafen.android.core;

import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.ValueWriter;

@GeneratedMarker
public final class AgentCommand$$serializer implements GeneratedSerializer<AgentCommand> {
   public static final AgentCommand$$serializer INSTANCE = new AgentCommand$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The boolean flag marks whether the element is optional.
      FrameState frame = new FrameState("com.bralafen.android.core.AgentCommand", INSTANCE, 3);
      // All three labels are optional, so an empty input decodes to name "", description "" and
      // hint null.
      frame.addLabel("name", true);
      frame.addLabel("description", true);
      frame.addLabel("hint", true);
      descriptor = frame;
   }

   @Override
   public final KSerializer[] childSerializers() {
      BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
      // Only index 2 is nullable, matching hint as the only field whose default is null.
      return new KSerializer[]{stringSerializer, stringSerializer, BorderSpec.nullable(stringSerializer)};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      DataReader reader = decoder.beginStructure(descriptor);
      boolean running = true;
      int seenFields = 0;
      String hint = null;
      String description = null;
      String name = null;

      while (running) {
         // The nested checks map -1 to the end of the loop and 0, 1 and 2 to name, description and
         // hint; any other index goes to SerializationErrors.unknownField.
         int index = reader.nextIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     SerializationErrors.unknownField(index);
                     return null;
                  }

                  // The current hint is passed along; it is null unless hint already appeared in
                  // this loop.
                  hint = (String)reader.readNullable(descriptor, 2, BuiltinSerializers.INSTANCE, hint);
                  seenFields |= 4;
               } else {
                  description = reader.readString(descriptor, 1);
                  seenFields |= 2;
               }
            } else {
               name = reader.readString(descriptor, 0);
               seenFields |= 1;
            }
         } else {
            running = false;
         }
      }

      reader.end(descriptor);
      // The arguments follow the constructor's own order (name, description, mask, hint), not the
      // descriptor order.
      return new AgentCommand(name, description, seenFields, hint);
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      AgentCommand command = (AgentCommand)value;
      SerialDescriptor descriptor = this.getDescriptor();
      ValueWriter writer = encoder.beginStructure(descriptor);
      AgentCommand.write$Self$BralafenAndroid_core(command, writer, descriptor);
      writer.end(descriptor);
   }
}
