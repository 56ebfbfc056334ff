package unnamed;

import com.bralafen.android.core.PairingScan;

/**
 * The last scan result the QR analyzer handed on. A code held in view decodes to an equal result on
 * every frame; only a result that differs from this one is handed on again.
 */
public final class ScanState {
    private PairingScan last;

    /** Records scan and returns true when it differs from the last one recorded. */
    public synchronized boolean changed(PairingScan scan) {
        if (scan.equals(this.last)) {
            return false;
        }
        this.last = scan;
        return true;
    }
}
