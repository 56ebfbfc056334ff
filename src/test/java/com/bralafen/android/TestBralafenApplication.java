package com.bralafen.android;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.work.Configuration;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric runs this in place of BralafenApplication (its "Test" naming rule). Robolectric starts
 * no content providers, so WorkManager, which androidx.startup brings up on a device, initialises
 * on demand from this configuration. Robolectric has no Android keystore either: a stand-in takes its place.
 * Compose keeps one AndroidUiDispatcher per JVM: where a test ended with its dispatch posted, Robolectric
 * dropped the post with the looper's queue and the dispatcher, still marking it as posted, would never
 * post again (the later tests' screens would stop updating). Before each test it is unmarked and posted
 * anew.
 * An exception thrown in composition reaches the main thread's uncaught handler, which would drop it:
 * it is kept in uncaught, which the tests' waits check (checkComposition), and so does the end of each test:
 * one that threw after a test's last wait fails that test too.
 */
public class TestBralafenApplication extends BralafenApplication implements Configuration.Provider, TestLifecycleApplication {
    public static final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

    public TestBralafenApplication() {
        AndroidKeyStoreStandIn.install();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public void beforeTest(Method method) {
        uncaught.clear();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        CoroutineDispatcher main = (CoroutineDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        ReflectionHelpers.setField(main, "scheduledTrampolineDispatch", false);
        ReflectionHelpers.setField(main, "scheduledFrameDispatch", false);
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        PairedAppKt.checkComposition();
    }
}
