package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.DataReader;
import unnamed.Decoder;
import unnamed.DeserializationStrategy;
import unnamed.Descriptor;
import unnamed.Encoder;
import unnamed.EnumDescriptorBase;
import unnamed.Generated;
import unnamed.GeneratedSerializer;
import unnamed.LongSerializer;
import unnamed.SerialErrors;
import unnamed.ValueWriter;

@Generated
public final class RecentWorkspace$$serializer implements GeneratedSerializer<RecentWorkspace> {
  public static final RecentWorkspace$$serializer INSTANCE = new RecentWorkspace$$serializer();

  private static final Descriptor descriptor;

  static {
    EnumDescriptorBase desc = new EnumDescriptorBase("com.bralafen.android.core.RecentWorkspace", INSTANCE, 2);
    desc.addLabel("path", false);
    desc.addLabel("usedAt", false);
    descriptor = desc;
  }

  @Override
  public final DeserializationStrategy[] childSerializers() {
    return new DeserializationStrategy[]{BuiltinSerializers.INSTANCE, LongSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Descriptor desc = RecentWorkspace$$serializer.descriptor;
    DataReader reader = decoder.openReader(desc);
    boolean reading = true;
    long usedAt = 0L;
    String path = null;
    // Bit 0: path read, bit 1: usedAt read.
    int seen = 0;
    while(reading) {
      int index = reader.readLength(desc);
      if(index == -1) {
        reading = false;
      }
      else if(index != 0) {
        if(index != 1) {
          SerialErrors.unknownIndex(index);
          return null;
        }

        usedAt = reader.readLong(desc, 1);
        seen |= 2;
      }
      else {
        path = reader.readString(desc, 0);
        seen |= 1;
      }
    }

    reader.reset(desc);
    return new RecentWorkspace(usedAt, seen, path);
  }

  @Override
  public final Descriptor getDescriptor() {
    return RecentWorkspace$$serializer.descriptor;
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    RecentWorkspace workspace = (RecentWorkspace)value;
    Descriptor desc = RecentWorkspace$$serializer.descriptor;
    ValueWriter writer = encoder.openWriter(desc);
    RecentWorkspace.write$Self$BralafenAndroid_core(workspace, writer, desc);
    writer.writeStart(desc);
  }
}
