/*
 * Holds one command entry with a name, a description and an optional hint, all fixed after
 * construction. The mask constructor used by AgentCommand$$serializer gives any field whose bit is
 * absent its default. write$Self skips fields still equal to those defaults unless the format
 * encodes defaults, so the constructor and write$Self must keep the same defaults. equals,
 * hashCode and toString cover all three fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = AgentCommand$$serializer.class)
public final class AgentCommand {
   public static final AgentCommand$Companion Companion = new AgentCommand$Companion();
   private final String description;
   private final String hint;
   private final String name;

   /**
    * With seenFields = 4, only hint is taken from the arguments; name and description become ""
    * whatever was passed.
    */
   public AgentCommand(final String name, final String description, final int seenFields, final String hint) {
      // Each bit of seenFields marks a decoded field; missing fields take their defaults.
      if ((seenFields & 1) == 0) {
         this.name = "";
      } else {
         this.name = name;
      }

      if ((seenFields & 2) == 0) {
         this.description = "";
      } else {
         this.description = description;
      }

      if ((seenFields & 4) == 0) {
         this.hint = null;
      } else {
         this.hint = hint;
      }
   }

   /**
    * Writes elements 0, 1 and 2 in order, comparing name and description against "" and hint
    * against null, the constructor's defaults. An all-default command therefore writes no elements
    * unless shouldEncodeDefaults returns true.
    */
   public static final void write$Self$BralafenAndroid_core(final AgentCommand command, final ValueWriter writer, final SerialDescriptor descriptor) {
      String hint = command.hint;
      String description = command.description;
      String name = command.name;
      if (writer.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(name, "")) {
         writer.writeString(descriptor, 0, name);
      }

      if (writer.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(description, "")) {
         writer.writeString(descriptor, 1, description);
      }

      if (writer.shouldEncodeDefaults(descriptor) || hint != null) {
         writer.writeNullable(descriptor, 2, BuiltinSerializers.INSTANCE, hint);
      }
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AgentCommand)) {
         return false;
      }
      AgentCommand command = (AgentCommand)other;
      if (!Objects2.areEqual(this.name, command.name)) {
         return false;
      }
      if (!Objects2.areEqual(this.description, command.description)) {
         return false;
      }
      if (!Objects2.areEqual(this.hint, command.hint)) {
         return false;
      }
      return true;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getHint() {
      return this.hint;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final int hashCode() {
      // Combines name, description and hint in the same order that equals compares them, so the
      // two must change together; a null hint adds 0.
      int nameHash = this.name.hashCode();
      int result = FormatKt.addHash(this.description, nameHash * 31, 31);
      String hint = this.hint;
      int hintHash;
      if (hint == null) {
         hintHash = 0;
      } else {
         hintHash = hint.hashCode();
      }

      return result + hintHash;
   }

   @Override
   public final String toString() {
      // Produces AgentCommand(name=..., description=..., hint=...), with hint and the closing
      // parenthesis added by Helpers.appendAndFinish.
      StringBuilder builder = BoxLayout.startBuilder("AgentCommand(name=", this.name, ", description=", this.description, ", hint=");
      return Helpers.appendAndFinish(builder, this.hint, ")");
   }
}
