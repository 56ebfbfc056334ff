/*
 * Static helpers with no fields of their own. Two wrap a new flow object through Flows.wrap, one
 * runs LayoutChecks over five ints, and the rest write into the list, StringBuilder or SurfaceSet
 * the caller passes in.
 */
package unnamed;

import java.util.ArrayList;

public abstract class HelpersCameraPipe
{
    public static SupplierHolder createFlow(final SessionHolder sessionHolder, final SessionOptions options, final int n) {
        // Byte 0 is the kind passed to CombinedFlow, along with the count, session holder and
        // options.
        return Flows.wrap(new CombinedFlow((byte)0, n, sessionHolder, options));
    }

    public static SupplierHolder createStream(final StreamSource source, final int n) {
        return Flows.wrap(new MappedFlow(source, n));
    }

    /**
     * Returns a new SurfaceSet, not the one just added to the list.
     */
    public static SurfaceSet addAndReturn(final ArrayList list, final SurfaceSet set) {
        list.add(set);
        return new SurfaceSet();
    }

    public static void validateAll(final int n, final int n2, final int n3, final int n4, final int n5) {
        // The five values are checked in order, so if a check throws, the later values are not
        // checked.
        LayoutChecks.check(n);
        LayoutChecks.check(n2);
        LayoutChecks.check(n3);
        LayoutChecks.check(n4);
        LayoutChecks.check(n5);
    }

    /**
     * Returns nothing; the result stays in sb.
     */
    public static void appendFormatted(final long n, final String s, final StringBuilder sb) {
        // The description of the long value comes first, then s right after it with no separator
        // between them.
        sb.append((Object)Color2.describe(n));
        sb.append(s);
    }

    public static void addEncoded(final SurfaceSet set, final SurfaceSlot surfaceSlot, final FormatSpec formatSpec, final SizeClass sizeClass, final StreamConfig streamConfig) {
        // The slot goes in before the spec built from the format, size class and stream config, so
        // the set receives them in that order.
        set.add(surfaceSlot);
        set.add(SurfaceSpecs.create(formatSpec, sizeClass, streamConfig));
    }
}
