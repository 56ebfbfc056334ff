/*
 * Supplies default values and one-off actions, one per kind code fixed at construction. These
 * include serializers and descriptors, fresh Compose mutable states, resets of the what's-new and
 * announcement flags, locale defaults and a new lazy list state. Each invoke computes its value
 * anew, so the mutable-state cases hand out a new, unshared state on every call.
 */
package unnamed;

import android.os.Build;

import com.bralafen.android.BralafenAppKt;
import com.bralafen.android.OperatorAnnouncements;
import com.bralafen.android.WhatsNew;
import com.bralafen.android.core.InviteReferral$$serializer;
import com.bralafen.android.core.InviteReferral$Status;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.BrandNames;
import com.bralafen.android.design.L10nKt;

import java.lang.annotation.Annotation;

public final class DefaultSettings implements ThunkAction {
  public final byte kind;

  public DefaultSettings(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    zl4 unit = zl4.INSTANCE;
    switch (kind) {
      case 0:
        // The five serial names line up by position with InviteReferral$Status.values(). Each
        // entry has a null annotation array.
        return qs0.enumSerializer("com.bralafen.android.core.InviteReferral.Status", InviteReferral$Status.values(), new String[] {"attributed", "pending_inviter", "rewarded", "lapsed", "clawed"}, new Annotation[][] {null, null, null, null, null});
      case 1:
        return new SerializerWrapper(InviteReferral$$serializer.INSTANCE);
      case 2:
        return PrimitiveValueSerializer.descriptor;
      case 3:
        return NullValueSerializer.descriptor;
      case 4:
        return LiteralValueSerializer.descriptor;
      case 5:
        return ObjectValueSerializer.descriptor;
      case 6:
        return ArrayValueSerializer.descriptor;
      case 7:
        // Kinds 7–12, 15 and 16 each return a separate state starting at false. Kinds 14 and 20
        // start at null.
        return ComposeHelpers.createMutableState(false);
      case 8:
        return ComposeHelpers.createMutableState(false);
      case 9:
        return ComposeHelpers.createMutableState(false);
      case 10:
        return ComposeHelpers.createMutableState(false);
      case 11:
        return ComposeHelpers.createMutableState(false);
      case 12:
        return ComposeHelpers.createMutableState(false);
      case 13:
        {
          // Reads the BralafenAppKt static field without using it; the case returns null.
          int marker = BralafenAppKt.initMarker;
          return null;
        }
      case 14:
        return ComposeHelpers.createMutableState(null);
      case 15:
        return ComposeHelpers.createMutableState(false);
      case 16:
        return ComposeHelpers.createMutableState(false);
      case 17:
        // Clears the presented flag and returns the unit object rather than a value.
        WhatsNew.setPresented(false);
        return unit;
      case 18:
        // Clears any pending announcement sheet by setting it to null.
        OperatorAnnouncements.setSheet(null);
        return unit;
      case 19:
        {
          int marker = BralafenAppKt.initMarker;
          return NoItems.INSTANCE;
        }
      case 20:
        return ComposeHelpers.createMutableState(null);
      case 21:
        // True only when Build.BRAND equals "google" exactly; the comparison is case-sensitive.
        return Boolean.valueOf(Build.BRAND.equals("google"));
      case 22:
        return AppLanguage.System;
      case 23:
        {
          int marker = L10nKt.initMarker;
          // The default language code is "en". Kind 22 separately supplies AppLanguage.System.
          return "en";
        }
      case 24:
        {
          int marker = L10nKt.initMarker;
          return Boolean.FALSE;
        }
      case 25:
        {
          int marker = L10nKt.initMarker;
          return NoEntries.INSTANCE;
        }
      case 26:
        // Returns a new SwitchLambda2 of kind 17 on each call.
        return new SwitchLambda2((byte)17);
      case 27:
        return new BrandNames();
      case 28:
        // Compose's LayoutNode constructor (internal to Compose): a new layout node.
        return nodeFactory.invoke();
      default:
        // Kind 29 and every other unlisted value fall here: a list state at item index 0 with
        // scroll offset 0.
        return new androidx.compose.foundation.lazy.LazyListState(0, 0);
    }
  }

    /** Compose's node constructor (ComposeUiNode.Constructor) under this holder's names. */
    public static final kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
    /**
     * Refers to the same function object as nodeFactory, so either name creates the same kind of
     * node.
     */
    public static final kotlin.jvm.functions.Function0 NodeConstructor = nodeFactory;
}
