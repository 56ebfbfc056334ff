package com.bralafen.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.bralafen.stubs.webrtc.WebRtcStandInRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: launches MainActivity under Robolectric (SDK 35, native graphics), lets it settle,
 * saves a PNG of the screen and prints the texts on it. Not part of the test suite (its name matches
 * no test pattern); run it with
 *
 *   mvn -B -ntp test -Dtest=StartScreen [-Dstart.link=bralafen://...] [-Dstart.action=ACTION]
 *       [-Dstart.out=target/screen.png] [-Dstart.settle=3000] [-Dstart.paired=true]
 *
 * start.paired starts with a computer already paired (pairing can't complete while the first commit's
 * hidden strings stay blank): a host stand-in "Desk" on loopback with the bots Helper and Scout, a
 * message in each one's chat, stored as the app stores a paired computer.
 * start.link opens the activity with that link (ACTION_VIEW unless start.action is given);
 * start.action opens it with that intent action.
 */
@RunWith(WebRtcStandInRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h840dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String link = System.getProperty("start.link", "");
        String action = System.getProperty("start.action", "");
        File out = new File(System.getProperty("start.out", "target/screen.png"));
        long settle = Long.getLong("start.settle", 3000L);
        AutoCloseable host = Boolean.getBoolean("start.paired") ? PairedAppKt.pairedStandIn() : null;

        Activity activity = launch(link, action, settle);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File parent = out.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen saved to " + out.getAbsolutePath());
        for (String text : texts(root)) System.out.println("  " + text);
        try {
            PairedAppKt.checkComposition();
        } catch (AssertionError error) {
            error.printStackTrace(System.out);
        }
        if (host != null) host.close();
    }

    /** Launches MainActivity with [link] and [action] (either may be empty) and lets it settle. */
    public static Activity launch(String link, String action, long settleMillis) throws ClassNotFoundException {
        Class<? extends Activity> main = Class.forName("com.bralafen.android.MainActivity").asSubclass(Activity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), main);
        if (!action.isEmpty()) intent.setAction(action);
        else if (!link.isEmpty()) intent.setAction(Intent.ACTION_VIEW);
        if (!link.isEmpty()) intent.setData(Uri.parse(link));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, intent).setup();
        // The looper's clock keeps up with real time: the stores connect on other threads.
        for (long waited = 0; waited < settleMillis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return controller.get();
    }

    /** The texts and content descriptions that the Compose views under [view] show. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof RootForTest) {
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), true, true)) {
                List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
                if (text != null) for (AnnotatedString part : text) found.add(part.getText());
                List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (description != null) found.addAll(description);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(texts(group.getChildAt(i)));
        }
        return found;
    }
}
