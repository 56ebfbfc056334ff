/*
 * Dispatches a two-argument callback on a stored byte kind to one of four row-drawing functions,
 * casting the first argument to UiComposer and ignoring the second. Each function receives the
 * stored payload, the selected flag and the expanded flag as 1 or 0. The kind and the payload type
 * come in pairs set by the constructors: kinds 0 to 2 use a ThunkAction, and the default branch
 * uses an Entry. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.bralafen.android.FolderPickerKt;
import com.bralafen.android.OfficialUsagePanelKt;
import com.bralafen.android.WorkThreadViewKt;
import com.bralafen.android.core.Entry;

public final class EntryActionLambda implements ComposableFunction2 {
    public final byte kind;
    public final Object payload;
    public final boolean selected;
    public final boolean expanded;

    /**
     * Always sets kind 3, so invoke takes the default branch, which is the only one that casts the
     * payload to Entry.
     */
    public EntryActionLambda(Entry payload, boolean selected, int expandedFlag) {
        this.kind = (byte) 3;
        this.payload = payload;
        this.selected = selected;
        // Any nonzero flag counts as expanded, so 2 and -1 behave like 1.
        this.expanded = expandedFlag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        // The row functions take the expanded state as an int, so true becomes 1 and false becomes
        // 0.
        int flag = this.expanded ? 1 : 0;
        boolean selected = this.selected;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    ThunkAction action = (ThunkAction) payload;
                    UiComposer composer = (UiComposer) obj;
                    FolderPickerKt.MarketOfficialUsageContent(flag, action, composer, selected);
                    return unit;
                }
            case 1:
                {
                    ThunkAction action = (ThunkAction) payload;
                    UiComposer composer = (UiComposer) obj;
                    OfficialUsagePanelKt.OfficialBillingRow(flag, action, composer, selected);
                    return unit;
                }
            case 2:
                {
                    ThunkAction action = (ThunkAction) payload;
                    UiComposer composer = (UiComposer) obj;
                    OfficialUsagePanelKt.OfficialUsageRow(flag, action, composer, selected);
                    return unit;
                }
            // Handles kind 3 and any other value outside 0 to 2, and requires the payload to be an
            // Entry.
            default:
                {
                    Entry entry = (Entry) payload;
                    UiComposer composer = (UiComposer) obj;
                    WorkThreadViewKt.threadRow(flag, composer, entry, selected);
                    return unit;
                }
        }
    }

    /**
     * Stores the given kind, which should be 0, 1 or 2, because any other value reaches the
     * default branch and casts this ThunkAction payload to Entry.
     */
    public EntryActionLambda(boolean selected, ThunkAction action, int expandedFlag, byte kind) {
        this.kind = kind;
        this.selected = selected;
        this.payload = action;
        this.expanded = expandedFlag != 0;
    }
}
