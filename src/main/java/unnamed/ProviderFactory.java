/*
 * Each instance, chosen by its type byte, produces one kind of value whenever invoke is called:
 * random ids, serializer wrappers, a unit value, empty state holders, a map of client attributes,
 * the main UI dispatcher, or an error for a composition local with no provided value. No result is
 * cached in this class, so object-building cases return a fresh instance per call, and unknown
 * type bytes yield null.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.bralafen.android.Analytics;
import com.bralafen.android.AppStoreVoiceKt;
import com.bralafen.android.core.AgentAuthMethod$$serializer;
import com.bralafen.android.core.AgentAuthVar$$serializer;
import com.bralafen.android.core.AgentMode$$serializer;
import com.bralafen.android.core.AgentModel$$serializer;
import com.bralafen.android.core.Announcement$Feature$$serializer;
import com.bralafen.android.core.LoginProfile$$serializer;
import com.bralafen.android.core.ModelOption$$serializer;

import java.util.UUID;

public final class ProviderFactory implements ThunkAction {
    public final byte type;

    public ProviderFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;

        switch (b) {
            case 0:
                // Shifts the draw by 65536; with a result below its bound of 2147418112, the value
                // runs from 65536 up to Integer.MAX_VALUE (2147483647).
                return DisplayInfo.DEFAULT.nextInt(2147418112) + 65536;
            case 1:
                // Cases 1 and 20 both use a random UUID, as a String here and as the UUID object
                // in case 20.
                return UUID.randomUUID().toString();
            case 2:
                return new SerializerWrapper(AgentAuthMethod$$serializer.INSTANCE);
            case 3:
                // Cases 3, 6 and 26 each wrap the same BuiltinSerializers instance, in a new
                // wrapper per call.
                return new SerializerWrapper(BuiltinSerializers.INSTANCE);
            case 4:
                return new SerializerWrapper(AgentAuthVar$$serializer.INSTANCE);
            case 5:
                return new SerializerWrapper(LoginProfile$$serializer.INSTANCE);
            case 6:
                return new SerializerWrapper(BuiltinSerializers.INSTANCE);
            case 7:
                return new SerializerWrapper(ModelOption$$serializer.INSTANCE);
            case 8:
                return new SerializerWrapper(AgentModel$$serializer.INSTANCE);
            case 9:
                return new SerializerWrapper(AgentMode$$serializer.INSTANCE);
            case 10:
                return UnitValue.INSTANCE;
            case 11:
                int stable = Analytics.stable;
                return null;
            case 12:
                // Cases 12 and 27 build a new EmptyStateHolder each time.
                return new EmptyStateHolder();
            case 13:
                AnnotatedValue[] annotatedValueArr = new AnnotatedValue[4];
                // Four entries describing the client library, app version, operating system and
                // its release.
                annotatedValueArr[0] = new AnnotatedValue("lib", ElementFactory.primitive("sampleapp-android"));
                annotatedValueArr[1] = new AnnotatedValue("app_version", ElementFactory.primitive("2.140.1"));
                annotatedValueArr[2] = new AnnotatedValue("os", ElementFactory.primitive("Android"));
                String str = Build.VERSION.RELEASE;
                // Build.VERSION.RELEASE may be null, so it falls back to an empty string and the
                // map always has an os_version entry.
                if (str == null) {
                    str = "";
                }
                annotatedValueArr[3] = new AnnotatedValue("os_version", ElementFactory.primitive(str));
                return MapUtil.mapOf(annotatedValueArr);
            case 14:
                // The throw null keeps the case from falling through; if throwNotPresent returned,
                // a NullPointerException would follow.
                CompositionLocalDefaults.throwNotPresent("LocalConfiguration");
                throw null;
            case 15:
                CompositionLocalDefaults.throwNotPresent("LocalContext");
                throw null;
            case 16:
                CompositionLocalDefaults.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 17:
                CompositionLocalDefaults.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 18:
                CompositionLocalDefaults.throwNotPresent("LocalView");
                throw null;
            case 19:
                return "DEFAULT_TEST_TAG";
            case 20:
                return UUID.randomUUID();
            case 21:
                // Compose's AndroidUiDispatcher.Main (its constructor is private): the main
                // looper's Choreographer dispatcher plus its frame clock, made once. Off the main
                // thread, the calling thread blocks while the Choreographer is fetched there.
                return androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain();
            case 22:
            case 23:
            case 24:
                // Cases 10 and 22 through 24 all return the shared UnitValue.
                return UnitValue.INSTANCE;
            case 25:
                return new SerializerWrapper(Announcement$Feature$$serializer.INSTANCE);
            case 26:
                return new SerializerWrapper(BuiltinSerializers.INSTANCE);
            case 27:
                return new EmptyStateHolder();
            case 28:
                int i = AppStoreVoiceKt.baseIndex;
                return null;
            // Covers any type byte above 28 or below 0.
            default:
                return null;
        }
    }
}
