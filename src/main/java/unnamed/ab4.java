/*
 * CharSequence wrapper that delegates charAt, length, subSequence and toString to the held text W.
 * Alongside the text it carries a selection, an optional range, an optional range pair, a list and
 * a style, all of which take part in equality and hashing.
 */
package unnamed;

import java.util.List;

public final class ab4 implements CharSequence {
    public final List U;
    public final ae4 V;
    public final CharSequence W;
    public final long X;
    public final af4 Y;
    public final kotlin.Pair Z;

    /**
     * Bits of mask null out arguments: 4 the range, 8 the range pair, 16 the list and 64 the
     * style. For example, mask 12 drops the range and the pair but keeps the list and style. The
     * selection and both range values are passed with the text length to hn3.d.
     */
    public ab4(CharSequence charSequence, long selection, af4 range, kotlin.Pair rangePair, List list, List list2, ae4 style, int mask) {
        range = (mask & 4) != 0 ? null : range;
        rangePair = (mask & 8) != 0 ? null : rangePair;
        list = (mask & 16) != 0 ? null : list;
        style = (mask & 64) != 0 ? null : style;
        this.U = list;
        this.V = style;
        // When given another ab4, the wrapper stores that object's inner text, so W is never
        // itself an ab4.
        this.W = charSequence instanceof ab4 ? ((ab4) charSequence).W : charSequence;
        this.X = hn3.d(charSequence.length(), selection);
        this.Y = range != null ? new af4(hn3.d(charSequence.length(), range.a)) : null;
        this.Z = rangePair != null ? new kotlin.Pair(rangePair.getFirst(), new af4(hn3.d(charSequence.length(), ((af4) rangePair.getSecond()).a))) : null;
    }

    @Override
    public final char charAt(int i) {
        return this.W.charAt(i);
    }

    /**
     * Requires exactly the same class, then compares the selection with af4.c, the optional values
     * with v12.i and the text with o34.B, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (ab4.class != obj.getClass()) {
            return false;
        } else {
            ab4 other = (ab4) obj;
            return !af4.c(this.X, other.X) ? false : (!v12.i(this.Y, other.Y) ? false : (!v12.i(this.Z, other.Z) ? false : (!v12.i(this.U, other.U) ? false : (!o34.B(this.W, other.W) ? false : (!v12.i(this.V, other.V) ? false : true)))));
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the text first, then folds in the selection and each optional value, with 0 for
        // any null.
        int textHash = this.W.hashCode() * 31;
        int unused = af4.c;
        int withSelection = qp0.b(this.X, textHash, 31);
        af4 range = this.Y;
        int withRange = (withSelection + (range != null ? Long.hashCode(range.a) : 0)) * 31;
        kotlin.Pair rangePair = this.Z;
        int withPair = (withRange + (rangePair != null ? rangePair.hashCode() : 0)) * 31;
        List list = this.U;
        int withList = (withPair + (list != null ? list.hashCode() : 0)) * 31;
        ae4 style = this.V;
        return withList + (style != null ? style.hashCode() : 0);
    }

    @Override
    public final int length() {
        return this.W.length();
    }

    @Override
    public final CharSequence subSequence(int i, int j) {
        return this.W.subSequence(i, j);
    }

    @Override
    public final String toString() {
        return this.W.toString();
    }
}
