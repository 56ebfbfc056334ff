/*
 * Adapts three kinds of observers to lifecycle events, chosen by kind. Kind 0 routes each event to
 * the matching method of a full observer and then forwards it to an optional second observer. Kind
 * 1 waits for ON_START, unregisters itself from the lifecycle and starts a backend lookup. Any
 * other kind, such as kind 2 from the single-argument constructor, runs handler lists cached per
 * observer class.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object observer;
    public final Object observerInfo;

    public LifecycleObserverAdapter(LifecycleObserver lifecycleObserver) {
        kind = 2;
        observer = lifecycleObserver;
        ClassInfoCache cache = ClassInfoCache.INSTANCE;
        Class<?> cls = lifecycleObserver.getClass();
        // Callback info is looked up by the observer's class, and on a miss createInfo builds it.
        CallbackInfo callbackInfo = (CallbackInfo) cache.infoByClass.get(cls);
        if (callbackInfo == null) {
            callbackInfo = cache.createInfo(cls, null);
        }
        observerInfo = callbackInfo;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        byte b = kind;
        Object o = observer;
        Object o2 = observerInfo;
        switch (b) {
            case 0: {
                final FullLifecycleObserver fullObserver = (FullLifecycleObserver) o;
                switch (event) {
                    case ON_STOP: {
                        fullObserver.onStop(source);
                        break;
                    }
                    case ON_RESUME: {
                        fullObserver.onResume(source);
                        break;
                    }
                    // ON_PAUSE and ON_CREATE call no method on the full observer but still reach
                    // the forwarding step below.
                    case ON_PAUSE:
                    case ON_CREATE: {
                        break;
                    }
                    case ON_START: {
                        fullObserver.onStart(source);
                        break;
                    }
                    case ON_DESTROY: {
                        fullObserver.onDestroy(source);
                        break;
                    }
                    case ON_ANY: {
                        // ON_ANY is rejected as an incoming event, and the method returns without
                        // forwarding.
                        ShapeSpec.fail("ON_ANY must not been send by anybody");
                        return;
                    }
                    default: {
                        Logger3.unexpectedBranch();
                        return;
                    }
                }
                // o2 may be null for kind 0, and then only the full observer sees the event.
                final LifecycleEventObserver lifecycleEventObserver = (LifecycleEventObserver) o2;
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(source, event);
                    return;
                }
                break;
            }
            case 1: {
                // Every event other than ON_START is ignored. On ON_START the adapter removes
                // itself before calling start.
                if (event == LifecycleEvent.ON_START) {
                    ((Lifecycle) o).removeObserver(this);
                    ((BackendFactoryLookup) o2).start();
                    break;
                }
                break;
            }
            default: {
                final CallbackInfo callbackInfo = (CallbackInfo) o2;
                final LifecycleObserver lifecycleObserver = (LifecycleObserver) o;
                final HashMap handlers = callbackInfo.handlersByEvent;
                // Handlers for the exact event run first, then those registered for ON_ANY. Both
                // receive the actual event.
                CallbackInfo.invokeHandlers((List) handlers.get(event), source, event, lifecycleObserver);
                CallbackInfo.invokeHandlers((List) handlers.get(LifecycleEvent.ON_ANY), source, event, lifecycleObserver);
                break;
            }
        }
    }

    /**
     * Takes the kind directly. The casts in onStateChanged expect o and o1 to be the types that
     * kind uses.
     */
    public LifecycleObserverAdapter(Object o, Object o1, byte b) {
        kind = b;
        observer = o;
        observerInfo = o1;
    }
}
