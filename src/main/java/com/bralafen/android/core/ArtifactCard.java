/*
 * Holds a brief artifact entry and converts it to and from three serialized elements. Only id is
 * required. An absent title becomes "" and an absent updatedAt becomes 0, and the writer leaves
 * them out again when they hold those values, unless hasField says otherwise.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

/**
 * A short description of an artifact: its id, with a title and update time that default to "" and 0.
 */
@kotlinx.serialization.Serializable(with = ArtifactCard$$serializer.class)
public final class ArtifactCard {

  public static final ArtifactCard$Companion Companion = new ArtifactCard$Companion();

  private final String id;

  private final String title;

  private final long updatedAt;

  /** Used by the serializer: each bit of {@code seenFields} marks a field the decoder read. */
  public ArtifactCard(int seenFields, long updatedAt, String id, String title) {
    // Mask 1 checks bit 0 only; for a mask of 6 (title and updatedAt but no id), 6 & 1 = 0 and the
    // missing-fields error is raised.
    if (1 != (seenFields & 1)) {
      TextField.throwMissingFields(seenFields, 1, ArtifactCard$$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    if ((seenFields & 2) == 0) {
      this.title = "";
    } else {
      this.title = title;
    }
    if ((seenFields & 4) == 0) {
      this.updatedAt = 0L;
      return;
    }
    this.updatedAt = updatedAt;
  }

  public String getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "ArtifactCard(id=" + id + ", title=" + title + ", updatedAt=" + updatedAt + ")";
  }

  /**
   * id is always written; title and updatedAt are written only when they differ from their
   * defaults or when hasField on the writer returns true.
   */
  public static final void write$Self$BralafenAndroid_core(ArtifactCard artifactCard, ValueWriter valueWriter, SerialDescriptor serialDescriptor) {
    valueWriter.writeString(serialDescriptor, 0, artifactCard.id);
    if (valueWriter.hasField(serialDescriptor) || !Objects2.areEqual(artifactCard.title, "")) {
      valueWriter.writeString(serialDescriptor, 1, artifactCard.title);
    }
    if (valueWriter.hasField(serialDescriptor) || artifactCard.updatedAt != 0) {
      valueWriter.writeLong(serialDescriptor, 2, artifactCard.updatedAt);
    }
  }

  @Override
  public int hashCode() {
    // title goes through combineHash while id is dereferenced directly, so hashing needs a
    // non-null id.
    return Long.hashCode(this.updatedAt) + FormatKt.combineHash(this.title, this.id.hashCode() * 31, 31);
  }

  @Override
  public boolean equals(Object other) {
    return this == other || (other instanceof ArtifactCard
        && Objects2.areEqual(this.id, ((ArtifactCard)other).id)
        && Objects2.areEqual(this.title, ((ArtifactCard)other).title)
        && this.updatedAt == ((ArtifactCard)other).updatedAt);
  }
}
