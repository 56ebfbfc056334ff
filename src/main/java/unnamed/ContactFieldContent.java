/*
 * Draws one piece of a contact form, chosen by fieldId. Ids 0 to 9 emit a labeled
 * MarketFieldsKt.FieldRow whose body is another ContactFieldContent or a FieldContent built with a
 * different id over the same formState. Ids 10 to 16, and any other id, emit a PlainInput bound to
 * formState. Each input reads its current text from formState and sends edits to a
 * FieldValueSetter. That setter is kept across calls through composer.R and composer.n0, so a new
 * one is made only when R yields the EMPTY marker. Every branch returns Unit.a.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.core.SavedContact;

/**
 * One class serves every field as a two-argument callback taking a Composer and an Integer of
 * change flags, and the byte id picks the branch in invoke.
 */
public final class ContactFieldContent implements ComposableFunction2 {
   /**
    * Shared with every nested instance built in invoke. Ids 10, 12 and 15 cast its value to
    * String, while ids 11, 13, 14, 16 and the default cast it to SavedContact, so the state passed
    * in must hold the type its id expects or the cast fails.
    */
   public final MutableState formState;
   /**
    * Ids above 16, including the 17 used by the City row, fall into the default branch, which
    * shows the city.
    */
   public final byte fieldId;

