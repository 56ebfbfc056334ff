package com.bralafen.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A new user who opens the app sees the welcome screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h840dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WelcomeScreenTest {
    @Test
    public void newUserSeesWelcome() throws Exception {
        View screen = StartScreen.launch("", "", 3000L).getWindow().getDecorView();
        // The start reads its stores on background threads: under load they may take longer than the settle.
        List<String> texts = StartScreen.texts(screen);
        for (long end = System.currentTimeMillis() + 30_000; !shows(texts) && System.currentTimeMillis() < end; texts = StartScreen.texts(screen)) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(texts.toString(), shows(texts));
    }

    private static boolean shows(List<String> texts) {
        return texts.stream().anyMatch(text -> text.contains("Kavo works."));
    }
}
