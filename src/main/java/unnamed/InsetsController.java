/*
 * Insets builder that converts the type mask and the Insets2 value to their platform forms, then
 * sets that inset on the platform builder inherited from InsetsBuilderBase.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsController extends InsetsBuilderBase {

    public InsetsController() {
    }

    public InsetsController(WindowInsetsData compat) {
        super(compat);
    }

    @Override
    public void applyInsets(int typeMask, Insets2 insets) {
        int platformType = InsetTypes.toPlatformType(typeMask);
        Insets platformInsets = insets.toPlatformInsets();
        platformBuilder.setInsets(platformType, platformInsets);
    }
}
