package unnamed;

import com.bralafen.android.OutboundLink;
import com.bralafen.android.PricesKt;

/** Kind 4: the play button over a What's new clip opens the feature's full film, recorded as that link. */
public final class FilmLinkAction implements ThunkAction {
    public final UrlLauncher launcher;
    public final String film;
    public final byte kind;

    public FilmLinkAction(UrlLauncher launcher, String film, byte kind) {
        this.launcher = launcher;
        this.film = film;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PricesKt.open(this.launcher, this.film, OutboundLink.WhatsNewFilm);
        return Unit.INSTANCE;
    }
}
