/*
 * Converts InstalledConnector to and from an eleven-element structure indexed 0 to 10 by the
 * descriptor built in the static block: id, name, description, registryName, kind, command, url,
 * keys, logo, auth and canSignIn. deserialize switches on each index the decoder reports, stores
 * the value and sets bit 1 << index in a mask until the decoder returns -1. It then passes mask
 * and values to the InstalledConnector constructor, which enforces id, name and kind and fills
 * defaults. serialize wraps InstalledConnector.write$Self$BralafenAndroid_core between
 * beginStructure and endStructure.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BuiltinSerializersKt;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.Decoder;
import unnamed.Deprecated;
import unnamed.Encoder;
import unnamed.GeneratedSerializer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptor;
import unnamed.SerialErrors;
import unnamed.StringSerializer;

@Deprecated
public final class InstalledConnector$$serializer implements GeneratedSerializer<InstalledConnector> {
   /**
    * Must be assigned before the static block, which passes it to the descriptor; static
    * initializers run top to bottom.
    */
   public static final InstalledConnector$$serializer INSTANCE = new InstalledConnector$$serializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = InstalledConnector.$childSerializers;
      // One entry per element index: registryName, command, url, logo and auth use nullable string
      // serializers, keys takes the lazy list serializer from InstalledConnector, and canSignIn is
      // a boolean.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)lazySerializers[7].getValue(), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer)BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = InstalledConnector.$childSerializers;
      boolean running = true;
      String id = null;
      String description = null;
      String registryName = null;
      String kind = null;
      String command = null;
      String url = null;
      List keys = null;
      String logo = null;
      String auth = null;
      // For any element not read, the constructor ignores the placeholder passed in and uses its
      // own default, chosen by the mask bit.
      boolean canSignIn = false;
      // Bit values run 1, 2, 4 up to 1024 for index 10. Example: id, name, kind and url give 1 + 2
      // + 16 + 64 = 83, and 83 & 19 = 19 satisfies the constructor.
      int seen = 0;
      String name = null;

      while (running) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               name = input.decodeStringElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               description = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               registryName = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, registryName);
               seen |= 8;
               break;
            case 4:
               kind = input.decodeStringElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               command = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, command);
               seen |= 32;
               break;
            case 6:
               url = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
               seen |= 64;
               break;
            case 7:
               keys = (List)input.decodeSerializableElement(descriptor, 7, (KSerializer)lazySerializers[7].getValue(), keys);
               seen |= 128;
               break;
            case 8:
               logo = (String)input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, logo);
               seen |= 256;
               break;
            case 9:
               auth = (String)input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, auth);
               seen |= 512;
               break;
            case 10:
               canSignIn = input.decodeBooleanElement(descriptor, 10);
               seen |= 1024;
               break;
            // An index above 10 goes to SerialErrors.unknownIndex; should that call return,
            // deserialize yields null.
            default:
               SerialErrors.unknownIndex(index);
               return null;
         }
      }

      input.endStructure(descriptor);
      // Arguments follow element order, which the constructor's parameters use, not the order of
      // the local declarations.
      return new InstalledConnector(seen, id, name, description, registryName, kind, command, url, keys, logo, auth, canSignIn);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      InstalledConnector connector = (InstalledConnector)value;
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      InstalledConnector.write$Self$BralafenAndroid_core(connector, output, descriptor);
      output.endStructure(descriptor);
   }

   static {
      // The count of 11 must equal the elements added; each addition's position is its index and
      // the flag marks it optional. kind, at index 4, is required although optional elements
      // surround it.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralafen.android.core.InstalledConnector", INSTANCE, 11);
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", false);
      serialDescriptor.addElement("description", true);
      serialDescriptor.addElement("registryName", true);
      serialDescriptor.addElement("kind", false);
      serialDescriptor.addElement("command", true);
      serialDescriptor.addElement("url", true);
      serialDescriptor.addElement("keys", true);
      serialDescriptor.addElement("logo", true);
      serialDescriptor.addElement("auth", true);
      serialDescriptor.addElement("canSignIn", true);
      descriptor = serialDescriptor;
   }
}
