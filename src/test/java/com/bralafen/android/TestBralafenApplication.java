package com.bralafen.android;

import androidx.work.Configuration;

/**
 * Robolectric runs this in place of BralafenApplication (its "Test" naming rule). Robolectric starts
 * no content providers, so WorkManager, which androidx.startup brings up on a device, initialises
 * on demand from this configuration. Robolectric has no Android keystore either: a stand-in takes its place.
 */
public class TestBralafenApplication extends BralafenApplication implements Configuration.Provider {
    public TestBralafenApplication() {
        AndroidKeyStoreStandIn.install();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
