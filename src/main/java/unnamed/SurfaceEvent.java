/*
 * Event that wraps one surface output. Equality is reference identity of that output, hashCode
 * xors its hash with a fixed constant, and toString always reports event code 0.
 */
package unnamed;

public final class SurfaceEvent {
    public final SurfaceOutput surfaceOutput;

    public SurfaceEvent(SurfaceOutput surfaceOutput) {
        this.surfaceOutput = surfaceOutput;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceEvent) {
            return this.surfaceOutput == ((SurfaceEvent) obj).surfaceOutput;
        }
        return false;
    }

    public final int hashCode() {
        return this.surfaceOutput.hashCode() ^ (-721379959);
    }

    public final String toString() {
        return "Event{eventCode=0, surfaceOutput=" + this.surfaceOutput + "}";
    }
}
