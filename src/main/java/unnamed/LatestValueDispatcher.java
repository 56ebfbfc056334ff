/*
 * schedule records a newer version and posts this runnable only if none is pending. run keeps
 * rereading the reference until the version it last read is still the latest. For example, if
 * schedule(2) arrives while run is delivering version 1, run sees 1 != 2, rereads and delivers
 * again within the same run.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Delivers the latest value of a reference to a listener on an executor. Only one run is
 * queued at a time; versions older than the last scheduled one and repeated values are skipped.
 */
public final class LatestValueDispatcher implements Runnable {

    /**
     * A private sentinel, so the first delivered value is never equal to it, even when that value
     * is null.
     */
    public static final Object NOT_SET = new Object();

    public final AtomicReference mReference;

    // while false, no values are dispatched
    public final AtomicBoolean mActive = new AtomicBoolean(true);

    public final Executor mExecutor;
    public final ValueListener mListener;

    public Object mLastValue = NOT_SET;

    /**
     * Starts at -1 so the first schedule(0) counts as newer.
     */
    public int mLatestVersion = -1;

    public boolean mScheduled = false;

    public LatestValueDispatcher(AtomicReference reference, Executor executor, ValueListener listener) {
        mReference = reference;
        mExecutor = executor;
        mListener = listener;
    }

    public final void schedule(int version) {
        synchronized (this) {
            // Versions equal to or older than the latest are dropped, as is everything while
            // inactive.
            if (!mActive.get() || version <= mLatestVersion) {
                return;
            }
            mLatestVersion = version;
            // A pending run will reach the new version in its loop, so no second run is posted.
            if (mScheduled) {
                return;
            }
            mScheduled = true;
        }
        try {
            mExecutor.execute(this);
        } catch (Throwable throwable) {
            synchronized (this) {
                mScheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object value;
        int version;
        synchronized (this) {
            if (!mActive.get()) {
                mScheduled = false;
                return;
            }
            value = mReference.get();
            version = mLatestVersion;
        }
        while (true) {
            // Equal consecutive values are delivered only once. mLastValue is touched only inside
            // run, and only one run is in flight at a time.
            if (!Objects.equals(mLastValue, value)) {
                mLastValue = value;
                // A FailureMarker value is reported through onError with null rather than through
                // onValue.
                if (value instanceof FailureMarker) {
                    mListener.onError(null);
                } else {
                    mListener.onValue(value);
                }
            }
            synchronized (this) {
                // mScheduled is cleared under the same lock schedule uses. A concurrent newer
                // version is either caught by this check or posts a fresh run.
                if (version == mLatestVersion || !mActive.get()) {
                    mScheduled = false;
                    return;
                }
                value = mReference.get();
                version = mLatestVersion;
            }
        }
    }
}
