/*
 * Zero-argument factory whose byte key picks one case. Many keys build a SerializerWrapper around
 * a generated serializer; others return shared singletons, null, Unit, a state holder or a
 * coroutine scope. Keys 5, 9 and 11 throw with a message naming what was missing. The key is fixed
 * at construction, so an instance gives the same kind of result on every call.
 */
package unnamed;

import com.bralafen.android.MarketRowsKt;
import com.bralafen.android.MessageComposerKt;
import com.bralafen.android.TaskPhase;
import com.bralafen.android.core.InstallOption$$serializer;
import com.bralafen.android.core.LinkPaymentMethod$$serializer;
import com.bralafen.android.core.MarketConnector$$serializer;
import com.bralafen.android.core.MemoryEntry$$serializer;
import com.bralafen.android.core.MemoryFile$$serializer;
import com.bralafen.android.core.ModelOptionValue$$serializer;
import com.bralafen.android.core.NetworkAgent$$serializer;
import com.bralafen.android.core.NetworkComputer$$serializer;
import com.bralafen.android.core.NetworkInfo$$serializer;
import com.bralafen.android.core.NetworkRule$$serializer;

public final class SerializerProvider implements ThunkAction {

    public final byte key;

    public SerializerProvider(byte token) {
        super();
        this.key = token;
    }

    @Override
    public final Object invoke() {
        // Keys above 28, and negative keys (possible since key is a byte), fall to the default
        // branch and yield a wrapper around the NetworkInfo serializer.
        switch (key) {
            case 0:
                // Each wrapper case allocates a new SerializerWrapper per call, so two calls never
                // return the same wrapper instance.
                return new SerializerWrapper(LinkPaymentMethod$$serializer.INSTANCE);
            case 1:
                return ComposeHelpers.createMutableState(TaskPhase.Working);
            case 2:
                // Keys 2, 6 and 7 all return null, so a caller cannot tell them apart by the
                // result.
                return null;
            case 3:
                return ModelEquality.INSTANCE;
            case 4:
                return Placeholder.INSTANCE;
            case 5:
                // Keys 5 and 9 throw IllegalStateException instead of returning a default, so
                // reaching either key always fails.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 6:
            case 7:
                return null;
            case 8:
                ResultWrapper defaultSpec = SurfaceDefaults.DEFAULT_SPEC;
                return CompositionType.DEFAULT;
            case 9:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 10:
                return new SerializerWrapper(BuiltinSerializers.INSTANCE);
            case 11:
                throw new IllegalStateException("Missing image loader");
            case 12:
                return new SerializerWrapper(InstallOption$$serializer.INSTANCE);
            case 13:
                return new SerializerWrapper(MarketConnector$$serializer.INSTANCE);
            case 14:
                // Key 14 nests the same builtin wrapper that keys 10 and 15 return bare.
                return new NestedSerializer(new SerializerWrapper(BuiltinSerializers.INSTANCE));
            case 15:
                return new SerializerWrapper(BuiltinSerializers.INSTANCE);
            case 16:
                int defaultStepIndex = MarketRowsKt.baseIndex;
                return Unit.INSTANCE;
            case 17:
                return Boolean.FALSE;
            case 18:
                return Sentinel.INSTANCE;
            case 19:
                return new SerializerWrapper(MemoryFile$$serializer.INSTANCE);
            case 20:
                return new SerializerWrapper(MemoryEntry$$serializer.INSTANCE);
            case 21:
                int defaultFlags = MessageComposerKt.NO_FLAGS;
                return Unit.INSTANCE;
            case 22:
                return new SerializerWrapper(ModelOptionValue$$serializer.INSTANCE);
            case 23:
                // Key 23 builds a coroutine scope on the empty context and attaches it with a null
                // second argument before returning it.
                kotlinx.coroutines.CoroutineScope scope = AnimationUtils.create(EmptyCoroutineContext.INSTANCE);
                AnimationUtils.attach(scope, null);
                return scope;
            case 24:
                return new SerializerWrapper(NetworkAgent$$serializer.INSTANCE);
            case 25:
                return Marker.INSTANCE;
            case 26:
                return NoOp.INSTANCE;
            case 27:
                return new SerializerWrapper(NetworkComputer$$serializer.INSTANCE);
            case 28:
                return new SerializerWrapper(NetworkRule$$serializer.INSTANCE);
            default:
                return new SerializerWrapper(NetworkInfo$$serializer.INSTANCE);
        }
    }
}
