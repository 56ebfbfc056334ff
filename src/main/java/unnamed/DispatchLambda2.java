/*
 * Bundles ten one-argument callbacks into one class. The kind byte picks the branch, and first and
 * second hold that branch's two captured objects, cast as the branch needs. Cases 0, 1, 2, 5 and 6
 * close, remove or clear something. Cases 3 and 7 filter key events and return whether each was
 * handled. Case 4 builds a pointer session, case 8 registers an edit listener, and the default
 * branch reacts to a failure by stopping and cancelling.
 */
package unnamed;

import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;

import java.util.ArrayList;

public final class DispatchLambda2 implements SingleArgFunction {

    public final byte kind;
    public final Object first;
    public final Object second;

    public DispatchLambda2(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    public final Object invoke(Object obj) {
        // handled starts true and only case 3 lowers it, while i starts at 0 for case 0's loop.
        boolean handled = true;
        int i = 0;
        switch (this.kind) {
            case 0:
                ConnectionSession connectionSession = (ConnectionSession) this.first;
                // Under the session lock, marks the session closed and closes each still-present
                // connection. It nulls each connection so it is not closed again, then empties the
                // stack.
                synchronized (connectionSession.lock) {
                    connectionSession.closed = true;
                    NodeStack nodeStack = connectionSession.nodes;
                    Object[] items = nodeStack.items;
                    int size = nodeStack.size;
                    for (; i < size; i++) {
                        // A slot can yield null, and such a holder is skipped.
                        ConnectionHolder connectionHolder = (ConnectionHolder) ((ReferenceSlot) items[i]).get();
                        if (connectionHolder != null) {
                            InputConnection inputConnection = connectionHolder.connection;
                            if (inputConnection != null) {
                                inputConnection.closeConnection();
                                connectionHolder.connection = null;
                            }
                        }
                    }
                    connectionSession.nodes.clear();
                }
                // The tracker's active session and pending requests are reset only after the
                // session lock is released.
                InputSessionTracker tracker = ((ConnectionOwner) this.second).tracker;
                tracker.activeSession.set(null);
                tracker.pendingRequests.clear();
                return Unit.INSTANCE;
            case 1:
                FrameClock frameClock = (FrameClock) this.first;
                FrameCallback frameCallback = (FrameCallback) this.second;
                synchronized (frameClock.lock) {
                    frameClock.callbacks.remove(frameCallback);
                }
                return Unit.INSTANCE;
            case 2:
                ((Choreographer) ((ChoreographerHolder) this.first).choreographer).removeFrameCallback((FrameCallback) this.second);
                return Unit.INSTANCE;
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                // Handled only when the mode is Selection, the key code is 4 and sourceKind
                // returns 1, in which case the selection is cleared.
                if (((CameraSessionState) this.first).getFlashMode() == InteractionMode.Selection && keyEvent.getKeyCode() == 4 && MathUtils.sourceKind(keyEvent) == 1) {
                    ((TextLayoutDelegate) this.second).deselect(null);
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 4:
                RawEvent rawEvent = (RawEvent) obj;
                long j;
                // The post-increment under a shared lock gives each session a distinct id, so with
                // nextId at 7 this session gets 7 and the next gets 8.
                synchronized (IdGenerator.lock) {
                    j = IdGenerator.nextId++;
                }
                return new PointerSession(j, rawEvent, (SingleArgFunction) this.first, (SingleArgFunction) this.second);
            case 5:
                FinderPatternFinder2 finderPatternFinder2 = (FinderPatternFinder2) this.first;
                Object obj3 = finderPatternFinder2.lock;
                Observer observer = (Observer) this.second;
                synchronized (obj3) {
                    ((ArrayList) finderPatternFinder2.entries).remove(observer);
                }
                return Unit.INSTANCE;
            case 6:
                Handle handle = (Handle) this.first;
                HolderState holderState = (HolderState) this.second;
                // Clears the holder only while it still points at this handle, so a newer handle
                // is left in place.
                if (handle == holderState.current) {
                    holderState.current = null;
                }
                return Unit.INSTANCE;
            case 7:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                KeyHandler keyHandler = (KeyHandler) this.first;
                InputDevice device = keyEvent2.getDevice();
                // The event goes further only if its device supports source 513 and is either not
                // virtual or reports source 33554433. Once sourceKind is 2, source 257 is
                // rejected.
                if (device != null && device.supportsSource(513)) {
                    if (!device.isVirtual() || keyEvent2.getSource() == 33554433) {
                        if (MathUtils.sourceKind(keyEvent2) == 2) {
                            if (keyEvent2.getSource() == 257) {
                                return Boolean.valueOf(false);
                            }
                            // Key codes 19 to 22 map to move directions 5, 6, 3 and 4. Code 23
                            // dismisses the lifecycle owner, if there is one, and reports handled
                            // either way.
                            if (KeyUtils.isKey(19, keyEvent2)) {
                                return Boolean.valueOf(((DirectionalHandler) keyHandler).move(5, true));
                            }
                            if (KeyUtils.isKey(20, keyEvent2)) {
                                return Boolean.valueOf(((DirectionalHandler) keyHandler).move(6, true));
                            }
                            if (KeyUtils.isKey(21, keyEvent2)) {
                                return Boolean.valueOf(((DirectionalHandler) keyHandler).move(3, true));
                            }
                            if (KeyUtils.isKey(22, keyEvent2)) {
                                return Boolean.valueOf(((DirectionalHandler) keyHandler).move(4, true));
                            }
                            if (KeyUtils.isKey(23, keyEvent2)) {
                                Owner2 owner2 = ((CameraSessionState) this.second).lifecycleOwner;
                                if (owner2 != null) {
                                    ((DismissibleImpl) owner2).dismiss();
                                }
                                return Boolean.TRUE;
                            }
                        }
                        return Boolean.valueOf(false);
                    }
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(false);
            case 8:
                ((StoreRef) this.first).buffer.listeners.register((EditListener) this.second);
                return Unit.INSTANCE;
            default:
                // A CancelException first stops the captured Stoppable with its value, and every
                // failure then cancels the future with false.
                Throwable th3 = (Throwable) obj;
                if (th3 instanceof CancelException) {
                    ((Stoppable) this.first).stop(((CancelException) th3).value);
                }
                ((CancellableFuture) this.second).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
