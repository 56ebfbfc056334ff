/*
 * Describes the "setting_changed" analytics event, which records which PhoneSetting changed and
 * whether it is now on. getProperties emits the setting's wire string under "setting" and the flag
 * as a JSON boolean under "on"; equals, hashCode and toString use the same pair.
 */
package com.bralafen.android;

import java.util.Map;

import unnamed.NamedValue;
import unnamed.MapBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.ValueFactory;

public final class AnalyticsEvent$SettingChanged extends AnalyticsEvent {
   private final PhoneSetting setting;
   private final boolean on;
   public AnalyticsEvent$SettingChanged(PhoneSetting setting, boolean on) {
      super("setting_changed");
      this.setting = setting;
      this.on = on;
   }

   @Override
   public Map<String, JsonPrimitive> getProperties() {
      return MapBuilder.mapOf(
         new NamedValue[]{new NamedValue("setting", ValueFactory.ofString(this.setting.getWire())), new NamedValue("on", ValueFactory.ofBoolean(this.on))}
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof AnalyticsEvent$SettingChanged) {
            AnalyticsEvent$SettingChanged otherEvent = (AnalyticsEvent$SettingChanged)other;
            // Both fields must match, and setting is compared by reference with ==.
            if (this.setting == otherEvent.setting && this.on == otherEvent.on) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // setting weighs 31 times the flag, so on=false adds 1237 to 31 times the setting's hash.
      return Boolean.hashCode(this.on) + this.setting.hashCode() * 31;
   }

   @Override
   public String toString() {
      return "SettingChanged(setting=" + this.setting + ", on=" + this.on + ")";
   }
}
