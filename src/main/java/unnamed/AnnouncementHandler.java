package unnamed;

import com.bralafen.android.OperatorAnnouncements;
import com.bralafen.android.core.HostAnnouncement;

/**
 * The banner's two actions: kind 0 opens the announcement in its sheet, any other kind dismisses
 * it.
 */
public final class AnnouncementHandler implements ThunkAction {
    public final HostAnnouncement announcement;
    public final byte kind;

    public AnnouncementHandler(HostAnnouncement announcement, byte kind) {
        this.announcement = announcement;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            OperatorAnnouncements.setSheet(announcement);
        } else {
            OperatorAnnouncements.dismiss(announcement);
        }
        return Unit.INSTANCE;
    }
}
