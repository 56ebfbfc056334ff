/*
 * Listens for window insets on a view and animates changes between the last insets it saw and the
 * new ones. It keeps the previous insets in b, compares them type by type on each dispatch, and
 * when some types only grew or only shrank it builds an animation with a chosen interpolator and
 * duration, started later from a pre-draw listener. Every path returns ct4.j's result, and all
 * paths except the one where the view's callback already holds the new insets store them in b.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;

public final class bt4 implements View.OnApplyWindowInsetsListener {
    public final zd0 a;
    /**
     * Last insets seen; when null, the next laid-out dispatch tries the view's root insets again
     * before comparing.
     */
    public vt4 b;

    public bt4(View view, zd0 callback) {
        this.a = callback;
        wq4 ignored = er4.a;
        vt4 rootInsets = ar4.a(view);
        vt4 copy;
        if (rootInsets != null) {
            int sdk = Build.VERSION.SDK_INT;
            // Builds the starting snapshot from the root insets with a builder picked by API
            // level: 34 and up, 30 and up, or older.
            copy = (sdk >= 34 ? new kt4(rootInsets) : sdk >= 30 ? new jt4(rootInsets) : new it4(rootInsets)).b();
        } else {
            copy = null;
        }
        this.b = copy;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // A view not laid out yet gets no animation; its insets are only recorded and passed on.
        if (!view.isLaidOut()) {
            this.b = vt4.c(view, windowInsets);
            return ct4.j(view, windowInsets);
        }
        vt4 current = vt4.c(view, windowInsets);
        st4 currentImpl = current.a;
        vt4 last = this.b;
        if (last == null) {
            wq4 ignored = er4.a;
            last = ar4.a(view);
            this.b = last;
        }
        if (last == null) {
            this.b = current;
            return ct4.j(view, windowInsets);
        }
        zd0 callback = ct4.k(view);
        // If the callback found on the view already carries exactly these insets, no animation
        // starts and b is left unchanged.
        if (callback != null && Objects.equals((vt4) callback.V, current)) {
            return ct4.j(view, windowInsets);
        }
        int[] increased = new int[1];
        int[] decreased = new int[1];
        vt4 previous = this.b;
        // Collect the inset types whose bounds only grew or only shrank.
        for (int type = 1; type <= 512; type <<= 1) {
            tz1 now = currentImpl.g(type);
            tz1 before = previous.a.g(type);
            // grew is true when any side of this type is larger now, shrank when any side is
            // smaller; a type counts only when exactly one holds. For example, before (0,0,0,100)
            // and now (0,0,0,300) gives grew only, so the bit joins increased, while one side up
            // and another down is ignored.
            boolean grew = !(now.a <= before.a && now.b <= before.b && now.c <= before.c && now.d <= before.d);
            boolean shrank = !(now.a >= before.a && now.b >= before.b && now.c >= before.c && now.d >= before.d);
            if (grew != shrank) {
                if (grew) {
                    increased[0] = increased[0] | type;
                } else {
                    decreased[0] = decreased[0] | type;
                }
            }
        }
        int increasedTypes = increased[0];
        int decreasedTypes = decreased[0];
        int changedTypes = increasedTypes | decreasedTypes;
        if (changedTypes == 0) {
            this.b = current;
            return ct4.j(view, windowInsets);
        }
        vt4 start = this.b;
        // Interpolator priority: bit 8 growing, then bit 8 shrinking, then any of bits 1, 2, 4 or
        // 512 (mask 0x207) growing, then shrinking; otherwise null.
        Interpolator interpolator = (increasedTypes & 8) != 0 ? ct4.e
                : (decreasedTypes & 8) != 0 ? ct4.f
                : (increasedTypes & 0x207) != 0 ? ct4.g
                : (decreasedTypes & 0x207) != 0 ? ct4.h : null;
        // Duration is 160 ms when bit 8 is among the changed types and 250 ms otherwise.
        ht4 animation = new ht4(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
        animation.a.e(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.a.b());
        tz1 end = currentImpl.g(changedTypes);
        tz1 begin = start.a.g(changedTypes);
        // Bounds take the smaller and the larger value of each side across start and end, over all
        // changed types combined.
        tz1 lower = tz1.c(Math.min(end.a, begin.a), Math.min(end.b, begin.b), Math.min(end.c, begin.c),
                Math.min(end.d, begin.d));
        tz1 upper = tz1.c(Math.max(end.a, begin.a), Math.max(end.b, begin.b), Math.max(end.c, begin.c),
                Math.max(end.d, begin.d));
        c34 bounds = new c34(lower, upper, false, (byte) 10);
        ct4.g(view, animation, current, false);
        animator.addUpdateListener(new zs4(animation, current, start, changedTypes, view));
        animator.addListener(new at4(animation, view));
        // The start action receives the animator and bounds and is attached as both pre-draw and
        // attach-state listener; this method itself never starts the animator.
        z80 startAction = new z80(view, animation, bounds, animator);
        if (view != null) {
            mx2 preDrawListener = new mx2(view, startAction);
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            view.addOnAttachStateChangeListener(preDrawListener);
        } else {
            o93.n("view == null");
        }
        this.b = current;
        return ct4.j(view, windowInsets);
    }
}
