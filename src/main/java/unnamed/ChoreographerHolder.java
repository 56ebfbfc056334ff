package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class ChoreographerHolder {
    public static final int version = 0;
    private static volatile Choreographer choreographer;

    // Creates an asynchronous main-thread handler; a failure leaves none.
    static {
        // Catching here keeps a failure from aborting class initialization.
        Object result;
        try {
            result = new HandlerHolder(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new ErrorHolder(e);
        }

        HandlerHolder handler = (HandlerHolder) 
            (result instanceof ErrorHolder ? null : result);

    }

    /**
     * Looks up Handler.createAsync through reflection; any failure, such as a missing method, is
     * rethrown unchecked.
     */
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Method m = Handler.class.getDeclaredMethod("createAsync", new Class[] {Looper.class});
            Object result = m.invoke((Object) null, new Object[] {looper});
            // Throws a NullPointerException if the call returned null.
            result.getClass();
            Handler handler = (Handler) result;
            return handler;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
