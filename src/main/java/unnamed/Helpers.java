/*
 * Static helpers shared across the program: string building over StringBuilder, hash-mixing steps
 * of the form (hash + h) * multiplier, small lookups from int codes to values or names, and thin
 * forwards to Kotlin, kotlinx.serialization and Compose library calls. Several methods have
 * identical bodies under different names. The builder-taking methods append into the caller's
 * builder rather than a copy. Overloads such as concat3 and updateKeyHash differ only by parameter
 * type, so which one runs depends on the static types at the call site.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Helpers
{
    /**
     * n selects one of eight tests on the pair (n2, n3), and every n outside 1..7 uses the default
     * test; in the default, + binds tighter than &, so the sum is taken before the parity bit.
     * Example: n=1 with (2, 3) sums to 5, which is odd, so the result is false; the default with
     * (1, 2) gives 2 + 3 = 5, also false.
     */
    public static boolean patternMatch(final int n, final int n2, final int n3) {
        switch (n) {
            default: {
                return (n2 * n3 % 3 + (n2 + n3) & 0x1) == 0x0;
            }
            case 1: {
                return (n2 + n3 & 0x1) == 0x0;
            }
            case 2: {
                return (n2 & 0x1) == 0x0;
            }
            case 3: {
                return n3 % 3 == 0;
            }
            case 4: {
                return (n2 + n3) % 3 == 0;
            }
            case 5: {
                // Integer division truncates before the sum: (3, 3) gives 1 + 1 = 2, which is
                // even, so true.
                return ((n2 / 2 + n3 / 3 & 0x1) == 0x0);
            }
            case 6: {
                return n2 * n3 % 6 == 0;
            }
            case 7: {
                // A negative product leaves a remainder of 0 or below, which also passes this
                // test.
                return n2 * n3 % 6 < 3;
            }
        }
    }

    /**
     * Shifts 1..14 down by one into a byte, so 1 becomes 0 and 14 becomes 13; any other input
     * throws NullPointerException through throw null.
     */
    public static byte toZeroBased(final int n) {
        switch (n) {
            default: {
                throw null;
            }
            case 1: {
                return 0;
            }
            case 2: {
                return 1;
            }
            case 3: {
                return 2;
            }
            case 4: {
                return 3;
            }
            case 5: {
                return 4;
            }
            case 6: {
                return 5;
            }
            case 7: {
                return 6;
            }
            case 8: {
                return 7;
            }
            case 9: {
                return 8;
            }
            case 10: {
                return 9;
            }
            case 11: {
                return 10;
            }
            case 12: {
                return 11;
            }
            case 13: {
                return 12;
            }
            case 14: {
                return 13;
            }
        }
    }

    /**
     * Integer.hashCode(n) is n itself, so this computes (n + n2) * n3 with int wraparound.
     * Example: (2, 3, 31) gives 155.
     */
    public static int hashCombine(final int n, final int n2, final int n3) {
        return (Integer.hashCode(n) + n2) * n3;
    }

    /**
     * Validates s before building anything. The TextException is returned, not thrown, so the
     * caller decides whether to throw it.
     */
    public static TextException createValidated(final String s) {
        Logger3.validate(s);
        return new TextException();
    }

    /**
     * Wraps the first map in a JsonObject and stores it under s in the second map; returns
     * whatever s mapped to before, or null if the key was absent.
     */
    public static Object putLazy(final LinkedHashMap linkedHashMap, final LinkedHashMap linkedHashMap2, final String s) {
        return linkedHashMap2.put(s, new kotlinx.serialization.json.JsonObject(linkedHashMap));
    }

    /**
     * The number comes first in the signature but last in the result: (3, "x=") gives "x=3".
     */
    public static String concatInt(final int n, final String s) {
        return new StringBuilder(s).append(n).toString();
    }

    /**
     * Same as concatInt, for long values.
     */
    public static String concatLong(final long n, final String s) {
        return new StringBuilder(s).append(n).toString();
    }

    /**
     * Appends into the caller's builder, long first and then the string, so the builder keeps the
     * new text after the call.
     */
    public static String appendLongAndString(final long n, final String s, final StringBuilder sb) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }

    public static String concat3(final String s, final String s2, final String s3) {
        return s + s2 + s3;
    }

    /**
     * new StringBuilder(s) throws NullPointerException when s is null, while the later appends
     * write a null as "null".
     */
    public static String concat4(final String s, final String s2, final String s3, final String s4) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).toString();
    }

    public static String concat5(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5).toString();
    }

    /**
     * appendTwo, appendFour, appendList and the Object-taking variants below all append into the
     * caller's builder and return its whole content, including any text that was there before.
     */
    public static String appendTwo(final StringBuilder sb, final String s, final String s2) {
        sb.append(s);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendFour(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static String appendList(final StringBuilder sb, final List list, final String s) {
        sb.append(list);
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder buildIntString(final int n, final String s, final String s2) {
        return new StringBuilder(s).append(n).append(s2);
    }

    public static StringBuilder buildFloatPair(final String s, final float n, final String s2, final float n2, final String s3) {
        return new StringBuilder(s).append(n).append(s2).append(n2).append(s3);
    }

    public static void renderWith(final int n, final ComposeContext composer, final kotlin.jvm.functions.Function2 factory, final ComposeContext effectComposer) {
        ComposeHelpers.updateIfChanged(factory, composer, n);
        ComposeHelpers.runEffect(effectComposer);
    }

    /**
     * Like appendFour, but returns nothing, so the caller reads the builder itself.
     */
    public static void appendAll(final StringBuilder sb, final String s, final String s2, final String s3, final String s4) {
        sb.append(s);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    /**
     * Codes 1..5 map to lifecycle names; any other code returns the four-letter text "null", not a
     * null reference.
     */
    public static String describeState(final int n) {
        if (n == 1) {
            return "PENDING_OPEN";
        }
        if (n == 2) {
            return "OPENING";
        }
        if (n == 3) {
            return "OPEN";
        }
        if (n == 4) {
            return "CLOSING";
        }
        if (n == 5) {
            return "CLOSED";
        }
        return "null";
    }

    /**
     * addIntHash, addNonNull, combineHash and hashInt share this body: one mixing step in which a
     * null value counts as 0. Example: (null, 7, 31) gives 217, and a value hashing to 97 with
     * hash 0 and multiplier 31 gives 3007.
     */
    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addNonNull(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * StringBuilder.append(Object) writes a null as "null", so none of these Object appenders fail
     * on null parts.
     */
    public static String appendAllToString(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Four-part overload of appendAndBuild; the number of arguments decides which one runs.
     */
    public static String appendAndBuild(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same four appends as appendAndBuild, but returns nothing.
     */
    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String closeBuilder(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String closeString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String closeWithString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String closeWithValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * a seeds the builder, so a null a throws NullPointerException; the other four may be null and
     * are written as "null".
     */
    public static String concat(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String putObject(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same appends as concat, but returns the open builder so the caller can keep appending.
     */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same result as concatInt: (5, "n=") gives "n=5".
     */
    public static String concat(int n, String s) {
        return new StringBuilder(s).append(n).toString();
    }

    public static String concat(String a, String b, String c) {
        // With String arguments this binds to the String concat3, not to the StringBuilder
        // overload further down.
        return concat3(a, b, c);
    }

    /** A layout's key hash set on its node (Compose's Updater.set), outlined. */
    public static void setKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    // Compose's Updater.set for a layout's key hash, then its commit (see NodeUpdates), merged here.

    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    /**
     * applyKeyHash, setCompositeKeyHash, setKeyHashAndApply and the androidx-typed updateKeyHash
     * go straight to NodeUpdates.setKeyHash; the overloads that take this package's Composer go
     * through setKeyHash instead.
     */
    public static void setCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    public static void setKeyHashAndApply(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter,
            androidx.compose.runtime.Composer sameComposer) {
        NodeUpdates.setKeyHash(keyHash, composer, setter, sameComposer);
    }

    /**
     * Chosen over the androidx overload when the arguments have this package's Composer type; u
     * does the same.
     */
    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        setKeyHash(keyHash, composer, setter, sameComposer);
    }

    public static void u(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer sameComposer) {
        setKeyHash(keyHash, composer, setter, sameComposer);
    }

    /** kotlin.LazyKt.lazy(mode, initializer), outlined here (see LazyAdapter). */
    public static LazyAdapter lazy(Enum mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyAdapter.lazy(mode, initializer);
    }

    /**
     * Appends into the passed builder, unlike the String concat3, which builds a fresh string.
     */
    public static String concat3(final StringBuilder sb, final String s2, final String s3) {
        return sb.append(s2).append(s3).toString();
    }

    public static boolean areEqual(Object a, Object b) {
        // Null-safe: two nulls are equal, and a non-null a decides the result through its own
        // equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** renderWith for a composer of the Composer spelling. */
    public static void renderWith(final int n, final Composer composer, final kotlin.jvm.functions.Function2 factory, final Composer effectComposer) {
        ComposeHelpers.updateIfChanged(factory, composer, n);
        ComposeHelpers.runEffect(effectComposer);
    }

    /**
     * The index comes first here, reversed from the library call; an out-of-range index, a
     * negative one included, yields null instead of throwing.
     */
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static Object lastOrNull(java.util.List list) {
        // Returns null for an empty list, and also when the last element is itself null, so the
        // two cases look the same to the caller.
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    /** Puts map, as a JsonObject, under key into target. */
    public static void putObject(java.util.Map map, java.util.Map target, String key) {
        // Unlike putLazy, the previous value under key is discarded.
        target.put(key, new kotlinx.serialization.json.JsonObject(map));
    }

    /** concatInt under another of its names: the prefix, then the number ("+3"). */
    public static String i(final int n, final String s) {
        return concatInt(n, s);
    }

    /** The three strings joined in order. */
    public static String l(final String a, final String b, final String c) {
        // String concatenation writes a null part as "null".
        return a + b + c;
    }

    /** Modifier.padding(all) (dp), which R8 merged here too. */
    public static androidx.compose.ui.Modifier padding(float all, androidx.compose.ui.Modifier modifier) {
        return Objects2.padding(all, modifier);
    }
}
