/*
 * Draws the header of a product card. It shows an optional thumbnail, a clickable title line and a
 * subtitle, and it runs inside a composition for each ProductCardData it is given.
 */
package com.bralafen.android;

import com.bralafen.android.core.ProductCardData;
import com.bralafen.android.core.ProductCardData$Review;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.ArrayUtils;
import unnamed.BasicText;
import unnamed.ButtonHelper;
import unnamed.CardSectionSource;
import unnamed.ClickAction;
import unnamed.CollectionsKt;
import unnamed.Composer;
import unnamed.EmptyMarker2;
import androidx.compose.ui.Modifier;
import unnamed.NoOpModifier;
import unnamed.SingleArgFunction;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThumbnailDefaults;
import unnamed.Unit;

public final class ProductCardRenderer implements CardSectionSource {
    public final boolean showThumbnail;
    public final ComparisonColumns columns;

    public ProductCardRenderer(boolean showThumbnail, ComparisonColumns columns) {
        super();
        this.showThumbnail = showThumbnail;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Composer composer = (Composer)p1;
        @SuppressWarnings("unused") int changed = (int)p2;
        ProductCardData entity = (ProductCardData)p0;
        // Calling getClass throws NullPointerException for a null entity before anything is drawn.
        entity.getClass();
        String name;
        // Each branch opens a group with its own key, and the single endGroup after the if closes
        // whichever group was opened. Dropping either startGroup would unbalance the composer.
        if (this.showThumbnail) {
            composer.startGroup(-1580236904);
            String imageUrl = entity.getImageUrl();
            float product = this.columns.getProduct_D9Ej5fM();
            ThumbnailDefaults placeholder = ThumbnailDefaults.placeholder;
            // The thumbnail size comes from the comparison columns' product value, and
            // ThumbnailDefaults.placeholder is passed as the placeholder.
            CrashReports.ProductThumbnail_uFdPcIQ(imageUrl, product, placeholder, composer, 384, 0);
        } else {
            composer.startGroup(-1742637457);
        }
        composer.endGroup(false);
        // the reviewer's name wins over the product title
        ProductCardData$Review review = entity.getReview();
        // The title is used only when there is no review or the review has no name. For example, a
        // review by "Sam" shows "Sam", and a review without a name shows the product title.
        if ((review == null || (name = review.getName()) == null)) {
            name = entity.getTitle();
        }
        @SuppressWarnings("unused") int index = Type.defaultIndex;
        TextStyle semibold = TypeKt.getSemibold(Type.getSubheadline());
        // Two constants and the composer go to PaletteKt._access$pair, and the long it returns is
        // the text's third argument.
        long num = PaletteKt._access$pair(1315860L, 15921906L, composer);
        // The ClickAction is created on the first composition only and stored in the slot. Later
        // recompositions read it back, so the clickable modifier receives the same object each
        // time.
        Object slot = composer.nextSlot();
        if ((slot == EmptyMarker2.Empty)) {
            ClickAction click = new ClickAction((byte)29);
            composer.updateValue(click);
            slot = click;
        }
        SingleArgFunction onClick = (SingleArgFunction)slot;
        Modifier modifier = ButtonHelper.clickable(NoOpModifier.instance, false, onClick);
        BasicText.text(name, modifier, num, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, semibold, composer, 0, 0, 131064);
        // The subtitle joins the translated platform name and the seller with " · ". For example,
        // "A" and "B" give "A · B".
        String subtitle = CollectionsKt.joinToString(ArrayUtils.asList(new String[]{L10nKt.tr(entity.getPlatformName(), composer), entity.getSeller()}), " · ", null, null, null, 62);
        TextStyle caption2 = Type.getCaption2();
        BasicText.text(subtitle, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption2, composer, 0, 0, 131066);
        return Unit.value;
    }
}
