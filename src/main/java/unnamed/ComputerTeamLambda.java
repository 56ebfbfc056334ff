/*
 * Runs one of four composable bodies against a ComputerTeamController, chosen by kind. Kind 0
 * calls ComputerTeamOverlays with ChangedFlags.update(9) whatever flags arrive, and kinds 2 and
 * above pass the composer and flags to ComputerTeamDetails or ComputerTeamActions. Kind 1 builds a
 * row inline: a 26-unit box holding a "person.2" symbol, beside a weighted column with the
 * localized team title and a footnote.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.ComputerTeamController;
import com.bralafen.android.ComputerTeamRowsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

public final class ComputerTeamLambda implements ComposableFunction2 {
   public final byte kind;
   public final ComputerTeamController controller;

   /**
    * This constructor ignores changed and always selects kind 0, so kinds 1 to 3 come only from
    * the byte constructor.
    */
   public ComputerTeamLambda(ComputerTeamController controller, int changed) {
      this.kind = 0;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      ComputerTeamController controller = this.controller;
      switch (this.kind) {
         case 0: {
            qm1 composer = (qm1) o;
            ComputerTeamRowsKt.ComputerTeamOverlays(controller, composer, ChangedFlags.update(9));
            return zl4.a;
         }
         case 1: {
            qm1 composer = (qm1) o;
            int changed = (Integer) o1;
            // The row is emitted only when U returns true for these bits; otherwise X is called
            // and nothing is laid out.
            if (composer.U(changed & 1, (changed & 3) != 2)) {
               // Row: person icon on the left, team name and note stacked on the right.
               Modifier rowModifier = SizeModifiers.fillWidth(1.0F, NoOpModifier.instance);
               MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, true, new ArrangementLambda((byte) 13)), ComposeNodeKeys.rowAlignment, composer, 54);
               // Each node takes its key hash from composer.getCompositeKeyHashCode() at the moment it is opened.
               int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap rowLocals = composer.n();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               // Every node below follows the same order: capture the key hash, locals and
               // materialized modifier first, call m with the layoutNode factory only while
               // getInserting() is true, then apply the measure policy, locals, key hash and
               // modifier.
               composer.g0();
               kotlin.jvm.functions.Function0 factory = NodeFactories.layoutNode;
               if (composer.getInserting()) {
                  composer.m(factory);
               } else {
                  composer.q0();
               }
               kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
               ComposeHelpers.update(setMeasurePolicy, composer, rowPolicy);
               kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
               ComposeHelpers.update(setLocals, composer, rowLocals);
               Integer rowKey = rowHash;
               kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
               ComposeHelpers.update(setKeyHash, composer, rowKey);
               // The row sets its key hash through ComposeHelpers.update followed by prepareNode,
               // while the box and column use CompositeKeys.applyKeyHash for the same step.
               ComposeHelpers.prepareNode(composer);
               kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
               ComposeHelpers.update(setModifier, composer, rowMaterialized);

               Modifier iconModifier = SizeModifiers.size(26.0F, NoOpModifier.instance);
               MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ComposeNodeKeys.boxAlignment, false);
               int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap boxLocals = composer.n();
               Modifier boxMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
               composer.g0();
               if (composer.getInserting()) {
                  composer.m(factory);
               } else {
                  composer.q0();
               }
               ComposeHelpers.update(setMeasurePolicy, composer, boxPolicy);
               ComposeHelpers.update(setLocals, composer, boxLocals);
               CompositeKeys.applyKeyHash(boxHash, composer, setKeyHash, composer);
               ComposeHelpers.update(setModifier, composer, boxMaterialized);
               TypeKt.Symbol_Ag78vT8("person.2", null, 20.0F, PaletteKt._access$pair(1315860L, 15921906L, composer),
                     null, 0.0F, composer, 390, 50);
               // The r(true) calls pair with the opened nodes in reverse order: this one after the
               // box, the last two after the column and then the row.
               composer.r(true);

               WeightModifier weight = new WeightModifier(1.0F, true);
               MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(2.0F, true, new ArrangementLambda((byte) 13)), ComposeNodeKeys.columnAlignment, composer, 6);
               int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
               androidx.compose.runtime.CompositionLocalMap columnLocals = composer.n();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weight);
               composer.g0();
               if (composer.getInserting()) {
                  composer.m(factory);
               } else {
                  composer.q0();
               }
               ComposeHelpers.update(setMeasurePolicy, composer, columnPolicy);
               ComposeHelpers.update(setLocals, composer, columnLocals);
               CompositeKeys.applyKeyHash(columnHash, composer, setKeyHash, composer);
               ComposeHelpers.update(setModifier, composer, columnMaterialized);
               String template = L10nKt.tr("In team {name}", composer);
               String teamName = controller.getTeamName();
               // A null team name is replaced by an empty string, so the untranslated template
               // yields "In team ".
               String title = StringUtils.replace(template, "{name}", teamName == null ? "" : teamName);
               androidx.compose.ui.text.TextStyle body = Type.getBody();
               TextViews.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
               String note = L10nKt.tr("Its members reach it with their own accounts.", composer);
               androidx.compose.ui.text.TextStyle footnote = Type.getFootnote();
               TextViews.text(note, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, null, footnote, composer, 0, 0, 131066);
               composer.r(true);
               composer.r(true);
            } else {
               composer.X();
            }
            return zl4.a;
         }
         case 2:
            // Kind 2 goes to ComputerTeamDetails; any other kind above 1 falls to
            // ComputerTeamActions, both with the incoming flags unchanged.
            ComputerTeamRowsKt.ComputerTeamDetails(controller, (qm1) o, (Integer) o1);
            return zl4.a;
         default:
            ComputerTeamRowsKt.ComputerTeamActions(controller, (qm1) o, (Integer) o1);
            return zl4.a;
      }
   }

   public ComputerTeamLambda(ComputerTeamController controller, byte kind) {
      this.kind = kind;
      this.controller = controller;
   }
}
