package com.bralafen.android;

import static org.junit.Assert.assertTrue;

import java.util.List;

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
        List<String> texts = StartScreen.texts(StartScreen.launch("", "", 3000L).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Kavo works.")));
    }
}
