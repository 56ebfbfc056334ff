/*
 * Bundles many unrelated two-argument callbacks into one class. Each instance holds one captured
 * object and a kind byte, and invoke casts both arguments to the types the selected branch
 * expects. Most branches emit Compose UI through the composer passed as the first argument, either
 * directly or by forwarding to a named composable. The others react to snapshot change sets, fold
 * a coroutine context, order two laid-out items, search characters or merge pending notifications.
 * The restart form built by the six-argument constructor skips the kind switch entirely and
 * recomposes PermissionCard.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppTouches;
import com.bralafen.android.DeveloperUnlock;
import com.bralafen.android.IncomingFile;
import com.bralafen.android.InfoPoint;
import com.bralafen.android.InfoSheetContent;
import com.bralafen.android.MainActivity;
import com.bralafen.android.MemoryInfoSheetKt;
import com.bralafen.android.NetworkSheetKt;
import com.bralafen.android.OfficialScreen;
import com.bralafen.android.OfficialSignInButtonsKt;
import com.bralafen.android.PermissionCardKt;
import com.bralafen.android.ShareToBotKt;
import com.bralafen.android.TeamStore;
import com.bralafen.android.TeamsViewKt;
import com.bralafen.android.core.CloudComputer;
import com.bralafen.android.core.NetworkComputer;
import com.bralafen.android.core.ScreenControl;
import com.bralafen.android.core.TeamQuota;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Holds one captured value and runs the two-argument lambda body selected by kind.
public final class ScreenLambda3 implements ol1, ComposableFunction2 {
  /**
   * Chooses the switch branch in invoke. Values 0 to 28 have their own cases, and any other value
   * falls into the default branch, which treats captured as a TextClassification.
   */
  public final byte kind;
  /**
   * Each branch casts this to the one type it expects, so a kind paired with the wrong captured
   * object fails with ClassCastException at that cast.
   */
  public final Object captured;
  /** The restart form's arguments (PermissionCardKt.PermissionCard); null in the one-value form. */
  public final Object[] restartArgs;

  /**
   * Builds the same state as the two-argument constructor. The int argument is not stored, and
   * restartArgs stays null, so invoke dispatches on kind.
   */
  public ScreenLambda3(Object captured, int unused, byte kind) {
    this.kind = kind;
    this.captured = captured;
    this.restartArgs = null;
  }

  public ScreenLambda3(Object captured, byte kind) {
    this.kind = kind;
    this.captured = captured;
    this.restartArgs = null;
  }

  /** PermissionCard's restart block: composes the card again with the same arguments and the caller's changed bits. */
  public ScreenLambda3(com.bralafen.android.core.Entry entry, String agentName, boolean resolving, SingleArgFunction onResolve,
      int changed, byte kind) {
    // A non-null restartArgs makes invoke take the restart path whatever kind holds. The array
    // order is fixed: index 0 agent name, 1 resolving flag, 2 callback, 3 changed bits, and invoke
    // reads the slots back by these positions.
    this.kind = kind;
    this.captured = entry;
    this.restartArgs = new Object[]{agentName, resolving, onResolve, changed};
  }

  /**
   * Emits a full-width row holding an icon box and a weighted column with the computer's name and
   * optional device line. Each node is opened by g0, then m or q0, then the four property setters,
   * and the three nodes are closed by the three r(true) calls in reverse order.
   */
  private Object cloudComputerRow(Object first, Object second) {
    CloudComputer computer = (CloudComputer) captured;
    qm1 composer = (qm1) first;
    int changed = (Integer) second;
    // When this check fails the whole body is skipped and only X is called. The second argument is
    // false exactly when the two low bits of changed equal 2, as with changed = 2 or 6.
    if (composer.U(changed & 1, (changed & 3) != 2)) {
      androidx.compose.ui.Modifier base = vn2.U;
      Modifier rowModifier = v12.N(by3.b(1.0F, base), 0.0F, 8.0F, 1);
      androidx.compose.ui.Alignment.Vertical verticalAlignment = cr1.f0;
      MeasurePolicy rowPolicy = rk3.a(new cj(12.0F, true, new n91((byte) 13)), verticalAlignment, composer, 54);
      // Each node's key comes from the composer's current composite key hash at the moment it is
      // opened. So the row, box and column keys are read separately, right before each node
      // starts.
      int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
      Modifier rowMaterialized = rx2.R(composer, rowModifier);
      // getClass throws NullPointerException here if ji0.i is null, before any node is started.
      ji0.i.getClass();
      composer.g0();
      boolean inserting = composer.getInserting();
      kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
      // When getInserting is true, the node factory is handed to m. Otherwise q0 is called and the
      // existing node is reused. The same choice is repeated for every nested node below.
      if (inserting) {
        composer.m(nodeFactory);
      } else {
        composer.q0();
      }
      kotlin.jvm.functions.Function2 setPolicy = cr1.q0;
      // The setters run in a fixed order: policy, locals, key, then modifier. The outer row boxes
      // its key and calls nl3.j between key and modifier, while the nested nodes pass the key
      // through s50.u instead.
      nl3.l(setPolicy, composer, rowPolicy);
      kotlin.jvm.functions.Function2 setLocals = cr1.p0;
      nl3.l(setLocals, composer, rowLocals);
      Integer rowKeyBoxed = rowKey;
      kotlin.jvm.functions.Function2 setKey = cr1.r0;
      nl3.l(setKey, composer, rowKeyBoxed);
      nl3.j(composer);
      kotlin.jvm.functions.Function2 setModifier = cr1.o0;
      nl3.l(setModifier, composer, rowMaterialized);
      // The icon box uses a square modifier with 26.0F and a box policy, and holds only the
      // symbol. It is closed at the r(true) below, before the column opens, so the column becomes
      // a sibling of the box inside the row.
      Modifier iconModifier = by3.o(26.0F, base);
      MeasurePolicy boxPolicy = fw.c(cr1.Z, false);
      int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
      Modifier boxMaterialized = rx2.R(composer, iconModifier);
      composer.g0();
      if (composer.getInserting()) {
        composer.m(nodeFactory);
      } else {
        composer.q0();
      }
      nl3.l(setPolicy, composer, boxPolicy);
      nl3.l(setLocals, composer, boxLocals);
      s50.u(boxKey, composer, setKey, composer);
      nl3.l(setModifier, composer, boxMaterialized);
      TypeKt.Symbol_Ag78vT8("desktopcomputer", null, 20.0F, PaletteKt._access$pair(1315860L, 15921906L, composer), null,
          0.0F, composer, 390, 50);
      composer.r(true);
      // Weight 1.0F lets the text column take the row's remaining width after the fixed-size icon
      // box.
      u82 weight = new u82(1.0F, true);
      MeasurePolicy columnPolicy = ef0.a(new cj(2.0F, true, new n91((byte) 13)), cr1.h0, composer, 6);
      int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
      androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
      Modifier columnMaterialized = rx2.R(composer, weight);
      composer.g0();
      if (composer.getInserting()) {
        composer.m(nodeFactory);
      } else {
        composer.q0();
      }
      nl3.l(setPolicy, composer, columnPolicy);
      nl3.l(setLocals, composer, columnLocals);
      s50.u(columnKey, composer, setKey, composer);
      nl3.l(setModifier, composer, columnMaterialized);
      // The name renders with the body style and the same colour pair as the icon. The arguments 2
      // and 1 in the text call apply to this line and to the device line alike.
      String name = computer.getName();
      int stability = Type.stability;
      TextStyle body = Type.getBody();
      ne4.b(name, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 2,
          false, 1, 0, null, body, composer, 0, 24960, 110586);
      String device = computer.getDevice();
      // An empty device string is turned into null, so "" and null both take the branch that draws
      // no second line.
      if (device == null || device.length() <= 0) {
        device = null;
      }
      // The two branches open groups with different d0 keys, each closed by r(false). This keeps
      // the with-device and without-device shapes as separate groups when the device value changes
      // between compositions.
      if (device == null) {
        composer.d0(-1446403851);
        composer.r(false);
      } else {
        composer.d0(-1446403850);
        TextStyle footnote = Type.getFootnote();
        ne4.b(device, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
            2, false, 1, 0, null, footnote, composer, 0, 24960, 110586);
        composer.r(false);
      }
      // The first call closes the column and the second closes the row, balancing the g0 calls
      // that opened them.
      composer.r(true);
      composer.r(true);
    } else {
      composer.X();
    }
    // Composable branches return zl4.a as the result of invoke.
    return zl4.a;
  }

  @Override
  public final Object invoke(Object first, Object second) {
    // Checked before kind. For the restart form, the changed value comes from restartArgs[3] with
    // bit 1 set by the OR, not from the second argument, which is only null-checked through
    // getClass.
    if (restartArgs != null) {
      ((Integer) second).getClass();
      com.bralafen.android.PermissionCardKt.PermissionCard((com.bralafen.android.core.Entry) captured, (String) restartArgs[0],
          (Boolean) restartArgs[1], (SingleArgFunction) restartArgs[2], (qm1) first, mi3.P((Integer) restartArgs[3] | 1));
      return zl4.a;
    }
    // These locals are shared across branches. result starts null and is returned as is by the
    // case 23 failure path and by case 24 when nothing is found. defaultFlag stays false and feeds
    // the skip check when the low changed bits equal 2.
    byte selected = kind;
    af4 pairSecond = null;
    Object result = null;
    boolean defaultFlag = false;
    switch (selected) {
      case 0: {
        // Reads field a of the second argument and passes it to the captured handler's e. The
        // first argument is cast but not read.
        xa4 dragHandler = (xa4) captured;
        a63 change = (a63) first;
        dragHandler.e(((cw2) second).a);
        return zl4.a;
      }
      case 1:
        // Forwards the composer and changed bits unchanged to MainActivity.provideLocals with the
        // captured activity.
        MainActivity.provideLocals((MainActivity) captured, (qm1) first, (Integer) second);
        return zl4.a;
      case 2: {
        // Emits a full-width row: translated footnote text with weight 1 takes the free width,
        // followed by an info icon button whose click runs the captured onInfo action. One g0
        // opens the row and the single r(true) closes it.
        ThunkAction onInfo = (ThunkAction) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
          Modifier modifier = by3.b(1.0F, vn2.U);
          MeasurePolicy rowPolicy = rk3.a(new cj(8.0F, true, new n91((byte) 13)), cr1.e0, composer, 6);
          int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
          androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
          Modifier materialized = rx2.R(composer, modifier);
          ji0.i.getClass();
          kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
          composer.g0();
          if (composer.getInserting()) {
            composer.m(nodeFactory);
          } else {
            composer.q0();
          }
          nl3.l(cr1.q0, composer, rowPolicy);
          nl3.l(cr1.p0, composer, rowLocals);
          Integer rowKeyBoxed = rowKey;
          nl3.l(cr1.r0, composer, rowKeyBoxed);
          nl3.j(composer);
          nl3.l(cr1.o0, composer, materialized);
          // The English sentence is the key passed to L10nKt.tr, so the text shown is whatever tr
          // returns for the current composition.
          String text = L10nKt.tr("Between chats the bot tidies its memory from your own words.", composer);
          u82 weight = new u82(1.0F, true);
          int stability = Type.stability;
          TextStyle footnote = Type.getFootnote();
          ne4.b(text, weight, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L,
              0, false, 0, 0, null, footnote, composer, 0, 0, 131064);
          ControlsKt.IconButton_FHprtrg("About dreaming", "info.circle", null, false, 0L, onInfo, composer, 54, 28);
          composer.r(true);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 3: {
        // Shows the info sheet for the captured content. The changed bits passed on are always
        // derived from the constant 9, whatever the caller sent.
        InfoSheetContent content = (InfoSheetContent) captured;
        qm1 composer = (qm1) first;
        ((Integer) second).getClass();
        MemoryInfoSheetKt.InfoSheet(content, composer, mi3.P(9));
        return zl4.a;
      }
      case 4: {
        // Emits a row of icon and text column for one info point. The icon, title and detail all
        // come from the captured point, and title and detail both pass through L10nKt.tr, so they
        // act as translation keys.
        InfoPoint point = (InfoPoint) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
          cj rowSpacing = new cj(12.0F, true, new n91((byte) 13));
          androidx.compose.ui.Modifier base = vn2.U;
          MeasurePolicy rowPolicy = rk3.a(rowSpacing, cr1.e0, composer, 6);
          int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
          androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
          Modifier rowMaterialized = rx2.R(composer, base);
          ji0.i.getClass();
          kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
          composer.g0();
          if (composer.getInserting()) {
            composer.m(nodeFactory);
          } else {
            composer.q0();
          }
          kotlin.jvm.functions.Function2 setPolicy = cr1.q0;
          nl3.l(setPolicy, composer, rowPolicy);
          kotlin.jvm.functions.Function2 setLocals = cr1.p0;
          nl3.l(setLocals, composer, rowLocals);
          Integer rowKeyBoxed = rowKey;
          kotlin.jvm.functions.Function2 setKey = cr1.r0;
          nl3.l(setKey, composer, rowKeyBoxed);
          nl3.j(composer);
          kotlin.jvm.functions.Function2 setModifier = cr1.o0;
          nl3.l(setModifier, composer, rowMaterialized);
          // The icon's modifier is derived from base through v12.P with 2.0F in its second
          // position. The call carries the muted colour pair, and only the detail text beneath
          // shares that pair.
          TypeKt.Symbol_Ag78vT8(point.getIcon(), v12.P(base, 0.0F, 2.0F, 0.0F, 0.0F, 13), 20.0F,
              PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 432, 48);
          MeasurePolicy columnPolicy = ef0.a(new cj(2.0F, true, new n91((byte) 13)), cr1.h0, composer, 6);
          int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
          androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
          Modifier columnMaterialized = rx2.R(composer, base);
          composer.g0();
          if (composer.getInserting()) {
            composer.m(nodeFactory);
          } else {
            composer.q0();
          }
          nl3.l(setPolicy, composer, columnPolicy);
          nl3.l(setLocals, composer, columnLocals);
          s50.u(columnKey, composer, setKey, composer);
          nl3.l(setModifier, composer, columnMaterialized);
          String title = L10nKt.tr(point.getTitle(), composer);
          int stability = Type.stability;
          TextStyle body = Type.getBody();
          ne4.b(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
          String detail = L10nKt.tr(point.getDetail(), composer);
          TextStyle footnote = Type.getFootnote();
          ne4.b(detail, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
          // Closes the text column first, then the outer row.
          composer.r(true);
          composer.r(true);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 5: {
        // The second argument is only null-checked. Both calls pass the length of the text at
        // selection.f.a.a.V, in an order chosen by options.c. For text of length 5, c true gives
        // c(5, 0) and c false gives c(0, 5).
        xq3 options = (xq3) captured;
        rq3 selection = (rq3) first;
        ((Boolean) second).getClass();
        return options.c ? selection.c(selection.f.a.a.V.length(), 0) : selection.c(0, selection.f.a.a.V.length());
      }
      case 6: {
        // Holds registry.a for the whole walk and for the follow-up calls. Every stored entry is
        // passed to the collector built around the change set, and the collector may add items to
        // pending. Each item pending collects then gets j(zl4.a), still under the lock.
        hp2 registry = (hp2) captured;
        Set changes = (Set) first;
        androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) second;
        jf3 pending = new jf3();
        synchronized (registry.a) {
          jq2 entries = registry.b;
          nc2 collector = new nc2(changes, registry, pending, (byte) 4);
          ek4.l(1, collector);
          Object[] elements = entries.b;
          long[] metadata = entries.a;
          // With metadata of length n, groups 0 through n - 2 are scanned. Lengths below 2 make
          // lastGroup negative, and then no slot is visited.
          int lastGroup = metadata.length - 2;
          // Walks the occupied slots of the packed hash table, eight per metadata word.
          if (lastGroup >= 0) {
            int group = 0;
            while (true) {
              long word = metadata[group];
              // The constant equals 0x8080808080808080L, so a word is passed over whole only when
              // each of its bytes has its high bit set. Such bytes are all 128 or more, so none
              // would count as occupied in the slot test below.
              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                // Gives 8 for every group before lastGroup and 7 for lastGroup itself. For group 0
                // and lastGroup 2, the difference is -2, ~(-2) is 1, and 1 >>> 31 is 0, giving 8.
                // When the group equals lastGroup, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                int count = 8 - (~(group - lastGroup) >>> 31);
                for (int slot = 0; slot < count; slot++) {
                  // A metadata byte below 128 marks an occupied slot. The element for slot s of
                  // group g is at index g * 8 + s, and shifting the word right by 8 brings the
                  // next slot's byte into the low position.
                  if ((word & 0xffL) < 128L) {
                    collector.invoke(elements[(group << 3) + slot]);
                  }
                  word >>= 8;
                }
                // A short count only happens on the last group, so this ends the walk right after
                // it.
                if (count != 8) {
                  break;
                }
              }
              if (group == lastGroup) {
                break;
              }
              group++;
            }
          }
          List list = (List) pending.U;
          if (list != null) {
            int size = list.size();
            for (int index = 0; index < size; index++) {
              ((lt3) list.get(index)).j(zl4.a);
            }
          }
        }
        return zl4.a;
      }
      case 7: {
        // Forwards the changed bits first, then the composer, then the captured computer, matching
        // the parameter order of computerRowContent.
        NetworkComputer computer = (NetworkComputer) captured;
        qm1 composer = (qm1) first;
        NetworkSheetKt.computerRowContent((Integer) second, composer, computer);
        return zl4.a;
      }
      case 8: {
        // Chooses the label from the countdown value at composition time. Any positive value opens
        // group 1401718699 and fills the {seconds} placeholder. For example, 42 replaces
        // "{seconds}" with "42" in whatever tr returned. Zero or below uses the plain "Resend
        // code" label through qp0.l.
        androidx.compose.runtime.IntState countdown = (androidx.compose.runtime.IntState) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
          String label;
          if (countdown.getIntValue() > 0) {
            composer.d0(1401718699);
            label = o34.H(L10nKt.tr("Resend code in {seconds}s", composer), "{seconds}",
                String.valueOf(countdown.getIntValue()));
            composer.r(false);
          } else {
            label = qp0.l(composer, 1401720055, "Resend code", composer, false);
          }
          // Passes 0L and null for colour and style, so only the label text comes from this
          // branch.
          ne4.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
              262142);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 9: {
        // Cases 9, 10 and 11 each ignore the incoming changed bits beyond a null check and pass
        // changed bits derived from the constant 1.
        OfficialScreen screen = (OfficialScreen) captured;
        qm1 composer = (qm1) first;
        ((Integer) second).getClass();
        OfficialSignInButtonsKt.OfficialEmailSignIn(screen, composer, mi3.P(1));
        return zl4.a;
      }
      case 10: {
        kotlinx.serialization.json.JsonObject diff = (kotlinx.serialization.json.JsonObject) captured;
        qm1 composer = (qm1) first;
        ((Integer) second).getClass();
        PermissionCardKt.DiffView(mi3.P(1), composer, diff);
        return zl4.a;
      }
      case 11: {
        z63 content = (z63) captured;
        qm1 composer = (qm1) first;
        ((Integer) second).getClass();
        content.a(mi3.P(1), composer);
        return zl4.a;
      }
      case 12: {
        x13 state = (x13) captured;
        // Only the first float reaches state.h. The second is unboxed, so a null there throws
        // NullPointerException.
        float value = (Float) first;
        ((Float) second).floatValue();
        state.h(value);
        return zl4.a;
      }
      case 13: {
        // Runs under scheduler.c. The lock is released before any continuation returned by y is
        // resumed, so resumeWith never runs while scheduler.c is held.
        ue3 scheduler = (ue3) captured;
        Set changes = (Set) first;
        androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) second;
        synchronized (scheduler.c) {
          // Changes are recorded only when the state compares at or above Recomposer.State.Idle. Below that,
          // result stays null and nothing is resumed.
          if (((androidx.compose.runtime.Recomposer.State) scheduler.u.getValue()).compareTo(androidx.compose.runtime.Recomposer.State.Idle) >= 0) {
            // Every changed element goes into invalidated, except a k14 whose e(1) returns false.
            // An ln3 change set is read through its backing hash table with the same grouped walk
            // as case 6; any other Set is iterated normally.
            kq2 invalidated = scheduler.h;
            if (changes instanceof ln3) {
              kq2 backing = ((ln3) changes).U;
              Object[] elements = backing.b;
              long[] metadata = backing.a;
              int lastGroup = metadata.length - 2;
              if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                  long word = metadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                      if ((word & 0xffL) < 128L) {
                        Object element = elements[(group << 3) + slot];
                        if (!(element instanceof k14) || ((k14) element).e(1)) {
                          invalidated.a(element);
                        }
                      }
                      word >>= 8;
                    }
                    if (count != 8) {
                      break;
                    }
                  }
                  if (group == lastGroup) {
                    break;
                  }
                  group++;
                }
              }
            } else {
              for (Object element : changes) {
                if (element instanceof k14 && !((k14) element).e(1)) {
                  continue;
                }
                invalidated.a(element);
              }
            }
            // y is called only when the state check passed, and whatever it returns becomes
            // result. A null result means no continuation is resumed below.
            result = scheduler.y();
          }
        }
        if (result != null) {
          zl4 unit = zl4.a;
          ((kotlin.coroutines.Continuation) result).resumeWith(unit);
        }
        return zl4.a;
      }
      case 14: {
        // One step of a fold over a coroutine context. count carries the tally, and element is
        // compared with the element under the same key in collector.V.
        ol3 collector = (ol3) captured;
        int count = (Integer) first;
        rp0 element = (rp0) second;
        sp0 key = element.getKey();
        rp0 collectElement = collector.V.F(key);
        // For the key cr1.z0, the emitting job's chain is climbed through un3 parent handles until
        // it reaches the expected job, a job that is not un3, or null. A missing parent handle
        // also ends at null.
        if (key == cr1.z0) {
          d32 expectedJob = (d32) collectElement;
          d32 emissionJob = (d32) element;
          while (true) {
            if (emissionJob == null) {
              emissionJob = null;
              break;
            }
            if (emissionJob == expectedJob || !(emissionJob instanceof un3)) {
              break;
            }
            un3 scoped = (un3) emissionJob;
            zb0 parentHandle = (zb0) dk.a.getObjectVolatile(scoped, q32.U);
            if (parentHandle != null) {
              emissionJob = parentHandle.getParent();
              continue;
            }
            emissionJob = null;
          }
          // Any job reached other than the expected one throws, and the message names both jobs.
          // When both are null the check passes, but count only grows if the expected job is
          // non-null.
          if (emissionJob != expectedJob) {
            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                + emissionJob + ", expected child of " + expectedJob
                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                .toString());
          }
          if (expectedJob != null) {
            count++;
          }
        } else if (element != collectElement) {
          count = Integer.MIN_VALUE;
        } else {
          count++;
        }
        return count;
      }
      case 15: {
        ScreenControl control = (ScreenControl) captured;
        String keyName = (String) first;
        List modifiers = (List) second;
        // getClass makes both arguments fail fast on null. AppTouches.touched() runs before the
        // key press is sent to the captured control.
        keyName.getClass();
        modifiers.getClass();
        AppTouches.touched();
        control.pressKey(keyName, modifiers);
        return zl4.a;
      }
      case 16: {
        if3 holder = (if3) captured;
        a63 change = (a63) first;
        cw2 offset = (cw2) second;
        // Calls a() on the change before storing the offset's field a into holder.U, so the holder
        // keeps the latest offset.
        change.a();
        holder.U = offset.a;
        return zl4.a;
      }
      case 17: {
        bs3 field = (bs3) captured;
        aa4 scope = (aa4) first;
        Context context = (Context) second;
        // field.g() may return null. In that case both pairFirst and pairSecond are passed to
        // f53.a as null. The branch returns zl4.a whether or not a pair was found.
        kotlin.Pair pair = field.g();
        androidx.compose.ui.text.AnnotatedString pairFirst = pair != null ? (androidx.compose.ui.text.AnnotatedString) pair.getFirst() : null;
        if (pair != null) {
          pairSecond = (af4) pair.getSecond();
          result = pairSecond;
        }
        f53.a(scope, context, false, pairFirst, pairSecond, field.o0, new bb2(field, context, (byte) 23));
        return zl4.a;
      }
      case 18: {
        // A comparator for two items, measured in the captured layout's coordinates. Each bound's
        // top-left is layout.r(item, 0L), stored as two floats packed x-high and y-low. Each size
        // comes from F() as two packed ints, again x-high and y-low. A missing layout counts as a
        // zero rectangle at the origin.
        n72 layout = (n72) captured;
        jp2 left = (jp2) first;
        jp2 right = (jp2) second;
        n72 firstLayout = left.c();
        n72 secondLayout = right.c();
        long secondTopLeft = 0L;
        long firstBottomRight;
        long firstTopLeft;
        if (firstLayout != null) {
          firstTopLeft = layout.r(firstLayout, 0L);
          // The size's int parts are added to the float top-left coordinates to give the right and
          // bottom edges, which are repacked in the same x-high, y-low layout.
          float edgeX = Float.intBitsToFloat((int) (firstTopLeft >> 32)) + (int) (firstLayout.F() >> 32);
          float edgeY = Float.intBitsToFloat((int) (firstTopLeft & 0xffffffffL)) + (int) (firstLayout.F() & 0xffffffffL);
          firstBottomRight = (long) Float.floatToRawIntBits(edgeX) << 32 | Float.floatToRawIntBits(edgeY) & 0xffffffffL;
        } else {
          firstBottomRight = 0L;
          firstTopLeft = 0L;
        }
        long secondBottomRight;
        if (secondLayout != null) {
          secondTopLeft = layout.r(secondLayout, 0L);
          float edgeX = Float.intBitsToFloat((int) (secondTopLeft >> 32)) + (int) (secondLayout.F() >> 32);
          float edgeY = Float.intBitsToFloat((int) (secondTopLeft & 0xffffffffL)) + (int) (secondLayout.F() & 0xffffffffL);
          long edgeXBits = Float.floatToRawIntBits(edgeX);
          secondBottomRight = Float.floatToRawIntBits(edgeY) & 0xffffffffL | edgeXBits << 32;
        } else {
          secondBottomRight = 0L;
        }
        int firstBottomBits = (int) (firstBottomRight & 0xffffffffL);
        float firstBottom = Float.intBitsToFloat(firstBottomBits);
        int firstTopBits = (int) (firstTopLeft & 0xffffffffL);
        float firstHeight = firstBottom - Float.intBitsToFloat(firstTopBits);
        int firstRightBits = (int) (firstBottomRight >> 32);
        float firstRight = Float.intBitsToFloat(firstRightBits);
        int firstLeftBits = (int) (firstTopLeft >> 32);
        float firstWidth = firstRight - Float.intBitsToFloat(firstLeftBits);
        int secondBottomBits = (int) (secondBottomRight & 0xffffffffL);
        float secondBottom = Float.intBitsToFloat(secondBottomBits);
        int secondTopBits = (int) (secondTopLeft & 0xffffffffL);
        float secondHeight = secondBottom - Float.intBitsToFloat(secondTopBits);
        int secondRightBits = (int) (secondBottomRight >> 32);
        float secondRight = Float.intBitsToFloat(secondRightBits);
        int secondLeftBits = (int) (secondTopLeft >> 32);
        float secondWidth = secondRight - Float.intBitsToFloat(secondLeftBits);
        // Overlap is the shared span clamped at zero. Example: first item at (0, 0) sized 100x40,
        // second at (120, 10) sized 100x40. The vertical overlap is min(40, 50) - 10 = 30, which
        // reaches half of either height (20). The horizontal overlap is max(0, 100 - 120) = 0,
        // under half of both widths. So the lefts 0 and 120 are compared and the result is -1.
        float overlapTop = Math.max(Float.intBitsToFloat(firstTopBits), Float.intBitsToFloat(secondTopBits));
        float verticalOverlap = Math.max(0.0F,
            Math.min(Float.intBitsToFloat(firstBottomBits), Float.intBitsToFloat(secondBottomBits)) - overlapTop);
        float overlapLeft = Math.max(Float.intBitsToFloat(firstLeftBits), Float.intBitsToFloat(secondLeftBits));
        float horizontalOverlap = Math.max(0.0F,
            Math.min(Float.intBitsToFloat(firstRightBits), Float.intBitsToFloat(secondRightBits)) - overlapLeft);
        // Items sharing a row are ordered left to right, otherwise top to bottom.
        return (!(verticalOverlap >= firstHeight * 0.5F) && !(verticalOverlap >= secondHeight * 0.5F) ? 0 : 1) != 0
            && (horizontalOverlap < firstWidth * 0.5F && horizontalOverlap < secondWidth * 0.5F ? 1 : 0) != 0
            ? ((Comparable) Float.valueOf(Float.intBitsToFloat(firstLeftBits)))
                .compareTo((Object) Float.valueOf(Float.intBitsToFloat(secondLeftBits)))
            : ((Comparable) Float.valueOf(Float.intBitsToFloat(firstTopBits)))
                .compareTo((Object) Float.valueOf(Float.intBitsToFloat(secondTopBits)));
      }
      case 19: {
        // Emits a full-width link button. Its click action is rebuilt only when j reports true for
        // target or R returns the sentinel pi0.a. Otherwise the object returned by R is reused,
        // and a rebuilt action is handed to n0.
        UrlLauncher target = (UrlLauncher) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
          Modifier modifier = by3.b(1.0F, vn2.U);
          boolean targetChanged = composer.j(target);
          Object onClick = composer.R();
          if (targetChanged || onClick == pi0.a) {
            onClick = new OpenLinkAction(target, (byte) 4);
            composer.n0(onClick);
          }
          ControlsKt.LinkButton_fWhpE4E("Rate on Google Play", modifier, false, 0L, null, (yk1) onClick, composer, 54, 28);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 20: {
        // Emits a value row whose modifier comes from plainButton_3wwSlUY. The click object is
        // cached through R and n0 in the same way as case 19, and is rebuilt for a new unlock
        // object.
        DeveloperUnlock unlock = (DeveloperUnlock) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
          Modifier modifier = by3.b(1.0F, vn2.U);
          boolean unlockChanged = composer.j(unlock);
          Object onClick = composer.R();
          if (unlockChanged || onClick == pi0.a) {
            onClick = new tm3(unlock, (byte) 6);
            composer.n0(onClick);
          }
          ControlsKt.ValueRow("App version", "2.140.1",
              ChromeKt.plainButton_3wwSlUY(modifier, false, 0, (yk1) onClick, composer, 3), composer, 54, 8);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 21: {
        IncomingFile file = (IncomingFile) captured;
        qm1 composer = (qm1) first;
        // Forwards the changed bits, composer and captured file to incomingFileContent in that
        // order.
        ShareToBotKt.incomingFileContent((Integer) second, composer, file);
        return zl4.a;
      }
      case 22: {
        // Decides under observer.a whether the change set touches what the observer depends on.
        // With no dependency table, ee0.k0 checks the changes against observer.b. Otherwise the
        // first stored element found in changes selects observer.f, and break found leaves both
        // nested loops at once.
        rx3 observer = (rx3) captured;
        Set changes = (Set) first;
        androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) second;
        lt3 channel;
        synchronized (observer.a) {
          kq2 dependencies = observer.d;
          found: {
            if (dependencies == null) {
              if (ee0.k0((Iterable) changes, observer.b)) {
                channel = observer.f;
              } else {
                channel = null;
              }
            } else {
              Object[] elements = dependencies.b;
              long[] metadata = dependencies.a;
              int lastGroup = metadata.length - 2;
              if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                  long word = metadata[group];
                  if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                      if ((word & 0xffL) < 128L && changes.contains(elements[(group << 3) + slot])) {
                        channel = observer.f;
                        break found;
                      }
                      word >>= 8;
                    }
                    if (count != 8) {
                      break;
                    }
                  }
                  if (group == lastGroup) {
                    break;
                  }
                  group++;
                }
                // Reached only after the whole table was scanned with no stored element found in
                // changes.
                channel = null;
              } else {
                channel = null;
              }
            }
          }
        }
        // The signal to channel is sent after the lock is released. When nothing matched, channel
        // is null and nothing is sent.
        if (channel != null) {
          channel.j(zl4.a);
        }
        return zl4.a;
      }
      case 23: {
        lz3 applier = (lz3) captured;
        Set changes = (Set) first;
        androidx.compose.runtime.snapshots.Snapshot snapshot = (androidx.compose.runtime.snapshots.Snapshot) second;
        // Merges the new change set into applier.b without a lock. A null pending value becomes
        // the set itself, a Set becomes a combined collection of the old and new sets, and a List
        // gets the new set appended through ee0.A0. Any other value reports "Unexpected
        // notification" and returns null.
        AtomicReference pendingRef = applier.b;
        retry: while (true) {
          Object current = pendingRef.get();
          Collection collection;
          if (current == null) {
            collection = (Collection) changes;
          } else if (current instanceof Set) {
            collection = ov4.I(new Set[]{(Set) current, changes});
          } else {
            if (!(current instanceof List)) {
              ti0.b("Unexpected notification");
              ye0.i();
              return result;
            }
            collection = ee0.A0((Collection) current, ov4.H(changes));
          }
          // A failed compareAndSet while the reference still holds current is retried with the
          // same merged value. If another thread replaced the value, the outer loop restarts and
          // merges again from the new value, so no concurrent change set is dropped.
          while (!pendingRef.compareAndSet(current, collection)) {
            if (pendingRef.get() != current) {
              continue retry;
            }
          }
          // The scheduling action is built and handed to applier.a only when b() returns true
          // after the merge has been published.
          if (applier.b()) {
            applier.a.invoke(new tm3(applier, (byte) 10));
          }
          result = zl4.a;
          return result;
        }
      }
      case 24: {
        // Searches the sequence for any of the captured characters, starting at startIndex. A
        // non-negative index from h34.W yields Pair(index, 1), since each match is one character
        // long. A negative index returns null.
        char[] chars = (char[]) captured;
        CharSequence sequence = (CharSequence) first;
        int startIndex = (Integer) second;
        sequence.getClass();
        int index = h34.W(sequence, chars, startIndex, false);
        if (index >= 0) {
          Integer position = index;
          Integer length = 1;
          result = new kotlin.Pair(position, length);
        }
        return result;
      }
      case 25: {
        TeamStore store = (TeamStore) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2)) {
          // The message branch needs a non-null store whose detail is loaded. A null store or
          // unloaded detail shows the spinner box instead. The error text, when present, replaces
          // the fallback and still passes through tr.
          if (store != null && store.getDetailLoaded()) {
            composer.d0(353245086);
            String error = store.getError();
            String message = L10nKt.tr(error == null ? "Couldn't load this team." : error, composer);
            int stability = Type.stability;
            TextStyle subheadline = Type.getSubheadline();
            ne4.b(message, null, PaletteKt._access$pair(12728875L, 15771559L, composer), 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
            composer.r(false);
          } else {
            composer.d0(1396872392);
            Modifier modifier = v12.N(by3.b(1.0F, vn2.U), 0.0F, 12.0F, 1);
            MeasurePolicy boxPolicy = fw.c(cr1.Z, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
            Modifier materialized = rx2.R(composer, modifier);
            ji0.i.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = e82.M0;
            composer.g0();
            if (composer.getInserting()) {
              composer.m(nodeFactory);
            } else {
              composer.q0();
            }
            nl3.l(cr1.q0, composer, boxPolicy);
            nl3.l(cr1.p0, composer, boxLocals);
            Integer boxKeyBoxed = boxKey;
            nl3.l(cr1.r0, composer, boxKeyBoxed);
            nl3.j(composer);
            nl3.l(cr1.o0, composer, materialized);
            // The spinner sits alone in a full-width box with padding. Its r(true) closes the box,
            // and the following r(false) closes group 1396872392.
            ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
            composer.r(true);
            composer.r(false);
          }
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 26: {
        // Emits "Not now" as body text made clickable through plainButton_3wwSlUY. Its click
        // object is cached through R and n0, and is rebuilt only when j reports true for the
        // captured store or R returns pi0.a.
        AccountStore store = (AccountStore) captured;
        qm1 composer = (qm1) first;
        int changed = (Integer) second;
        if (composer.U(changed & 1, (changed & 3) != 2 ? true : defaultFlag)) {
          String text = L10nKt.tr("Not now", composer);
          Modifier modifier = by3.b(1.0F, vn2.U);
          boolean storeChanged = composer.j(store);
          Object onClick = composer.R();
          if (storeChanged || onClick == pi0.a) {
            onClick = new AccountUsageAction(store, (byte) 7);
            composer.n0(onClick);
          }
          Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(modifier, false, 0, (yk1) onClick, composer, 3);
          int stability = Type.stability;
          TextStyle body = Type.getBody();
          ne4.b(text, buttonModifier, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, body, composer, 0, 0, 131064);
        } else {
          composer.X();
        }
        return zl4.a;
      }
      case 27:
        // Delegates to cloudComputerRow with the same two arguments, so that method's casts apply.
        return cloudComputerRow(first, second);
      case 28:
        // Forwards the captured quota, the composer and the changed bits to teamQuotaContent in
        // that order.
        TeamsViewKt.teamQuotaContent((TeamQuota) captured, (qm1) first, (Integer) second);
        return zl4.a;
      default: {
        // The only branch with a non-Unit result: it returns the classification's label as a
        // String. String.valueOf turns a null label into "null". Group 950061013 is opened and
        // closed with no content emitted inside it.
        TextClassification classification = (TextClassification) captured;
        qm1 composer = (qm1) first;
        ((Integer) second).intValue();
        composer.d0(950061013);
        String label = String.valueOf(classification.getLabel());
        composer.r(false);
        return label;
      }
    }
  }
}
