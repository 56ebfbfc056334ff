/*
 * Holds one agent backend entry as immutable fields that AgentBackend$$serializer decodes and
 * encodes. The mask constructor is the decoding target: it requires id and name and gives each
 * absent optional field its default. write$Self always emits id and name, and emits other fields
 * only when they differ from those same defaults or when the format asks for defaults. The
 * constructor and write$Self must therefore agree on every default, or a round trip would not give
 * an equal object. equals, hashCode and toString cover all sixteen fields in descriptor order, and
 * two getters derive flags from node and loginProfileSignIn.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BooleanSerializer;
import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.KSerializer;
import unnamed.LazySerializer;
import unnamed.Objects2;
import unnamed.ProviderFactory;
import unnamed.SafetyMode;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = AgentBackend$$serializer.class)
public final class AgentBackend {
   public static final AgentBackend$Companion Companion = new AgentBackend$Companion();
   // Lazily created serializers for the list properties (loginProfiles and loginKeys).
   static final LazySerializer[] $childSerializers = new LazySerializer[]{
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      EffectRunner.lazy(SafetyMode.PUBLICATION, new ProviderFactory((byte)5)),
      null,
      null,
      EffectRunner.lazy(SafetyMode.PUBLICATION, new ProviderFactory((byte)6)),
      null
   };
   /**
    * Required by the constructor's mask check; hashCode calls id.hashCode directly instead of
    * treating it as nullable.
    */
   private final String id;
   private final String name;
   private final boolean installed;
   private final boolean available;
   private final String description;
   /**
    * Defaults to the empty string rather than null when absent, and write$Self skips it only when
    * it equals "".
    */
   private final String installHint;
   /**
    * A boxed Boolean with three states: null (the default), true and false. The other flags are
    * primitives that default to false.
    */
   private final Boolean signedIn;
   private final boolean canInstall;
   private final boolean curated;
   private final String registry;
   private final String node;
   /**
    * Null when absent, unlike loginKeys, which defaults to EmptyList.INSTANCE.
    */
   private final List<LoginProfile> loginProfiles;
   private final DefaultLoginProfile defaultLoginProfile;
   private final String loginProfileSignIn;
   /**
    * Defaults to EmptyList.INSTANCE, the same value write$Self compares against before writing
    * element 14.
    */
   private final List<String> loginKeys;
   private final boolean managed;

   public AgentBackend(
      final int seenFields,
      final String id,
      final String name,
      final boolean installed,
      final boolean available,
      final String description,
      final String installHint,
      final Boolean signedIn,
      final boolean canInstall,
      final boolean curated,
      final String registry,
      final String node,
      final List loginProfiles,
      final DefaultLoginProfile defaultLoginProfile,
      final String loginProfileSignIn,
      final List loginKeys,
      final boolean managed
   ) {
      // Each bit of seenFields marks a decoded field; id and name (bits 0 and 1) are required.
      if (3 != (seenFields & 3)) {
         // When bit 0 or bit 1 is unset, the mask, the required mask 3 and the descriptor are
         // passed to TextField.throwMissingFields.
         TextField.throwMissingFields(seenFields, 3, AgentBackend$$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      this.name = name;
      // Each optional field takes the passed value only when its bit is set. With seenFields = 35
      // (bits 0, 1 and 5), installed becomes false whatever was passed, and installHint keeps the
      // decoded string.
      if ((seenFields & 4) == 0) {
         this.installed = false;
      } else {
         this.installed = installed;
      }

      if ((seenFields & 8) == 0) {
         this.available = false;
      } else {
         this.available = available;
      }

      if ((seenFields & 16) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }

      if ((seenFields & 32) == 0) {
         // This empty-string default must match the "" comparison in write$Self for element 5.
         this.installHint = "";
      } else {
         this.installHint = installHint;
      }

      if ((seenFields & 64) == 0) {
         this.signedIn = null;
      } else {
         this.signedIn = signedIn;
      }

      if ((seenFields & 128) == 0) {
         this.canInstall = false;
      } else {
         this.canInstall = canInstall;
      }

      if ((seenFields & 256) == 0) {
         this.curated = false;
      } else {
         this.curated = curated;
      }

      if ((seenFields & 512) == 0) {
         this.registry = null;
      } else {
         this.registry = registry;
      }

      if ((seenFields & 1024) == 0) {
         this.node = null;
      } else {
         this.node = node;
      }

      if ((seenFields & 2048) == 0) {
         this.loginProfiles = null;
      } else {
         this.loginProfiles = loginProfiles;
      }

      if ((seenFields & 4096) == 0) {
         this.defaultLoginProfile = null;
      } else {
         this.defaultLoginProfile = defaultLoginProfile;
      }

      if ((seenFields & 8192) == 0) {
         this.loginProfileSignIn = null;
      } else {
         this.loginProfileSignIn = loginProfileSignIn;
      }

      if ((seenFields & 16384) == 0) {
         // Pairs with the EmptyList.INSTANCE comparison in write$Self, so an absent loginKeys is
         // not written back out.
         this.loginKeys = EmptyList.INSTANCE;
      } else {
         this.loginKeys = loginKeys;
      }

      // Uses the same char mask constant for managed that the serializer sets for element 15.
      if ((seenFields & '耀') == 0) {
         this.managed = false;
      } else {
         this.managed = managed;
      }
   }

   /**
    * Writes elements 0 to 15 in index order into a writer that the serializer has already opened.
    * Each optional field is written only when shouldEncodeDefaults returns true for the descriptor
    * or the value differs from the constructor's default. For example, with installed = false and
    * installHint = "", neither element is written unless defaults are encoded, and decoding that
    * output restores both defaults.
    */
   public static final void write$Self$BralafenAndroid_core(final AgentBackend backend, final ValueWriter writer, final SerialDescriptor descriptor) {
      boolean managed = backend.managed;
      List loginKeys = backend.loginKeys;
      String loginProfileSignIn = backend.loginProfileSignIn;
      DefaultLoginProfile defaultLoginProfile = backend.defaultLoginProfile;
      List loginProfiles = backend.loginProfiles;
      String node = backend.node;
      String registry = backend.registry;
      boolean curated = backend.curated;
      boolean canInstall = backend.canInstall;
      Boolean signedIn = backend.signedIn;
      String installHint = backend.installHint;
      String description = backend.description;
      boolean available = backend.available;
      boolean installed = backend.installed;
      // id and name have no default, so they are always written; decoding needs both bits to build
      // an object.
      writer.writeString(descriptor, 0, backend.id);
      writer.writeString(descriptor, 1, backend.name);
      // Optional fields are skipped while they hold their default, unless the format wants defaults.
      if (writer.shouldEncodeDefaults(descriptor) || installed) {
         writer.writeBoolean(descriptor, 2, installed);
      }

      if (writer.shouldEncodeDefaults(descriptor) || available) {
         writer.writeBoolean(descriptor, 3, available);
      }

      if (writer.shouldEncodeDefaults(descriptor) || description != null) {
         writer.writeNullable(descriptor, 4, BuiltinSerializers.INSTANCE, description);
      }

      // Compared with "" rather than null because the constructor's default for installHint is the
      // empty string.
      if (writer.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(installHint, "")) {
         writer.writeString(descriptor, 5, installHint);
      }

      if (writer.shouldEncodeDefaults(descriptor) || signedIn != null) {
         writer.writeNullable(descriptor, 6, BooleanSerializer.INSTANCE, signedIn);
      }

      if (writer.shouldEncodeDefaults(descriptor) || canInstall) {
         writer.writeBoolean(descriptor, 7, canInstall);
      }

      if (writer.shouldEncodeDefaults(descriptor) || curated) {
         writer.writeBoolean(descriptor, 8, curated);
      }

      if (writer.shouldEncodeDefaults(descriptor) || registry != null) {
         writer.writeNullable(descriptor, 9, BuiltinSerializers.INSTANCE, registry);
      }

      if (writer.shouldEncodeDefaults(descriptor) || node != null) {
         writer.writeNullable(descriptor, 10, BuiltinSerializers.INSTANCE, node);
      }

      // These are the same lazy holders the serializer uses, so entries 11 and 14 must stay the
      // list serializers.
      LazySerializer[] serializers = $childSerializers;
      if (writer.shouldEncodeDefaults(descriptor) || loginProfiles != null) {
         writer.writeNullable(descriptor, 11, (KSerializer)serializers[11].getValue(), loginProfiles);
      }

      if (writer.shouldEncodeDefaults(descriptor) || defaultLoginProfile != null) {
         writer.writeNullable(descriptor, 12, DefaultLoginProfile$$serializer.INSTANCE, defaultLoginProfile);
      }

      if (writer.shouldEncodeDefaults(descriptor) || loginProfileSignIn != null) {
         writer.writeNullable(descriptor, 13, BuiltinSerializers.INSTANCE, loginProfileSignIn);
      }

      if (writer.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(loginKeys, EmptyList.INSTANCE)) {
         // Uses writeValue rather than writeNullable, matching the unwrapped serializer at index
         // 14 of childSerializers.
         writer.writeValue(descriptor, 14, (KSerializer)serializers[14].getValue(), loginKeys);
      }

      if (writer.shouldEncodeDefaults(descriptor) || managed) {
         writer.writeBoolean(descriptor, 15, managed);
      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AgentBackend)) {
         return false;
      }
      AgentBackend backend = (AgentBackend)other;
      // Compares all sixteen fields in descriptor order: primitives with != and the rest through
      // Objects2.areEqual. A field added here must also be added to hashCode.
      if (!Objects2.areEqual(this.id, backend.id)) {
         return false;
      }
      if (!Objects2.areEqual(this.name, backend.name)) {
         return false;
      }
      if (this.installed != backend.installed) {
         return false;
      }
      if (this.available != backend.available) {
         return false;
      }
      if (!Objects2.areEqual(this.description, backend.description)) {
         return false;
      }
      if (!Objects2.areEqual(this.installHint, backend.installHint)) {
         return false;
      }
      if (!Objects2.areEqual(this.signedIn, backend.signedIn)) {
         return false;
      }
      if (this.canInstall != backend.canInstall) {
         return false;
      }
      if (this.curated != backend.curated) {
         return false;
      }
      if (!Objects2.areEqual(this.registry, backend.registry)) {
         return false;
      }
      if (!Objects2.areEqual(this.node, backend.node)) {
         return false;
      }
      if (!Objects2.areEqual(this.loginProfiles, backend.loginProfiles)) {
         return false;
      }
      if (!Objects2.areEqual(this.defaultLoginProfile, backend.defaultLoginProfile)) {
         return false;
      }
      if (!Objects2.areEqual(this.loginProfileSignIn, backend.loginProfileSignIn)) {
         return false;
      }
      if (!Objects2.areEqual(this.loginKeys, backend.loginKeys)) {
         return false;
      }
      return this.managed == backend.managed;
   }

   public final boolean getCanInstall() {
      return this.canInstall;
   }

   public final boolean getCurated() {
      return this.curated;
   }

   public final DefaultLoginProfile getDefaultLoginProfile() {
      return this.defaultLoginProfile;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getId() {
      return this.id;
   }

   public final String getInstallHint() {
      return this.installHint;
   }

   public final boolean getInstalled() {
      return this.installed;
   }

   public final List<String> getLoginKeys() {
      return this.loginKeys;
   }

   public final String getLoginProfileSignIn() {
      return this.loginProfileSignIn;
   }

   public final List<LoginProfile> getLoginProfiles() {
      return this.loginProfiles;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean getNeedsNode() {
      // True only when node equals "missing".
      return Objects2.areEqual(this.node, "missing");
   }

   public final String getNode() {
      return this.node;
   }

   public final String getRegistry() {
      return this.registry;
   }

   public final Boolean getSignedIn() {
      return this.signedIn;
   }

   public final boolean getSignsInBrowser() {
      // True only when loginProfileSignIn equals "browser".
      return Objects2.areEqual(this.loginProfileSignIn, "browser");
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals compares them, multiplying by 31 between
      // steps. A null description, signedIn, registry, node, loginProfiles, defaultLoginProfile or
      // loginProfileSignIn contributes 0.
      int result = this.id.hashCode() * 31;
      result = FormatKt.addBooleanHash(FormatKt.addBooleanHash(FormatKt.addHash(this.name, result, 31), 31, this.installed), 31, this.available);
      String description = this.description;
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      result = FormatKt.addHash(this.installHint, result, 31);
      Boolean signedIn = this.signedIn;
      result = FormatKt.addBooleanHash(FormatKt.addBooleanHash((result + (signedIn == null ? 0 : signedIn.hashCode())) * 31, 31, this.canInstall), 31, this.curated);
      String registry = this.registry;
      result = (result + (registry == null ? 0 : registry.hashCode())) * 31;
      String node = this.node;
      result = (result + (node == null ? 0 : node.hashCode())) * 31;
      List loginProfiles = this.loginProfiles;
      result = (result + (loginProfiles == null ? 0 : loginProfiles.hashCode())) * 31;
      DefaultLoginProfile defaultLoginProfile = this.defaultLoginProfile;
      result = (result + (defaultLoginProfile == null ? 0 : defaultLoginProfile.hashCode())) * 31;
      String loginProfileSignIn = this.loginProfileSignIn;
      result = (result + (loginProfileSignIn == null ? 0 : loginProfileSignIn.hashCode())) * 31;
      result = BoxLayout.addListHash(this.loginKeys, result, 31);
      // managed is added last, with no further multiply by 31.
      return Boolean.hashCode(this.managed) + result;
   }

   @Override
   public final String toString() {
      // Produces AgentBackend(id=..., name=..., ..., managed=...) with every field in descriptor
      // order; values passed straight to StringBuilder.append print null as the text null.
      StringBuilder builder = BoxLayout.startBuilder("AgentBackend(id=", this.id, ", name=", this.name, ", installed=");
      builder.append(this.installed);
      builder.append(", available=");
      builder.append(this.available);
      builder.append(", description=");
      Helpers.appendFields(builder, this.description, ", installHint=", this.installHint, ", signedIn=");
      builder.append(this.signedIn);
      builder.append(", canInstall=");
      builder.append(this.canInstall);
      builder.append(", curated=");
      builder.append(this.curated);
      builder.append(", registry=");
      builder.append(this.registry);
      builder.append(", node=");
      builder.append(this.node);
      builder.append(", loginProfiles=");
      builder.append(this.loginProfiles);
      builder.append(", defaultLoginProfile=");
      builder.append(this.defaultLoginProfile);
      builder.append(", loginProfileSignIn=");
      builder.append(this.loginProfileSignIn);
      builder.append(", loginKeys=");
      builder.append(this.loginKeys);
      builder.append(", managed=");
      builder.append(this.managed);
      builder.append(")");
      return builder.toString();
   }

    /** The serializer, as Kotlin code asks for it: AgentBackend.serializer(). */
    public static kotlinx.serialization.KSerializer<AgentBackend> serializer() {
        return AgentBackend$$serializer.INSTANCE;
    }
}
