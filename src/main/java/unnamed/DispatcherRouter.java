package unnamed;

import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Registers back callbacks with the navigation dispatcher when it is set, otherwise with the
 * back-pressed dispatcher; at least one of them must be non-null.
 */
public final class DispatcherRouter {
    public final ParamsSource navigationDispatcher;
    public final CallbackController backPressedDispatcher;

    public DispatcherRouter(ParamsSource navigationDispatcher, CallbackController backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // This is null only when both dispatchers are null.
        if ((navigationDispatcher == null ? backPressedDispatcher : navigationDispatcher) == null) {
            ShapeSpec.reportError("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addCallback(ActionState actionState) {
        // The navigation dispatcher takes precedence, and the back-pressed path is used only when
        // it is null.
        ParamsSource paramsSource = navigationDispatcher;
        if (paramsSource != null) {
            ParamsSource.attach(paramsSource, (ValueTarget) actionState.valueTarget);
            return;
        }
        CallbackController callbackController = backPressedDispatcher;
        if (callbackController != null) {
            ToggleTarget toggleTarget = (ToggleTarget) actionState.toggleTarget;
            toggleTarget.getClass();
            ToggleTargetAction action = new ToggleTargetAction(toggleTarget);
            DelegatingCallback delegatingCallback = new DelegatingCallback(toggleTarget, action);
            ((ArrayList) toggleTarget.pending).add(delegatingCallback);
            ParamsSource.attach(callbackController.controller, delegatingCallback);
            return;
        }
        ShapeSpec.reportUnreachable("Unreachable");
    }

    /**
     * Makes the same dispatcher choice as addCallback, so it undoes the registration made there.
     */
    public final void dispose(ActionState actionState) {
        try {
            ParamsSource paramsSource = navigationDispatcher;
            if (paramsSource != null) {
                ((ValueTarget) actionState.valueTarget).detach();
                return;
            }
            CallbackController callbackController = backPressedDispatcher;
            if (callbackController != null) {
                ToggleTarget toggleTarget = (ToggleTarget) actionState.toggleTarget;
                ArrayList pending = (ArrayList) toggleTarget.pending;
                CopyOnWriteArrayList resources = (CopyOnWriteArrayList) toggleTarget.resources;
                // Registered resources are released before the pending callbacks are detached, and
                // each list is cleared after its loop.
                Iterator it = resources.iterator();
                while (it.hasNext()) {
                    AutoCloseable next = (AutoCloseable) it.next();
                    if (next instanceof AutoCloseable) {
                        next.close();
                    } else if (next instanceof ExecutorService) {
                        ExecutorService executorService = (ExecutorService) next;
                        if (executorService != ForkJoinPool.commonPool()) {
                            boolean z = false;
                            boolean isTerminated = executorService.isTerminated();
                            if (!isTerminated) {
                                executorService.shutdown();
                                // Waits until the executor terminates; the first interrupt
                                // triggers shutdownNow, and then waiting resumes.
                                while (!isTerminated) {
                                    try {
                                        isTerminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                                    } catch (InterruptedException unused) {
                                        if (!z) {
                                            executorService.shutdownNow();
                                            z = true;
                                        }
                                    }
                                }
                                // Restores the interrupt status that was swallowed while waiting.
                                if (z) {
                                    Thread currentThread = Thread.currentThread();
                                    currentThread.interrupt();
                                }
                            }
                        }
                    } else if (next instanceof TypedArray) {
                        ((TypedArray) next).recycle();
                    } else {
                        MixedFunctions.fail();
                        return;
                    }
                }
                resources.clear();
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    ((DelegatingCallback) pending.get(i)).detach();
                }
                pending.clear();
                return;
            }
            ShapeSpec.reportUnreachable("Unreachable");
        } catch (Throwable e) {
            // Passes any throwable on unchanged, including checked exceptions from close.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
