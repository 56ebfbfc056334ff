package unnamed;

import android.content.Context;

import com.bralafen.android.ScreenSession;
import com.bralafen.android.ScreenVideoView;

/** The video view's life: kind 0 makes it and attaches it to the session, kind 1 detaches and releases it. */
public final class SessionViewLambda implements SingleArgFunction {
    public final ScreenSession session;
    public final byte kind;

    public SessionViewLambda(ScreenSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (this.kind == 0) {
            ScreenVideoView view = new ScreenVideoView((Context) arg);
            this.session.setSink(view);
            return view;
        }
        this.session.setSink(null);
        ((ScreenVideoView) arg).release();
        return Unit.INSTANCE;
    }
}
