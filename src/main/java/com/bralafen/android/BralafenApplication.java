/*
 * On process start, asks for a widget refresh, then deletes a leftover widget-owner JSON file in
 * no-backup storage and clears all widget preferences.
 */
package com.bralafen.android;

import android.app.Application;

import java.io.File;

import unnamed.WidgetUpdater;

public class BralafenApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        WidgetUpdater.forContext(this).requestRefresh("bralafen-widget-refresh");
        // Drop leftover widget ownership state.
        File file = new File(getNoBackupFilesDir(), "widget-owner.json");
        file.delete();
        // Mode 0 opens private preferences; apply() saves asynchronously.
        getSharedPreferences("bralafen-widgets", 0).edit().clear().apply();
    }
}
