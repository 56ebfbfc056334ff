/*
 * Exposes camera DynamicRangeProfiles plus supported profile sets, overall or per dynamic range
 * spec.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeProfilesProvider {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getProfilesFor(DynamicRangeSpec dynamicRange);

    Set getSupportedProfiles();
}
