/*
 * Accelerometer callback that turns sensor axes 0 and 2 into a smoothed, clamped gaze offset
 * stored in TiltGaze._gaze.
 */
package com.bralafen.android.design;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import unnamed.MathUtils;
import unnamed.Offset2;

public final class TiltGaze$listener$1 implements SensorEventListener {

    @Override
    public final void onSensorChanged(SensorEvent event) {
        event.getClass();
        long cp = ((Offset2) TiltGaze._gaze.getValue()).packed;
        // Offset2 packs x as raw float bits in the high 32 bits and y in the low 32 bits.
        float prev_x = Float.intBitsToFloat((int) (cp >> 32));
        float prev_y = Float.intBitsToFloat((int) (4294967295L & cp));
        // Ease toward the new tilt and clamp each axis to [-1, 1]
        long next = (long) Float.floatToRawIntBits(MathUtils.clamp((-event.values[0] / 3.5F - prev_x) * 0.15F + prev_x, -1.0F, 1.0F)) << 32 | (long) Float.floatToRawIntBits(MathUtils.clamp((-event.values[2] / 3.5F - prev_y) * 0.15F + prev_y, -1.0F, 1.0F)) & 4294967295L;
        // The state is written only when an axis moved by more than 0.005, which skips updates
        // caused by jitter.
        if (Math.abs(Float.intBitsToFloat((int) (next >> 32)) - prev_x) > 0.005F || Math.abs(Float.intBitsToFloat((int) (next & 4294967295L)) - prev_y) > 0.005F) {
            TiltGaze._gaze.setValue(new Offset2(next));
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
