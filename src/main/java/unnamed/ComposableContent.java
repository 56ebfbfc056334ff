/*
 * Renders one of many small fixed pieces of Compose UI, chosen by a byte stored at construction,
 * through a single three-argument invoke. Each branch casts the composer and change-flag
 * arguments, decides whether to emit or skip its group, and returns the shared unit value. A few
 * branches also read the receiver argument (a flag, a product, a string, a row scope or a payment
 * method) to shape what they draw. Three branches build a row layout node by hand, and they need a
 * fixed call order: start the node, create or reuse it, set its properties, then close it.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.PricesKt;
import com.bralafen.android.ScreenViewKt;
import com.bralafen.android.VaultLinkSheetsKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.core.LinkPaymentMethod;
import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/**
 * One class serves every content variant, so a caller picks the UI by passing a kind rather than
 * by holding a separate lambda type per piece.
 */
public final class ComposableContent implements CardSectionSource {
   /**
    * Values 0 to 28 reach dedicated branches; any other byte, including negative ones, falls to
    * the default branch.
    */
   public final byte kind;

   public ComposableContent(byte kind) {
      this.kind = kind;
   }

   /**
    * Only kinds 6, 8, 9, 13, 14 and 27 read the receiver; every other branch ignores it. Every
    * path returns the same unit instance.
    */
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // The node factory, the base modifier and the unit value are fetched once before the switch,
      // so each branch can share them without looking them up again.
      kotlin.jvm.functions.Function0 nodeFactory = LayoutNodeType.CONSTRUCTOR;
      androidx.compose.ui.Modifier modifier = EmptyModifier.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // The low bit of the change flags and whether the 0x11-masked bits differ from 16
            // decide between emitting content and skipping the group. For example, flags of 16
            // give false for the second argument, while 0 or 17 give true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               MarketRowsKt.SkeletonRows(0, 1, composer, false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The label goes through the translation helper with the composer, so the string is
               // resolved at composition time rather than stored.
               String text = L10nKt.tr("Use what your bots share", composer);
               TextStyle body = Type.getBody();
               TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The symbol is passed by name as a plain string together with its size in dp.
               TypeKt.Symbol_Ag78vT8("plus", null, 26.0F, PaletteKt._access$pair(1315860L, 15921906L, composer),
                     null, 0.0F, composer, 390, 50);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               TypeKt.Symbol_Ag78vT8("bralafen.network", null, 24.0F,
                     PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 390, 50);
               // A fixed 8 dp gap separates the symbol from the label, and the same gap separates
               // the label from the beta tag below.
               SpacerView.place(composer, SizeModifiers.width(8.0F, modifier));
               String text = L10nKt.tr("Network", composer);
               TextStyle semibold = TypeKt.getSemibold(Type.getBody());
               // This call passes extra arguments (2, 1 and a different flag set) compared with
               // the plain text calls, so this label uses a different text configuration from most
               // others in this class.
               TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 2, false, 1, 0, null, semibold, composer, 0, 24960, 110586);
               SpacerView.place(composer, SizeModifiers.width(8.0F, modifier));
               ChromeKt.BetaTag(0, composer);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4:
         case 5:
         case 10:
         case 12:
         case 23:
         case 24: {
            // Empty content: only skips when nothing changed
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // When the composer says nothing needs to run, skipping the group keeps the slot table
            // consistent even though no UI is emitted.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            // The receiver is cast to Boolean and chooses both the icon and the label of this row.
            boolean copied = (Boolean) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // Bits 1 to 2 (mask 6) describe whether the parameter changed. When they are zero the
            // state is unknown, so the composer is asked: 4 means it changed and 2 means it is the
            // same.
            if ((changed & 6) == 0) {
               changed |= composer.changed(copied) ? 4 : 2;
            }
            // This branch masks with 0x13 against 18 instead of 0x11 against 16, so the parameter
            // bits count. For example, flags of 16 plus a "same" answer give 18, so the check
            // fails and the group is skipped; flags of 20 do not skip.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // The row spans the full available width. Its children are spaced 8 dp apart and
               // centered vertically by the measure policy built next.
               Modifier rowModifier = SizeModifiers.fillWidth(1.0F, modifier);
               androidx.compose.ui.layout.MeasurePolicy policy = RowPolicies.rowMeasurePolicy(
                     new SpacedArrangement(8.0F, true, new AlignmentAdapter(UiConstants.ALIGN_START, (byte) 2)),
                     UiConstants.CENTER_VERTICAL, composer, 54);
               // The composer's 64-bit composite key hash is folded to an int, because the node
               // setter below takes an Integer.
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               // The current composition locals are captured so that the new node sees the same
               // local values as its surroundings.
               androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
               // From here to the end call the order matters: the node must be started and either
               // created or reused before any property setter runs.
               composer.startReusableNode();
               // On first composition a fresh node is built from the shared factory. On
               // recomposition the node that already exists is reused instead.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // The measure policy, locals, key hash and modifier are all written to the node now
               // in use. Updates to values that have not changed are left to the setter helper.
               NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
               NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
               // This runs right after the key hash is stored, as part of the same node setup
               // sequence.
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
               // With the flag true the row shows a checkmark and "Copied"; with it false it shows
               // a copy icon and "Copy website link".
               TypeKt.Symbol_Ag78vT8(copied ? "checkmark" : "doc.on.doc", null, 18.0F,
                     PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 384, 50);
               String text = L10nKt.tr(copied ? "Copied" : "Copy website link", composer);
               TextLabel.draw(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Type.getHeadline(),
                     composer, 0, 0, 131070);
               // This closes the node opened by startReusableNode. Leaving it out would nest the
               // following siblings inside this row.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = L10nKt.tr("Details", composer);
               TextStyle medium = TypeKt.getMedium(Type.getCaption());
               TextLabel.draw(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, medium, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            // This branch has no skip check. It draws on every call, with the receiver cast to the
            // product data.
            ProductCardData data = (ProductCardData) receiver;
            UiComposer composer = (UiComposer) composerArg;
            String price = data.getPrice();
            // A null price is shown as an em dash, so the label is never empty or null.
            String text = price == null ? "\u2014" : price;
            // The semibold subheadline style is copied; the trailing argument to the copy call
            // decides which style fields it changes.
            TextStyle style = TextStyles.copy(TypeKt.getSemibold(Type.getSubheadline()), 0L, 0L, null, null, 0L, null, 0L,
                  null, 16777151);
            TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, style, composer, 0, 0, 131066);
            // The extra caption appears only when a price exists and the platform equals "pdd". A
            // null platform simply fails the equality check.
            if (data.getPrice() != null && UiUtils.areEqual(data.getPlatform(), "pdd")) {
               // Each branch opens its own replace group with a distinct key, so switching between
               // showing and hiding the caption replaces the group rather than misaligning slots.
               composer.startReplaceGroup(479570283);
               String groupText = L10nKt.tr("Group price", composer);
               TextStyle caption2 = Type.getCaption2();
               TextLabel.draw(groupText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, caption2, composer, 0, 0, 131066);
               composer.end(false);
            } else {
               // The empty group keeps the composition structure the same shape when no caption is
               // shown.
               composer.startReplaceGroup(479662260);
               composer.end(false);
            }
            return unit;
         }
         case 9: {
            String text = (String) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // The same change-bit probe as kind 6, but the String is compared as an object.
            if ((changed & 6) == 0) {
               changed |= composer.changedObject(text) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               TextStyle subheadline = Type.getSubheadline();
               // The caller's parameter change bits (changed & 0xe) are passed on, so the label
               // can skip when the text has not changed.
               TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, subheadline, composer, changed & 0xe, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ScreenViewKt.access$IconLabel(composer);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // The row scope is probed as the parameter, so a new scope instance marks the content
            // as changed.
            if ((changed & 6) == 0) {
               changed |= composer.changedObject(scope) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // The weight of 1 with fill true lets the label take up the row width left over by
               // its siblings.
               PricesKt.RowLabel_T042LqI("Show only cloud computer bots", "cloud", 0L, false,
                     scope.weight(modifier, 1.0F, true), composer, 54, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               changed |= composer.changedObject(scope) ? 4 : 2;
            }
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               PricesKt.RowLabel_T042LqI("Show official bots", "checkmark.seal", 0L, false,
                     scope.weight(modifier, 1.0F, true), composer, 54, 12);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = L10nKt.tr("Edit card", composer);
               TextStyle semibold = TypeKt.getSemibold(Type.getSubheadline());
               TextLabel.draw(text, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               TypeKt.Symbol_Ag78vT8("checkmark", null, 17.0F, PaletteKt._access$pair(1315860L, 15921906L, composer),
                     null, 0.0F, composer, 390, 50);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The row is full width, with 12 dp spacing and centered children, and its node is
               // built in the same order as kind 6.
               Modifier rowModifier = SizeModifiers.fillWidth(1.0F, modifier);
               androidx.compose.ui.layout.MeasurePolicy policy = RowPolicies.rowMeasurePolicy(
                     new SpacedArrangement(12.0F, true, new LayoutLambdas((byte) 13)),
                     UiConstants.CENTER_VERTICAL, composer, 54);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
               NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
               TypeKt.Symbol_Ag78vT8("doc.badge.plus", null, 15.0F,
                     PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 390, 50);
               String text = L10nKt.tr("New invite link", composer);
               TextStyle body = Type.getBody();
               TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
               // The weighted spacer takes up the leftover width, which pushes the chevron to the
               // far end of the row.
               SpacerView.place(composer, new WeightModifier(1.0F, true));
               TypeKt.Symbol_Ag78vT8("chevron.down", null, 10.0F,
                     PaletteKt._access$pair(6447714L, 11250603L, composer), null, 0.0F, composer, 390, 50);
               // This closes the row node opened by this branch.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               TypeKt.Symbol_Ag78vT8("desktopcomputer", null, 24.0F,
                     PaletteKt._access$pair(1315860L, 15921906L, composer), null, 0.0F, composer, 390, 50);
               SpacerView.place(composer, SizeModifiers.width(8.0F, modifier));
               String text = L10nKt.tr("Move a computer here", composer);
               TextStyle semibold = TypeKt.getSemibold(Type.getBody());
               TextLabel.draw(text, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 2, false, 1, 0, null, semibold, composer, 0, 24960, 110586);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19:
         case 20: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               TypeKt.Symbol_Ag78vT8("ellipsis", null, 15.0F, PaletteKt._access$pair(6447714L, 11250603L, composer),
                     null, 0.0F, composer, 390, 50);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = L10nKt.tr("Nothing yet.", composer);
               TextStyle body = Type.getBody();
               TextLabel.draw(text, null, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The orb is drawn before the text, so it sits ahead of the "Thinking" label.
               TypeKt.ThinkingOrb_Ou1YvPQ(null, 16.0F, PaletteKt._access$pair(6447714L, 11250603L, composer), false,
                     null, composer, 3120, 17);
               String text = L10nKt.tr("Thinking", composer);
               // The first padding argument is 8 and the others are 0, which offsets the label
               // from the orb. The matching padded modifier is passed where other labels pass
               // null.
               Modifier padded = UiUtils.padding(EmptyModifier.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14);
               TextStyle subheadline = Type.getSubheadline();
               TextLabel.draw(text, padded, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, subheadline, composer, 48, 0, 131064);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               SpacerView.place(composer, SizeModifiers.height(36.0F, modifier));
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 26: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Order matters here: the clip comes first, so the background fills only the
               // capsule. Padding of 14 and 8 comes after the background, so the colored pill
               // surrounds the text rather than sitting inside the padding.
               Modifier pillModifier = UiUtils.paddingSymmetric(
                     BackgroundModifiers.background(ClipModifiers.clip(modifier, new CapsuleShape()),
                           PaletteKt._access$pair(0L, 16777215L, composer), ShapeDefaults.RECTANGLE),
                     14.0F, 8.0F);
               // Children are spaced 4 dp apart. The node setup then follows the same start,
               // create-or-reuse, set and close sequence as the other rows.
               androidx.compose.ui.layout.MeasurePolicy policy = RowPolicies.rowMeasurePolicy(
                     new SpacedArrangement(4.0F, true, new LayoutLambdas((byte) 13)),
                     UiConstants.CENTER_VERTICAL, composer, 54);
               int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
               Modifier materialized = ModifierMaterializer.materialize(composer, pillModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(UiConstants.SET_LOCAL_MAP, composer, localMap);
               NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
               NodeUpdater.applyKeyHash(composer);
               NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
               String text = L10nKt.tr("New item", composer);
               TextStyle medium = TypeKt.getMedium(Type.getSubheadline());
               // The text and chevron in this pill use a color pair that is the reverse of the
               // pill background's pair.
               TextLabel.draw(text, null, PaletteKt._access$pair(16777215L, 0L, composer), 0L, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, medium, composer, 0, 0, 131066);
               TypeKt.Symbol_Ag78vT8("chevron.down", null, 10.0F, PaletteKt._access$pair(16777215L, 0L, composer),
                     null, 0.0F, composer, 390, 50);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 27: {
            // This branch has no skip check of its own. Skipping is left to the sheet, which
            // receives the receiver's change bits.
            LinkPaymentMethod method = (LinkPaymentMethod) receiver;
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            // Only the parameter bits (mask 0xe) are passed, so the sheet sees whether the method
            // changed but not the low force bit.
            VaultLinkSheetsKt.PaymentMethodSheet(method, composer, changed & 0xe);
            return unit;
         }
         case 28: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The composer is unwrapped before the call, because this loader is given the
               // unwrapped composer rather than this class's wrapper.
               WorkThreadViewKt.Loading(ComposerAdapter.unwrap(composer), 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // The fallback shows the same "Nothing yet." text and color as kind 21, but adds padding,
         // so unknown kinds still render visible content.
         default: {
            UiComposer composer = (UiComposer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String text = L10nKt.tr("Nothing yet.", composer);
               // The padding is given as 12 in the second of the four values, with 0 for the rest.
               Modifier padded = UiUtils.padding(EmptyModifier.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
               TextStyle body = Type.getBody();
               TextLabel.draw(text, padded, PaletteKt._access$pair(7434609L, 9474192L, composer), 0L, null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, body, composer, 0, 0, 131064);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
