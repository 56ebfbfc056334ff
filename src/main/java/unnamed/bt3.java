/*
 * Holds two property references for semantics keys and a helper that stores true under the first
 * one's key on a receiver.
 */
package unnamed;

public abstract class bt3 {
    public static final y52[] a = {
            new hq2(bt3.class, "testTagsAsResourceId",
                    "getTestTagsAsResourceId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Z"),
            new hq2(bt3.class, "accessibilityClassName",
                    "getAccessibilityClassName(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/String;")};

    public static final void a(dt3 receiver) {
        ct3 key = ov4.h;
        y52 property = a[0];
        receiver.a(key, Boolean.TRUE);
    }
}
