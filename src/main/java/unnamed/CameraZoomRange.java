/*
 * Adapts a camera zoom range and cached camera characteristics to ViewBoundsProvider. getDensity
 * reports the range's upper bound, getElevation its lower bound, and getBounds the sensor's active
 * array rectangle. The enter animation passes the zoom-ratio capture key, plus the
 * settings-override key on API 34 and later, to AnimationParams.applyKeys. The exit animation
 * requires the range to contain 1.0. It then builds a one-entry request map that resets the zoom
 * ratio to 1.0 and hands it to AnimationParams.build.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.Range;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CameraZoomRange implements ViewBoundsProvider {
    public final CharacteristicsHolder characteristics;
    public final Range zoomRange;

    public CameraZoomRange(CharacteristicsHolder characteristicsHolder, Range range) {
        this.characteristics = characteristicsHolder;
        this.zoomRange = range;
    }

    @Override
    public final float getDensity() {
        Comparable upper = this.zoomRange.getUpper();
        return ((Number) upper).floatValue();
    }

    @Override
    public final Rect getBounds() {
        CharacteristicsReader characteristicsReader = this.characteristics.reader;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        // The reader is cast to CachedCharacteristics, so any other reader implementation fails
        // here with a ClassCastException.
        Object rect = ((CachedCharacteristics) characteristicsReader).get(key);
        return (Rect) rect;
    }

    @Override
    public final float getElevation() {
        Comparable lower = this.zoomRange.getLower();
        return ((Number) lower).floatValue();
    }

    @Override
    public final Awaitable createEnterAnimation(AnimationParams animationParams) {
        CaptureRequest.Key[] keys = {CaptureRequest.CONTROL_ZOOM_RATIO};
        ArrayList of = AnimationUtils.of(keys);
        // CONTROL_SETTINGS_OVERRIDE only exists from API 34, so lower levels animate the zoom
        // ratio alone.
        if (Build.VERSION.SDK_INT >= 34) {
            of.add(CaptureRequest.CONTROL_SETTINGS_OVERRIDE);
        }
        return animationParams.applyKeys(of);
    }

    @Override
    public final Awaitable createExitAnimation(AnimationParams animationParams) {
        float elevation = getElevation();
        // Accepts only ranges with lower <= 1.0 <= upper. For example, [0.5, 10] passes, while [2,
        // 10] falls through to Checks.fail.
        if (1.0f <= getDensity() && elevation <= 1.0f) {
            Float zoomRatio = 1.0f;
            AnnotatedValue[] values = {new AnnotatedValue(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio)};
            // The map is presized for the single zoom-ratio entry; insertion order is kept by
            // LinkedHashMap.
            LinkedHashMap none = new LinkedHashMap<>(MapUtil.capacity(1));
            MapEntries.putAll(none, values);
            int i = Build.VERSION.SDK_INT;
            if (i >= 34) {
                CharacteristicsReader characteristicsReader = this.characteristics.reader;
                // The override is added only when the characteristics report support for it, so
                // the API level alone is not enough.
                if (i >= 34 && ApiCompat.supportsSettingsOverride(characteristicsReader)) {
                    ApiCompat.applySettingsOverride(none);
                }
            }
            return animationParams.build(none, Defaults3.DEFAULT_LEVEL);
        }
        Checks.fail("Failed requirement.");
        return null;
    }
}