   public ContactFieldContent(MutableState formState, byte fieldId) {
      this.fieldId = fieldId;
      this.formState = formState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte fieldId = this.fieldId;
      // Compared by identity with what composer.R returns, to tell when no setter has been stored
      // yet.
      Object cached = EmptyMarker2.EMPTY;
      Unit unit = Unit.a;
      Composer composer;
      int changed;
      // Rows pair with inputs as follows: 0 with 11 (phone), 1 with 10, 2 with 15, 3 with 12
      // (password), 6 with 17 (city), 8 with 14 (postal) and 9 with 16 (country). Rows 4, 5 and 7
      // nest a FieldContent with ids 21, 22 and 20.
      switch (fieldId) {
         case 0:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // The second argument is true unless the low two bits of changed equal 2. For example,
            // changed = 6 gives 6 & 3 = 2, so false, while changed = 1 gives true. When this call
            // returns false, the branch only calls composer.X and draws nothing.
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Each row passes its own constant key to rememberLambda together with the nested
               // content instance and the row label.
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1655247158, new ContactFieldContent(this.formState, (byte)11), composer), composer, "Phone");
            } else {
               composer.X();
            }

            return unit;
         case 1:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // The "Website or app" row wraps id 10, whose input treats formState as a plain
               // String rather than a SavedContact.
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(2085183679, new ContactFieldContent(this.formState, (byte)10), composer), composer, "Website or app");
            } else {
               composer.X();
            }

            return unit;
         case 2:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1145175498, new ContactFieldContent(this.formState, (byte)15), composer), composer, "Username or email");
            } else {
               composer.X();
            }

            return unit;
         case 3:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(2084824567, new ContactFieldContent(this.formState, (byte)12), composer), composer, "Password");
            } else {
               composer.X();
            }

            return unit;
         case 4:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Rows 4, 5 and 7 hand their body to FieldContent instead of this class.
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(1889263560, new FieldContent(this.formState, (byte)21), composer), composer, "Address line 1");
            } else {
               composer.X();
            }

            return unit;
         case 5:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-1420211201, new FieldContent(this.formState, (byte)22), composer), composer, "Address line 2");
            } else {
               composer.X();
            }

            return unit;
         case 6:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Id 17 has no case of its own, so the nested instance lands in the default branch,
               // which reads getCity.
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(1010539264, new ContactFieldContent(this.formState, (byte)17), composer), composer, "City");
            } else {
               composer.X();
            }

            return unit;
         case 7:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-853677567, new FieldContent(this.formState, (byte)20), composer), composer, "State or region");
            } else {
               composer.X();
            }

            return unit;
         case 8:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(1577072898, new ContactFieldContent(this.formState, (byte)14), composer), composer, "Postal code");
            } else {
               composer.X();
            }

            return unit;
         case 9:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               MarketFieldsKt.FieldRow(54, Objects2.rememberLambda(-287143933, new ContactFieldContent(this.formState, (byte)16), composer), composer, "Country");
            } else {
               composer.X();
            }

            return unit;
         case 10:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Ids 10, 12 and 15 display the state value itself, cast to String.
               String value = (String)this.formState.getValue();
               // The object stored in the composer is reused as the change handler. Only when R
               // returns the EMPTY marker is a FieldValueSetter built and handed to n0, so later
               // calls pick it up from R instead of allocating a new one.
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)18);
                  composer.n0(onChange);
               }

               // Passes the current text, the change callback and the placeholder; the remaining
               // arguments are fixed constants shared by most inputs.
               MarketFieldsKt.PlainInput(
                  value, (SingleArgFunction)onChange, "github.com", null, false, null, 0, 0, false, null, composer, 432, 1016
               );
            } else {
               composer.X();
            }

            return unit;
         case 11:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // SavedContact-backed ids each read one getter, and the setter id paired with it
               // (16 here) differs per field and goes to FieldValueSetter unchanged.
               String phone = ((SavedContact)this.formState.getValue()).getPhone();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)16);
                  composer.n0(onChange);
               }

               MarketFieldsKt.PlainInput(
                  phone, (SingleArgFunction)onChange, "+1 555 0100", null, false, null, 0, 0, false, null, composer, 432, 1016
               );
            } else {
               composer.X();
            }

            return unit;
         case 12:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String value = (String)this.formState.getValue();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)21);
                  composer.n0(onChange);
               }

               // Unlike the other inputs, the password field passes true in the fifth argument and
               // uses 25008 and 1000 as its trailing integers.
               MarketFieldsKt.PlainInput(
                  value, (SingleArgFunction)onChange, "Password or op:// reference", null, true, null, 0, 0, false, null, composer, 25008, 1000
               );
            } else {
               composer.X();
            }

            return unit;
         case 13:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String name = ((SavedContact)this.formState.getValue()).getName();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)20);
                  composer.n0(onChange);
               }

               MarketFieldsKt.PlainInput(
                  name, (SingleArgFunction)onChange, "Ada Lovelace", null, false, null, 0, 0, false, null, composer, 432, 1016
               );
            } else {
               composer.X();
            }

            return unit;
         case 14:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String postal = ((SavedContact)this.formState.getValue()).getPostal();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)15);
                  composer.n0(onChange);
               }

               // Postal, country and city inputs pass an empty placeholder.
               MarketFieldsKt.PlainInput(postal, (SingleArgFunction)onChange, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
            } else {
               composer.X();
            }

            return unit;
         case 15:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String value = (String)this.formState.getValue();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)13);
                  composer.n0(onChange);
               }

               MarketFieldsKt.PlainInput(
                  value, (SingleArgFunction)onChange, "name@example.com", null, false, null, 0, 0, false, null, composer, 432, 1016
               );
            } else {
               composer.X();
            }

            return unit;
         case 16:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String country = ((SavedContact)this.formState.getValue()).getCountry();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)14);
                  composer.n0(onChange);
               }

               MarketFieldsKt.PlainInput(country, (SingleArgFunction)onChange, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
            } else {
               composer.X();
            }

            return unit;
         // Catches 17 and every other id outside 0 to 16.
         default:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               String city = ((SavedContact)this.formState.getValue()).getCity();
               Object onChange = composer.R();
               if (onChange == cached) {
                  onChange = new FieldValueSetter(this.formState, (byte)24);
                  composer.n0(onChange);
               }

               MarketFieldsKt.PlainInput(city, (SingleArgFunction)onChange, "", null, false, null, 0, 0, false, null, composer, 432, 1016);
            } else {
               composer.X();
            }

            return unit;
      }
   }
}
