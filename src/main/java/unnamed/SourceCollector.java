/*
 * Provides an abstract base whose single untyped cache field serves several unrelated helpers,
 * each of which casts it to what it expects. The byte constructor puts either a plain Object (kind
 * 3) or an ArrayList (any other kind) there, and the no-arg constructor leaves it null. The
 * ArrayList form collects FrameGroupKey entries from the source search, the null form lets
 * obtainEffect create and keep a RenderEffect, and an Unsafe stored there is probed by
 * isUnsafeAvailable. Subclasses supply the binding, effect creation, field access and lifecycle
 * methods.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.ArrayList;

import sun.misc.Unsafe;

public abstract class SourceCollector {
    public Object cache;

    /**
     * Kind 3 stores a plain Object, which none of the helpers below can cast to the type it needs.
     */
    public SourceCollector(byte kind) {
        switch (kind) {
            case 3:
                this.cache = new Object();
                return;
            default:
                this.cache = new ArrayList();
                return;
        }
    }

    public abstract void bindInput(InputSource inputSource);

    public abstract void bindParams(ParamsSource paramsSource);

    public abstract void bindTarget(TargetSource targetSource);

    public abstract SingleArgFunction createLambda(InputSource inputSource);

    public abstract RenderEffect createEffect();

    public abstract boolean getBoolean(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void reset();

    public abstract void release();

    public abstract boolean isReady();

    public SourceCollector() {
    }

    /**
     * The template name comes from getCompatTemplate, so a subclass overriding that method changes
     * what is written.
     */
    public void writeToBundle(Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getCompatTemplate());
    }

    public String getCompatTemplate() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    // returns the cached effect, creating it on first use
    public RenderEffect obtainEffect() {
        // Works only when the no-arg constructor was used, because the byte constructor stores a
        // non-null value that is not a RenderEffect.
        RenderEffect effect = (RenderEffect) this.cache;
        if (effect == null) {
            effect = createEffect();
            this.cache = effect;
        }
        return effect;
    }

    public void addEntry(int level, SourceInfo sourceInfo, Object obj) {
        // Only the level is recorded in the key. The source info and the object passed in are not
        // stored.
        FrameGroupKey frameGroupKey = new FrameGroupKey(level, null, null);
        ((ArrayList) this.cache).add(frameGroupKey);
    }

    /**
     * Searches the source tree depth-first for the object obj. When it is found, each enclosing
     * source info adds a level-0 entry as the recursion unwinds, so entries run from the innermost
     * node out to the root. A node without a children list counts as a match and records level i.
     * A child of any other type is reported and ends the search with false.
     */
    public boolean searchSource(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        if (arrayList == null) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LeafSource) {
                if (obj2 == obj) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceInfo) {
                if (searchSource(i, (SourceInfo) obj2, obj)) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else {
                Assertions.unexpectedValue(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public void addIfMatches(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        // An entry is added only when obj equals EmptyMarker2.INSTANCE.
        if (!Objects2.equal(obj, EmptyMarker2.INSTANCE)) {
            return;
        }
        addEntry(i, sourceInfo, null);
    }

    // checks that the Unsafe instance exposes every memory access method needed
    public boolean isUnsafeAvailable() {
        // Expects the cache to hold an Unsafe or null, and a null cache reports unavailable
        // without probing.
        Unsafe unsafe = (Unsafe) this.cache;
        if (unsafe == null) {
            return false;
        }
        try {
            Class unsafeClass = unsafe.getClass();
            unsafeClass.getMethod("objectFieldOffset", Field.class);
            unsafeClass.getMethod("arrayBaseOffset", Class.class);
            unsafeClass.getMethod("arrayIndexScale", Class.class);
            unsafeClass.getMethod("getInt", Object.class, long.class);
            unsafeClass.getMethod("putInt", Object.class, long.class, int.class);
            unsafeClass.getMethod("getLong", Object.class, long.class);
            unsafeClass.getMethod("putLong", Object.class, long.class, long.class);
            unsafeClass.getMethod("getObject", Object.class, long.class);
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class);
            return true;
        } catch (Throwable e) {
            Diagnostics.report(e);
            return false;
        }
    }
}
