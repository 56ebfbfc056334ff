/*
 * Process-wide, reference-counted accelerometer subscription. The first acquire registers one
 * shared listener, later acquires only raise the count, and the last release unregisters it. The
 * listener writes into _gaze, which getGaze exposes to readers as an Offset2 starting at 0.
 * acquire and release are synchronized methods, so calls made through INSTANCE serialize updates
 * to the counter and sensor fields.
 */
package com.bralafen.android.design;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import unnamed.ComposeHelpers;
import androidx.compose.runtime.MutableState;
import unnamed.Offset2;

/**
 * Shared accelerometer subscription that publishes a smoothed tilt offset.
 */
public final class TiltGaze {
    private static Sensor accelerometer;
    private static SensorManager manager;
    private static int subscribers;
    public static final TiltGaze INSTANCE = new TiltGaze();
    static final MutableState _gaze;
    private static final MutableState gaze;
    private static final TiltGaze$listener$1 listener;

    static {
        _gaze = ComposeHelpers.createMutableState(new Offset2(0L));
        gaze = TiltGaze._gaze;
        listener = new TiltGaze$listener$1();
    }

    public static MutableState getGaze() {
        return gaze;
    }

    public final synchronized void acquire(Context context) {
        context.getClass();
        // The subscriber is counted even when no sensor ends up registered, so every acquire must
        // still be paired with a release.
        if (++subscribers > 1) {
            return;
        }
        Object systemService = context.getApplicationContext().getSystemService("sensor");
        SensorManager manager;
        if (systemService instanceof SensorManager) {
            manager = (SensorManager) systemService;
        } else {
            manager = null;
        }
        // An early return leaves manager and accelerometer null, so the matching release has
        // nothing to unregister.
        if (manager == null) {
            return;
        }
        Sensor defaultSensor = manager.getDefaultSensor(1);
        if (defaultSensor == null) {
            return;
        }
        TiltGaze.manager = manager;
        accelerometer = defaultSensor;
        manager.registerListener(listener, defaultSensor, 1);
    }

    public final synchronized void release() {
        // Math.max keeps the count from going negative, so a release at count 0 leaves it at 0 and
        // still clears the fields.
        int max = Math.max(0, subscribers - 1);
        subscribers = max;
        if (max == 0) {
            Sensor accel = TiltGaze.accelerometer;
            if (accel != null) {
                SensorManager mgr = TiltGaze.manager;
                if (mgr != null) {
                    mgr.unregisterListener(listener, accel);
                }
            }
            TiltGaze.manager = null;
            TiltGaze.accelerometer = null;
        }
    }
}
