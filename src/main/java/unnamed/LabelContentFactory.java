/*
 * Composable content whose kind picks what it emits. Kind 0 builds a padded box holding a rounded,
 * shaded row with a spinner and a localized prompt that shows the id in two parts. Kinds 1–8 and
 * the default hand the selected flag (as 0 or 1) and the id to a screen-specific row function. The
 * composer and changed arguments arrive untyped and are cast to qm1 and Integer.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.BotConversationKt;
import com.bralafen.android.ChatRowsKt;
import com.bralafen.android.CrashReports;
import com.bralafen.android.FolderPickerKt;
import com.bralafen.android.LibraryViewKt;
import com.bralafen.android.LiveUpdateGalleryKt;
import com.bralafen.android.PairingViewKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class LabelContentFactory implements ComposableFunction2 {
   public final byte kind;
   public final boolean selected;
   public final String id;

   /**
    * Always produces kind 0, the pairing prompt.
    */
   public LabelContentFactory(boolean selected, String id) {
      this.kind = (byte)0;
      this.selected = selected;
      this.id = id;
   }

   /**
    * The flags argument is not stored.
    */
   public LabelContentFactory(String id, boolean selected, int flags, byte kind) {
      this.kind = kind;
      this.id = id;
      this.selected = selected;
   }

   /**
    * Any nonzero flag counts as selected, so 0 gives false and 1 or 7 gives true.
    */
   public LabelContentFactory(String id, int flag, byte kind) {
      this.kind = kind;
      this.id = id;
      boolean isSelected;
      if(flag != 0) {
         isSelected = true;
      } else {
         isSelected = false;
      }

      this.selected = isSelected;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      byte kind = this.kind;
      zl4 unit = zl4.INSTANCE;
      int flag = this.selected ? 1 : 0;
      String id = this.id;
      switch(kind) {
      case 0: {
         qm1 qm = (qm1)composer;
         int changedFlags = ((Integer)changed).intValue();
         // The body runs unless the changed bits report no change (low two bits equal 2) and the
         // composer allows skipping. Otherwise the whole group is skipped.
         if(qm.shouldRun(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Full-width outer box with 16 of horizontal padding.
            Modifier outer = Objects2.paddingXY(ek.wrap(PaddingHelper.fullWidth), 16.0F, 0.0F, 2);
            float bottom;
            // A selected item gets 96 of bottom padding, presumably to leave room below; otherwise
            // it gets 24.
            if(flag != 0) {
               bottom = 96.0F;
            } else {
               bottom = 24.0F;
            }

            outer = Objects2.paddingEdges(outer, 0.0F, 0.0F, 0.0F, bottom, 7);
            // The key hash, locals and resolved modifier are read before beginNode, so they
            // describe the current composition position.
            MeasurePolicy boxPolicy = NodeDrawer.boxPolicy(ComposeNodeKeys.boxAlignment, false);
            int keyHash = Long.hashCode(qm.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = qm.locals();
            Modifier resolved = ComposeUtils.resolve(qm, outer);
            ComposeNodeCompanion.instance.getClass();
            // A node is created only while inserting and reused on recomposition. The updates that
            // follow are applied only when their values differ from the stored ones.
            qm.beginNode();
            if(qm.getInserting()) {
               qm.insertNode(ComposableDefaults.nodeFactory);
            } else {
               qm.reuseNode();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.policyKey, qm, boxPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsKey, qm, locals);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.keyHashKey, qm, Integer.valueOf(keyHash));
            ComposeHelpers.runEffect(qm);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierKey, qm, resolved);
            // Inner row: full width, corners rounded by 16, a palette-chosen background and
            // padding of 16 horizontally and 12 vertically.
            Modifier inner = Objects2.padding(ek4.withBackground(qp0.rounded(16.0F, PaddingHelper.widthFraction(1.0F, NoOpModifier.instance)),
                  PaletteKt._access$pair(15790320L, 2368548L, qm), qs0.defaultShape), 16.0F, 12.0F, 16.0F, 12.0F);
            androidx.compose.ui.Alignment.Vertical rowAlignment = ComposeNodeKeys.rowAlignment;
            ShapeSpec spacing = new ShapeSpec((byte)13);
            // Children of the row are spaced 12 apart.
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, spacing);
            MeasurePolicy rowPolicy = PainterFactory.rowPolicy(arrangement, rowAlignment, qm, 54);
            keyHash = Long.hashCode(qm.getCompositeKeyHashCode());
            locals = qm.locals();
            resolved = ComposeUtils.resolve(qm, inner);
            qm.beginNode();
            if(qm.getInserting()) {
               qm.insertNode(ComposableDefaults.nodeFactory);
            } else {
               qm.reuseNode();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.policyKey, qm, rowPolicy);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.localsKey, qm, locals);
            Helpers.applyKeyHash(keyHash, qm, ComposeNodeKeys.keyHashKey, qm);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.modifierKey, qm, resolved);
            ControlsKt.Spinner_Dt02yhY(16.0F, null, 0L, qm, 6, 6);
            // Throws NullPointerException for a null id before the label is built.
            id.getClass();
            // The id is shown as two parts, from StringParts.head and StringParts.tail with 3,
            // joined by a no-break space so the parts do not wrap apart. The assembled sentence is
            // passed through translation.
            String label = L10nKt.tr(Helpers.concat5("If the computer asks, check it shows ", StringParts.head(3, id), "\u00a0", StringParts.tail(3, id), "."), qm);
            // A weight of 1 with fill lets the label take whatever row width the spinner leaves.
            SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0F, true);
            int typeIndex = Type.defaultIndex;
            TextStyle medium = TypeKt.getMedium(Type.getSubheadline());
            ne4.text(label, weight, PaletteKt._access$pair(1315860L, 15921906L, qm), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, medium, qm, 0, 0, 131064);
            // The first endNode closes the row and the second closes the outer box, matching the
            // two beginNode calls.
            qm.endNode(true);
            qm.endNode(true);
         } else {
            qm.skipGroup();
         }

         return unit;
      }
      case 1: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         BotConversationKt.botHeader(flag, qm, id);
         return unit;
      }
      case 2: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         ChatRowsKt.chatRow(flag, qm, id);
         return unit;
      }
      case 3: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         FolderPickerKt.folderRow(flag, qm, id);
         return unit;
      }
      case 4: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         LibraryViewKt.libraryRow(flag, qm, id);
         return unit;
      }
      case 5: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         LiveUpdateGalleryKt.galleryRow(flag, qm, id);
         return unit;
      }
      case 6: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         // Kinds 6 and 7 render the same overlay, passing the selected state as a boolean.
         PairingViewKt.PairingCheckOverlay(BorderSpec.changedFlags(1), qm, id, flag != 0);
         return unit;
      }
      case 7: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         PairingViewKt.PairingCheckOverlay(BorderSpec.changedFlags(1), qm, id, flag != 0);
         return unit;
      }
      case 8: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         CrashReports.reportRow(flag, qm, id);
         return unit;
      }
      default: {
         qm1 qm = (qm1)composer;
         ((Integer)changed).intValue();
         // Kind 9 and every higher value land here.
         WorkThreadViewKt.threadRow(flag, qm, id);
         return unit;
      }
      }
   }
}
