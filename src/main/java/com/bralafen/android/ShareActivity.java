/*
 * Builds a SharedContent from the launching intent and the app's package name with
 * ResidencyKt.from. When that content is not empty, it starts the intent returned by forward.
 */
package com.bralafen.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Forwards shared content to MainActivity, then finishes on every path.
 */
public final class ShareActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A null intent or package name throws before any content is built.
        intent.getClass();
        String packageName = getPackageName();
        packageName.getClass();
        SharedContent content = ResidencyKt.from(intent, packageName);
        if (!content.isEmpty()) {
            startActivity(content.forward(this));
        }
        finish();
    }
}
