/*
 * Resolves a Typeface for a list of font queries through a static 16-entry cache keyed by strings
 * of the buildCacheKey form. getFontSync returns a cached typeface at once. Otherwise it fetches
 * font entries, reduces the fetch outcome to a status code, builds a typeface from one or several
 * entry lists and caches only successes. The static block builds an executor that runs queued
 * tasks on at most one thread, plus an Object and a SimpleMap kept beside it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Trace;

import com.bralafen.android.core.ParcelWriter;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontRequestWorker {
    public static final MemoryCache fontCache = new MemoryCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object dispatcher;
    public static final SimpleMap lock;

    /**
     * Pairs each query id with the int value: ids "a" and "b" with 400 give "a-400;b-400", and an
     * empty list gives an empty key.
     */
    public static String buildCacheKey(int intValue, List list) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            stringBuilder.append(((FontQuery) list.get(i)).id);
            stringBuilder.append("-");
            stringBuilder.append(intValue);
            if (i < list.size() - 1) {
                stringBuilder.append(";");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns -1 when the fetch throws NameNotFoundException, -2 when it reports failure, 1 when
     * the first entry list is null or empty, and -3 when no typeface can be built.
     */
    public static TypefaceResult getFontSync(String str, Context context, List list, int i) {
        MemoryCache cache = fontCache;
        // Closed by the outer finally, so the trace section ends on every return path, including
        // cache hits.
        ParcelWriter.beginSection("getFontSync");
        try {
            Typeface typeface = (Typeface) cache.get(str);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }
            StatusResult result;
            try {
                result = FontFetcher.fetchFonts(context, list);
            } catch (PackageManager.NameNotFoundException unused) {
                return new TypefaceResult(-1);
            }
            List fonts = (List) result.value;
            boolean failed = result.failed;
            int status;
            if (!failed) {
                // Only the first entry list decides the status, even when several lists were
                // fetched.
                FontEntry[] entries = (FontEntry[]) fonts.get(0);
                if (entries == null || entries.length == 0) {
                    status = 1;
                } else {
                    status = 0;
                    // A negative per-font result is reported as -3, a positive one as is.
                    for (FontEntry entry : entries) {
                        int code = entry.resultCode;
                        if (code != 0) {
                            status = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else {
                status = -2;
            }
            if (status != 0) {
                return new TypefaceResult(status);
            }
            Typeface created;
            // Several entry lists go through the fallback builder; a single list is built
            // directly.
            if (fonts.size() > 1) {
                TypefaceImpl impl = TypefaceFactory.impl;
                ParcelWriter.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    TypefaceFactory.impl.getClass();
                    created = TypefaceImpl.createWithFallback(context, fonts, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                created = TypefaceFactory.createFromFonts(context, (FontEntry[]) fonts.get(0), i);
            }
            // Failures are not cached, so the next call with the same key fetches again.
            if (created != null) {
                cache.put(str, created);
                return new TypefaceResult(created);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory((byte) 1);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        int i = 0;
        // Core size 0, a maximum of 1 and an unbounded deque make tasks queue and run one by one;
        // the idle thread ends after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, 1, 10000L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        dispatcher = new Object();
        lock = new SimpleMap(i);
    }
}
