/*
 * Holds ten camera feature settings as an immutable value, with equals, hashCode and toString
 * covering every field. copy changes the combo-query flag and the fps range while carrying the
 * other eight fields over. Both the constructor and copy call getClass on the stabilization mode
 * and the range, so a null in either throws a NullPointerException.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final int cameraMode;
    public final int requiredMaxBitDepth;
    public final boolean hasVideoCapture;
    public final StabilizationMode videoStabilization;
    public final boolean isUltraHdrOn;
    public final boolean isHighSpeedOn;
    public final boolean isFeatureComboInvocation;
    public final boolean requiresFeatureComboQuery;
    public final Range targetFpsRange;
    public final boolean isStrictFpsRequired;

    /**
     * Arguments are positional: i is the camera mode, i2 is the bit depth, z is video capture, and
     * z2 through z6 follow the field order from Ultra HDR to strict fps.
     */
    public FeatureSettings(int i, int i2, boolean z, StabilizationMode videoStabilization, boolean z2, boolean z3, boolean z4, boolean z5, Range targetFpsRange, boolean z6) {
        videoStabilization.getClass();
        targetFpsRange.getClass();
        this.cameraMode = i;
        this.requiredMaxBitDepth = i2;
        this.hasVideoCapture = z;
        this.videoStabilization = videoStabilization;
        this.isUltraHdrOn = z2;
        this.isHighSpeedOn = z3;
        this.isFeatureComboInvocation = z4;
        this.requiresFeatureComboQuery = z5;
        this.targetFpsRange = targetFpsRange;
        this.isStrictFpsRequired = z6;
    }

    // Copies the settings with a new combo-query flag; bit 0x100 of the mask keeps the old fps range.
    public static FeatureSettings copy(FeatureSettings settings, boolean requiresFeatureComboQuery, Range targetFpsRange, int mask) {
        int cameraMode = settings.cameraMode;
        int requiredMaxBitDepth = settings.requiredMaxBitDepth;
        boolean hasVideoCapture = settings.hasVideoCapture;
        StabilizationMode videoStabilization = settings.videoStabilization;
        boolean isUltraHdrOn = settings.isUltraHdrOn;
        boolean isHighSpeedOn = settings.isHighSpeedOn;
        boolean isFeatureComboInvocation = settings.isFeatureComboInvocation;
        // With mask 0x100 the argument range is ignored and may be null; with mask 0 it replaces
        // the old range, and a null there fails at the getClass check below.
        Range range = (mask & 0x100) != 0 ? settings.targetFpsRange : targetFpsRange;
        boolean isStrictFpsRequired = settings.isStrictFpsRequired;
        videoStabilization.getClass();
        range.getClass();
        return new FeatureSettings(cameraMode, requiredMaxBitDepth, hasVideoCapture, videoStabilization, isUltraHdrOn, isHighSpeedOn, isFeatureComboInvocation, requiresFeatureComboQuery, range, isStrictFpsRequired);
    }

    /**
     * The stabilization mode is compared by reference, while the fps range goes through
     * Objects2.areEqual.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureSettings)) {
            return false;
        }
        FeatureSettings featureSettings = (FeatureSettings) other;
        return this.cameraMode == featureSettings.cameraMode && this.requiredMaxBitDepth == featureSettings.requiredMaxBitDepth && this.hasVideoCapture == featureSettings.hasVideoCapture && this.videoStabilization == featureSettings.videoStabilization && this.isUltraHdrOn == featureSettings.isUltraHdrOn && this.isHighSpeedOn == featureSettings.isHighSpeedOn && this.isFeatureComboInvocation == featureSettings.isFeatureComboInvocation && this.requiresFeatureComboQuery == featureSettings.requiresFeatureComboQuery && Objects2.areEqual(this.targetFpsRange, featureSettings.targetFpsRange) && this.isStrictFpsRequired == featureSettings.isStrictFpsRequired;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31, starting from cameraMode;
        // isStrictFpsRequired is added last without a multiplier. The hash draws on the same ten
        // fields as equals.
        return Boolean.hashCode(this.isStrictFpsRequired) + ((this.targetFpsRange.hashCode() + FormatKt.hashBool(FormatKt.hashBool(FormatKt.hashBool(FormatKt.hashBool((this.videoStabilization.hashCode() + FormatKt.hashBool(SharedOps.hashInt(this.requiredMaxBitDepth, Integer.hashCode(this.cameraMode) * 31, 31), 31, this.hasVideoCapture)) * 31, 31, this.isUltraHdrOn), 31, this.isHighSpeedOn), 31, this.isFeatureComboInvocation), 31, this.requiresFeatureComboQuery)) * 31);
    }

    /**
     * Lists all ten fields in declaration order inside "FeatureSettings(...)".
     */
    public final String toString() {
        int i = this.cameraMode;
        int i2 = this.requiredMaxBitDepth;
        boolean z = this.hasVideoCapture;
        StabilizationMode stabilization = this.videoStabilization;
        boolean z2 = this.isUltraHdrOn;
        boolean z3 = this.isHighSpeedOn;
        boolean z4 = this.isFeatureComboInvocation;
        boolean z5 = this.requiresFeatureComboQuery;
        Range range = this.targetFpsRange;
        boolean z6 = this.isStrictFpsRequired;
        StringBuilder sb = new StringBuilder("FeatureSettings(cameraMode=");
        sb.append(i);
        sb.append(", requiredMaxBitDepth=");
        sb.append(i2);
        sb.append(", hasVideoCapture=");
        sb.append(z);
        sb.append(", videoStabilization=");
        sb.append(stabilization);
        sb.append(", isUltraHdrOn=");
        sb.append(z2);
        sb.append(", isHighSpeedOn=");
        sb.append(z3);
        sb.append(", isFeatureComboInvocation=");
        sb.append(z4);
        sb.append(", requiresFeatureComboQuery=");
        sb.append(z5);
        sb.append(", targetFpsRange=");
        sb.append(range);
        sb.append(", isStrictFpsRequired=");
        sb.append(z6);
        sb.append(")");
        return sb.toString();
    }
}
