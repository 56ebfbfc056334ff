package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

/**
 * An attached file: its id, its name and its size. All three are required on the wire.
 */
@kotlinx.serialization.Serializable(with = Attachment$$serializer.class)
public final class Attachment {

  public static final Attachment$Companion Companion = new Attachment$Companion();

  private final String id;
  private final String name;
  private final long size;

  /** Used by the serializer: each bit of {@code seenFields} marks a field the decoder read. */
  public Attachment(int seenFields, long size, String id, String name) {
    // Mask 7 means id, name and size (bits 1, 2 and 4) must all have been read, since none has a
    // default. The parameter list puts size before id and name.
    if (7 != (seenFields & 7)) {
      TextField.throwMissingFields(seenFields, 7, Attachment$$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.name = name;
    this.size = size;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public long getSize() {
    return size;
  }

  /** Whether the name looks like that of an image file. */
  public boolean isImage() {
    // Decided from the name alone, so the size plays no part.
    return ConversationKt.isImageName(name);
  }

  @Override
  public String toString() {
    return "Attachment(id=" + id + ", name=" + name + ", size=" + size + ")";
  }

  public static final void write$Self$BralafenAndroid_core(Attachment attachment, ValueWriter valueWriter, SerialDescriptor serialDescriptor) {
    valueWriter.writeString(serialDescriptor, 0, attachment.id);
    valueWriter.writeString(serialDescriptor, 1, attachment.name);
    valueWriter.writeLong(serialDescriptor, 2, attachment.size);
  }

  @Override
  public int hashCode() {
    // Covers id, name and size, the same fields that equals compares.
    return Long.hashCode(this.size) + FormatKt.combineHash(this.name, this.id.hashCode() * 31, 31);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof Attachment
        && Objects2.areEqual(this.id, ((Attachment)other).id)
        && Objects2.areEqual(this.name, ((Attachment)other).name)
        && this.size == ((Attachment)other).size);
  }

    /** The serializer, as Kotlin code asks for it: Attachment.serializer(). */
    public static kotlinx.serialization.KSerializer<Attachment> serializer() {
        return Attachment$$serializer.INSTANCE;
    }
}
