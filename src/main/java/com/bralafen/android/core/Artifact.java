/*
 * Holds one decoded artifact as immutable fields and maps it to and from nine serialized elements.
 * The constructor takes the bit mask from the serializer, rejects input that lacks any of the
 * first four elements, and substitutes defaults for absent optional ones.
 * write$Self$BralafenAndroid_core works the other way, leaving out values equal to those defaults
 * unless the writer asks for them. Equality and hashing cover all nine fields, so two artifacts
 * that differ only in a timestamp are unequal.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

/**
 * An artifact of a bot, as decoded from the wire. The id, bot id, title and size are required; the
 * other fields fall back to their defaults when absent.
 */
@kotlinx.serialization.Serializable(with = Artifact$$serializer.class)
public final class Artifact {

  public static final Artifact$Companion Companion = new Artifact$Companion();

  private final String id;
  private final String botId;
  private final String title;
  private final long size;

  /** Decodes to "" when absent. */
  private final String sha256;

  /** Decodes to 0 when absent. */
  private final long createdAt;

  /** Decodes to 0 when absent. */
  private final long updatedAt;

  /** Decodes to null when absent. */
  private final String entryId;

  /** Decodes to null when absent. */
  private final String shareUrl;

  /**
   * Used by the serializer: each bit of {@code seenFields} marks a field the decoder read, and the
   * first four bits must all be set.
   */
  public Artifact(int seenFields, String id, String botId, String title, long size, String sha256,
                  long createdAt, long updatedAt, String entryId, String shareUrl) {
    // 15 covers bits 0 to 3 (id, botId, title, size); for example, a mask of 11 lacks size, 11 &
    // 15 = 11, so the missing-fields error is raised with the mask and the descriptor.
    if (15 != (seenFields & 15)) {
      TextField.throwMissingFields(seenFields, 15, Artifact$$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    this.botId = botId;
    this.title = title;
    this.size = size;
    // Bits 16, 32, 64, 128 and 256 belong to elements 4 to 8; a clear bit means the element was
    // absent, so the argument is ignored in favour of the default.
    if ((seenFields & 16) == 0) {
      this.sha256 = "";
    } else {
      this.sha256 = sha256;
    }
    if ((seenFields & 32) == 0) {
      this.createdAt = 0L;
    } else {
      this.createdAt = createdAt;
    }
    if ((seenFields & 64) == 0) {
      this.updatedAt = 0L;
    } else {
      this.updatedAt = updatedAt;
    }
    if ((seenFields & 128) == 0) {
      this.entryId = null;
    } else {
      this.entryId = entryId;
    }
    if ((seenFields & 256) == 0) {
      this.shareUrl = null;
      // Return early so that shareUrl, a final field, is assigned exactly once on each path.
      return;
    }
    this.shareUrl = shareUrl;
  }

  public String getBotId() {
    return botId;
  }

  public String getEntryId() {
    return entryId;
  }

  public String getId() {
    return id;
  }

  public String getSha256() {
    return sha256;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public long getSize() {
    return size;
  }

  public String getTitle() {
    return title;
  }

  public long getUpdatedAt() {
    return updatedAt;
  }

  @Override
  public String toString() {
    return "Artifact(id=" + id + ", botId=" + botId + ", title=" + title + ", size=" + size + ", sha256=" + sha256 + ", createdAt=" + createdAt + ", updatedAt=" + updatedAt + ", entryId=" + entryId + ", shareUrl=" + shareUrl + ")";
  }

  /**
   * Writes the four required elements unconditionally and each optional one only when it differs
   * from the default the constructor would restore, or when hasField on the writer returns true;
   * for example, sha256 "" and createdAt 0 are left out, and reading them back yields the same
   * values.
   */
  public static final void write$Self$BralafenAndroid_core(Artifact artifact, ValueWriter valueWriter, SerialDescriptor serialDescriptor) {
    valueWriter.writeString(serialDescriptor, 0, artifact.id);
    valueWriter.writeString(serialDescriptor, 1, artifact.botId);
    valueWriter.writeString(serialDescriptor, 2, artifact.title);
    valueWriter.writeLong(serialDescriptor, 3, artifact.size);
    if (valueWriter.hasField(serialDescriptor) || !Objects2.areEqual(artifact.sha256, "")) {
      valueWriter.writeString(serialDescriptor, 4, artifact.sha256);
    }
    if (valueWriter.hasField(serialDescriptor) || artifact.createdAt != 0) {
      valueWriter.writeLong(serialDescriptor, 5, artifact.createdAt);
    }
    if (valueWriter.hasField(serialDescriptor) || artifact.updatedAt != 0) {
      valueWriter.writeLong(serialDescriptor, 6, artifact.updatedAt);
    }
    if (valueWriter.hasField(serialDescriptor) || artifact.entryId != null) {
      valueWriter.writeGroup(serialDescriptor, 7, BuiltinSerializers.STRING, artifact.entryId);
    }
    if (valueWriter.hasField(serialDescriptor) || artifact.shareUrl != null) {
      valueWriter.writeGroup(serialDescriptor, 8, BuiltinSerializers.STRING, artifact.shareUrl);
    }
  }

  @Override
  public int hashCode() {
    // id is dereferenced directly, while entryId and shareUrl, the two fields that default to
    // null, add 0 when null.
    int result = this.id.hashCode() * 31;
    result = FormatKt.combineHash(this.botId, result, 31);
    result = FormatKt.combineHash(this.title, result, 31);
    result = BoxLayout.combineLongHash(this.size, result, 31);
    result = FormatKt.combineHash(this.sha256, result, 31);
    result = BoxLayout.combineLongHash(this.createdAt, result, 31);
    result = BoxLayout.combineLongHash(this.updatedAt, result, 31);
    result = (result + (this.entryId == null ? 0 : this.entryId.hashCode())) * 31;
    return result + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    // Compares the same nine fields that hashCode mixes, so equal artifacts get equal hash codes.
    return this == other || (other instanceof Artifact
        && Objects2.areEqual(this.id, ((Artifact)other).id)
        && Objects2.areEqual(this.botId, ((Artifact)other).botId)
        && Objects2.areEqual(this.title, ((Artifact)other).title)
        && this.size == ((Artifact)other).size
        && Objects2.areEqual(this.sha256, ((Artifact)other).sha256)
        && this.createdAt == ((Artifact)other).createdAt
        && this.updatedAt == ((Artifact)other).updatedAt
        && Objects2.areEqual(this.entryId, ((Artifact)other).entryId)
        && Objects2.areEqual(this.shareUrl, ((Artifact)other).shareUrl));
  }
}
