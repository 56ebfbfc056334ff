package com.bralafen.android;

/**
 * The build's settings, in their plainest form. The addresses point at this machine; a run sets
 * another with -Dbralafen.officialCloudUrl=... (the official server's stand-in in stubs/).
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
    public static final String OFFICIAL_CLOUD_URL = System.getProperty("bralafen.officialCloudUrl", "http://kavo.localhost:8787");
    public static final String OFFICIAL_REDIRECT = "bralafen://callback";

    private BuildConfig() {
    }
}
