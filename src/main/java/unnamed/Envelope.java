/*
 * Computes a level over time from start and release timestamps: zero before start, a rise over
 * attackDuration, and after release a ramp from 1 - sustainLevel up to 1.
 */
package unnamed;

public final class Envelope {
    public short attackDuration;
    public float endLevel;
    public long endTime;
    public int releaseDuration;
    public long releaseTime;
    public short holdDuration;
    public float startLevel;
    public long startTime;
    public float sustainLevel;

    public final float levelAt(long time) {
        long start = this.startTime;
        if (time < start) {
            return 0.0f;
        }
        long release = this.releaseTime;
        // Before the release starts (or with none set) the level ramps up to half.
        if (release < 0 || time < release) {
            return MathUtils.clamp(((float) (time - start)) / this.attackDuration, 0.0f, 1.0f) * 0.5f;
        }
        float sustain = this.sustainLevel;
        // With sustainLevel 0.3, halfway through the release gives 0.5 * 0.3 + 0.7 = 0.85.
        return (MathUtils.clamp(((float) (time - release)) / this.releaseDuration, 0.0f, 1.0f) * sustain) + (1.0f - sustain);
    }
}
