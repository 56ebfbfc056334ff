/*
 * Holds three mutable BigInteger values with value equality in which only the third may be null;
 * equals and hashCode agree, so equal triples always hash alike.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntTriple {
    public BigInteger first;
    public BigInteger second;
    public BigInteger third;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntTriple)) {
            return false;
        }
        BigIntTriple bigIntTriple = (BigIntTriple) obj;
        BigInteger bigInteger = this.third;
        BigInteger bigInteger2 = bigIntTriple.third;
        if (bigInteger != null) {
            if (!bigInteger.equals(bigInteger2)) {
                return false;
            }
        } else if (bigInteger2 != null) {
            return false;
        }
        // first and second are not null-checked, so a null first or second on the compared triple
        // throws NullPointerException instead of returning false.
        if (!bigIntTriple.second.equals(this.second) || !bigIntTriple.first.equals(this.first)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XOR of the three hashes, with a null third adding 0; XOR ignores order, so swapping
        // first and second gives the same hash.
        int hashCode = this.second.hashCode() ^ this.first.hashCode();
        BigInteger bigInteger = this.third;
        return (bigInteger != null ? bigInteger.hashCode() : 0) ^ hashCode;
    }
}
