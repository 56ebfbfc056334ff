/*
 * Composable body chosen by a byte: 0 lays out a caption row reading "See the", a Privacy Policy
 * link and "for details.", while any other byte shows an underlined "View product" button opening
 * the product's https URL, or a dash when there is none. Both branches open links through the same
 * UrlLauncher and cache their click actions in the composer so they are rebuilt only when their
 * inputs change.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.core.ProductCardData$Review;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

/* Case 0 renders the privacy policy row; the other case renders the product link or a dash. */
public final class ProductCardContent implements CardSectionSource {
  public final byte switching_field;
  public final UrlLauncher viewModel;

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    UrlLauncher urlLauncher = this.viewModel;
    switch (this.switching_field) {
      case 0:
        androidx.compose.foundation.layout.ColumnScope boxScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        boxScope.getClass();
        // Runs the row only when shouldExecute allows; otherwise skipToGroupEnd keeps the earlier
        // output. For intValue 16, (16 & 17) == 16 makes the second argument false.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
          Object rememberedValue = composer.rememberedValue();
          Object obj4 = ComposerCompanion.Empty;
          // ComposerCompanion.Empty marks a slot never filled, so the BoundCallback is built on
          // first composition and reused afterwards.
          if (rememberedValue == obj4) {
            rememberedValue = new BoundCallback((byte) 10);
            composer.updateRememberedValue(rememberedValue);
          }
          ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) rememberedValue, composer, 24576, 15);
          Modifier padding = Objects2.padding(NoOpModifier.instance, 2.0f, 0.0f, 2);
          // Children sit 4 apart horizontally and are aligned by ROW_ALIGNMENT.
          SpacedAligned horizontalArrangement = new SpacedAligned(4.0f, true, new AlignmentLambda((byte) 13));
          MeasurePolicy columnMeasurePolicy = RowLayout.measurePolicy(horizontalArrangement, ComposeNodeKeys.ROW_ALIGNMENT, composer, 6);
          int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
          androidx.compose.runtime.CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
          Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
          ComposeNodeCompanion.CONSTRUCTOR.getClass();
          // Starts a reusable layout node: a new one is created while inserting, otherwise the
          // existing node is reused; the end(true) after the last text closes it.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(ComposableDefaults.InsertColumn);
          } else {
            composer.useNode();
          }
          // Measure policy, locals and key hash are set before Updater.commit and the modifier
          // after it.
          Updater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnMeasurePolicy);
          Updater.set(ComposeNodeKeys.SET_LOCALS, composer, currentCompositionLocalScope);
          Integer valueOf = Integer.valueOf(hashCode);
          Updater.set(ComposeNodeKeys.SET_KEY_HASH, composer, valueOf);
          Updater.commit(composer);
          Updater.set(ComposeNodeKeys.SET_MODIFIER, composer, materializeModifier);
          // The sentence is three children: translated "See the", the link, and translated "for
          // details."; the link label is passed as a literal.
          String tr = L10nKt.tr("See the", composer);
          int i = Type.defaultIndex;
          TextStyle caption = Type.getCaption();
          BasicText.text(tr, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
          TextStyle merge = TextStyles.copy(Type.getCaption(), 0L, 0L, null, null, 0L, TextDecoration.Underline, 0L, null, 16773119);
          long j = PaletteKt._access$pair(1315860L, 15921906L, composer);
          boolean changed = composer.changedInstance(urlLauncher);
          Object rememberedValue2 = composer.rememberedValue();
          // Rebuilt when the launcher instance changes, so the link opens through the current
          // launcher.
          if (changed || rememberedValue2 == obj4) {
            rememberedValue2 = new OpenLinkAction(urlLauncher, (byte) 0);
            composer.updateRememberedValue(rememberedValue2);
          }
          ControlsKt.LinkButton_fWhpE4E("Privacy Policy", null, false, j, merge, (ThunkAction) rememberedValue2, composer, 6, 6);
          String tr2 = L10nKt.tr("for details.", composer);
          TextStyle caption2 = Type.getCaption();
          BasicText.text(tr2, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
              0L, 0, false, 0, 0, null, caption2, composer, 0, 0, 131066);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.VALUE;
      default:
        ProductCardData productCardData = (ProductCardData) obj;
        Composer composer2 = (Composer) obj2;
        ((Integer) obj3).getClass();
        // getClass() makes a null ProductCardData throw NullPointerException before anything is
        // drawn.
        productCardData.getClass();
        String url = productCardData.getUrl();
        if (url != null) {
          // Only https links are offered as a button
          if (!StringChecks.startsWith(url, "https://", false)) {
            url = null;
          }
          if (url != null) {
            // Distinct replaceable group keys for this branch and the dash keep their slots apart
            // when the URL appears or disappears.
            composer2.startReplaceableGroup(507275986);
            String tr3 = L10nKt.tr("View product", composer2);
            ProductCardData$Review review = productCardData.getReview();
            // The name given to the semantics prefers the review's name, else the product title.
            String name = review == null ? null : review.getName();
            if (name == null) {
              name = productCardData.getTitle();
            }
            // Non-short-circuit | calls both changed checks every time, keeping the composer's
            // slot reads in a fixed order; the opener is rebuilt when launcher or URL changes.
            boolean changed2 = composer2.changedInstance(urlLauncher) | composer2.changed(url);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed2 || rememberedValue3 == ComposerCompanion.Empty) {
              rememberedValue3 = new UrlOpener(urlLauncher, url, (byte) 2);
              composer2.updateRememberedValue(rememberedValue3);
            }
            // Wraps the modifier with plainButton, handing it the remembered opener as its action.
            Modifier plainButton = ChromeKt.plainButton_3wwSlUY(NoOpModifier.instance, false, 0, (ThunkAction) rememberedValue3, composer2, 3);
            // The semantics action is rebuilt only when the label or name changes.
            boolean changed3 = composer2.changed(tr3) | composer2.changed(name);
            Object rememberedValue4 = composer2.rememberedValue();
            if (changed3 || rememberedValue4 == ComposerCompanion.Empty) {
              rememberedValue4 = new TitleClickAction(tr3, name, (byte) 3);
              composer2.updateRememberedValue(rememberedValue4);
            }
            Modifier padding2 = Objects2.padding(Semantics.semantics(plainButton, false, (SingleArgFunction) rememberedValue4), 0.0f, 4.0f, 1);
            TextStyle semibold = TypeKt.getSemibold(Type.getFootnote());
            // Underlined semibold footnote text carrying the button and semantics modifiers.
            BasicText.text(tr3, padding2, PaletteKt._access$pair(1315860L, 15921906L, composer2), 0L, null, null, 0L, TextDecoration.Underline, null,
                0L, 0, false, 0, 0, null, semibold, composer2, 805306368, 0, 130552);
            composer2.end(false);
            return Unit.VALUE;
          }
        }
        composer2.startReplaceableGroup(507812162);
        TextStyle footnote = Type.getFootnote();
        // The dash uses the same palette pair as the caption text in case 0.
        BasicText.text("—", null, PaletteKt._access$pair(6447714L, 11250603L, composer2), 0L, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, footnote, composer2, 6, 0, 131066);
        composer2.end(false);
        return Unit.VALUE;
    }
  }

  public ProductCardContent(UrlLauncher urlLauncher, byte b) {
    this.switching_field = b;
    this.viewModel = urlLauncher;
  }
}
