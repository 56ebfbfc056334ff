/*
 * Converts AgentBackend objects to and from structured data through the serialization library's
 * Encoder and Decoder. One shared INSTANCE owns a descriptor that lists sixteen named elements in
 * a fixed index order. childSerializers, deserialize and AgentBackend.write$Self all address
 * fields by those same indexes. Decoding reads elements in whatever order the reader yields them,
 * records in a bit mask which ones arrived, and hands everything to AgentBackend's mask-taking
 * constructor, which fills in defaults. Encoding opens the structure, leaves the field writing to
 * AgentBackend itself, then closes it.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BorderSpec;
import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.FrameState;
import unnamed.GeneratedMarker;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.LazySerializer;
import unnamed.SerialDescriptor;
import unnamed.SerializationErrors;
import unnamed.ValueWriter;

@GeneratedMarker
public final class AgentBackend$$serializer implements GeneratedSerializer<AgentBackend> {
   public static final AgentBackend$$serializer INSTANCE = new AgentBackend$$serializer();
   /**
    * Built once in the static block below. Its label order fixes the index of every field used by
    * both decoding and encoding, so inserting or reordering a label shifts every index after it.
    */
   private static final SerialDescriptor descriptor;

   static {
      // The boolean flag marks whether the element is optional.
      FrameState frame = new FrameState("com.bralafen.android.core.AgentBackend", INSTANCE, 16);
      // id and name are the only required elements, which matches the required mask 3 checked in
      // AgentBackend's constructor.
      frame.addLabel("id", false);
      frame.addLabel("name", false);
      frame.addLabel("installed", true);
      frame.addLabel("available", true);
      frame.addLabel("description", true);
      frame.addLabel("installHint", true);
      frame.addLabel("signedIn", true);
      frame.addLabel("canInstall", true);
      frame.addLabel("curated", true);
      frame.addLabel("registry", true);
      frame.addLabel("node", true);
      frame.addLabel("loginProfiles", true);
      frame.addLabel("defaultLoginProfile", true);
      frame.addLabel("loginProfileSignIn", true);
      frame.addLabel("loginKeys", true);
      frame.addLabel("managed", true);
      descriptor = frame;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Returns one serializer per descriptor index, so position i must describe element i. The
      // nullable wrappers mark fields that accept null. installHint (5) and loginKeys (14) use
      // plain serializers even though they are optional.
      LazySerializer[] lazySerializers = AgentBackend.$childSerializers;
      KSerializer[] serializers = new KSerializer[16];
      BuiltinSerializers stringSerializer = BuiltinSerializers.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      serializers[2] = booleanSerializer;
      serializers[3] = booleanSerializer;
      KSerializer element;
      serializers[4] = BorderSpec.nullable(stringSerializer);
      serializers[5] = stringSerializer;
      element = BorderSpec.nullable(booleanSerializer);
      serializers[6] = element;
      serializers[7] = booleanSerializer;
      serializers[8] = booleanSerializer;
      element = BorderSpec.nullable(stringSerializer);
      serializers[9] = element;
      element = BorderSpec.nullable(stringSerializer);
      serializers[10] = element;
      // The list serializers come from AgentBackend's lazy holders, so they are created on first
      // use and shared with deserialize and write$Self.
      element = BorderSpec.nullable((KSerializer)lazySerializers[11].getValue());
      serializers[11] = element;
      element = BorderSpec.nullable(DefaultLoginProfile$$serializer.INSTANCE);
      serializers[12] = element;
      element = BorderSpec.nullable(stringSerializer);
      serializers[13] = element;
      serializers[14] = (KSerializer)lazySerializers[14].getValue();
      serializers[15] = booleanSerializer;
      return serializers;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(final Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      DataReader reader = decoder.beginStructure(descriptor);
      LazySerializer[] serializers = AgentBackend.$childSerializers;
      boolean running = true;
      // Bit i is set when element i is read. For example, an input holding only id, name and
      // installHint gives 1 | 2 | 32 = 35.
      int seenFields = 0;
      // These placeholders never reach a built object when their bit is unset: the constructor
      // replaces each absent optional field with its default, and rejects a missing id or name.
      String id = null;
      String name = null;
      boolean installed = false;
      boolean available = false;
      String description = null;
      String installHint = null;
      Boolean signedIn = null;
      boolean canInstall = false;
      boolean curated = false;
      String registry = null;
      String node = null;
      List loginProfiles = null;
      DefaultLoginProfile defaultLoginProfile = null;
      String loginProfileSignIn = null;
      List loginKeys = null;
      boolean managed = false;

      while (running) {
         // The loop runs until nextIndex returns -1; every other value is treated as an element
         // index.
         int index = reader.nextIndex(descriptor);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               id = reader.readString(descriptor, 0);
               seenFields |= 1;
               break;
            case 1:
               name = reader.readString(descriptor, 1);
               seenFields |= 2;
               break;
            case 2:
               installed = reader.readBoolean(descriptor, 2);
               seenFields |= 4;
               break;
            case 3:
               available = reader.readBoolean(descriptor, 3);
               seenFields |= 8;
               break;
            case 4:
               // readNullable also receives the local's current value, which is still null unless
               // this element already appeared earlier in the loop.
               description = (String)reader.readNullable(descriptor, 4, BuiltinSerializers.INSTANCE, description);
               seenFields |= 16;
               break;
            case 5:
               installHint = reader.readString(descriptor, 5);
               seenFields |= 32;
               break;
            case 6:
               signedIn = (Boolean)reader.readNullable(descriptor, 6, BooleanSerializer.INSTANCE, signedIn);
               seenFields |= 64;
               break;
            case 7:
               canInstall = reader.readBoolean(descriptor, 7);
               seenFields |= 128;
               break;
            case 8:
               curated = reader.readBoolean(descriptor, 8);
               seenFields |= 256;
               break;
            case 9:
               registry = (String)reader.readNullable(descriptor, 9, BuiltinSerializers.INSTANCE, registry);
               seenFields |= 512;
               break;
            case 10:
               node = (String)reader.readNullable(descriptor, 10, BuiltinSerializers.INSTANCE, node);
               seenFields |= 1024;
               break;
            case 11:
               loginProfiles = (List)reader.readNullable(descriptor, 11, (KSerializer)serializers[11].getValue(), loginProfiles);
               seenFields |= 2048;
               break;
            case 12:
               defaultLoginProfile = (DefaultLoginProfile)reader.readNullable(descriptor, 12, DefaultLoginProfile$$serializer.INSTANCE, defaultLoginProfile);
               seenFields |= 4096;
               break;
            case 13:
               loginProfileSignIn = (String)reader.readNullable(descriptor, 13, BuiltinSerializers.INSTANCE, loginProfileSignIn);
               seenFields |= 8192;
               break;
            case 14:
               // loginKeys goes through readValue with the unwrapped list serializer, matching
               // index 14 of childSerializers, while loginProfiles above uses readNullable.
               loginKeys = (List)reader.readValue(descriptor, 14, (KSerializer)serializers[14].getValue(), loginKeys);
               seenFields |= 16384;
               break;
            case 15:
               managed = reader.readBoolean(descriptor, 15);
               // The char constant is the mask bit for managed, element 15, following 16384 for
               // element 14. The constructor tests the same constant.
               seenFields |= '耀';
               break;
            default:
               // An index the descriptor does not define is handed to
               // SerializationErrors.unknownField rather than being skipped.
               SerializationErrors.unknownField(index);
               return null;
         }
      }

      // Closes the structure opened by beginStructure before the object is built; the two calls
      // must stay paired on the same descriptor.
      reader.end(descriptor);
      // The mask goes first so the constructor can tell an absent element from one that was read
      // as false or null.
      return new AgentBackend(
         seenFields, id, name, installed, available, description, installHint, signedIn, canInstall, curated, registry, node, loginProfiles, defaultLoginProfile, loginProfileSignIn, loginKeys, managed
      );
   }

   @Override
   public final void serialize(final Encoder encoder, final Object value) {
      AgentBackend backend = (AgentBackend)value;
      SerialDescriptor descriptor = this.getDescriptor();
      ValueWriter writer = encoder.beginStructure(descriptor);
      // Choosing fields and skipping defaults happens in AgentBackend.write$Self, which needs the
      // writer opened here and is followed by end on the same descriptor.
      AgentBackend.write$Self$BralafenAndroid_core(backend, writer, descriptor);
      writer.end(descriptor);
   }
}
