/*
 * Immutable holder of eight values, with field-by-field equality, hashing and a labelled string
 * form. toString prints the fields under fixed names plus a session type of 2 that is not stored,
 * and hashCode also starts from Integer.hashCode(2).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class ab1 {
    public final ArrayList a;
    public final lq1 b;
    public final w80 c;
    public final int d;
    public final Map e;
    /**
     * equals and hashCode dereference f directly, so it must be non-null, as must a, b, c and g; h
     * is the only field hashCode checks for null.
     */
    public final Integer f;
    public final bb1 g;
    public final va h;

    public ab1(ArrayList a, lq1 b, w80 c, int d, Map e, Integer f, bb1 g, va h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public final boolean equals(Object obj) {
        // b, c and g are compared by reference, a, e and f with equals, d numerically and h
        // through v12.i; a difference in any of them gives false.
        if (this != obj) {
            if (obj instanceof ab1) {
                ab1 other = (ab1) obj;
                if (this.a.equals(other.a)) {
                    if (this.b == other.b) {
                        if (this.c == other.c) {
                            if (this.d == other.d && this.e.equals(other.e) && this.f.equals(other.f)) {
                                return this.g == other.g && v12.i(this.h, other.h);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, and a null h
        // adds 0 at the end.
        int hashCode = Integer.hashCode(2) * 31;
        int hashCode2 = (this.a.hashCode() + hashCode) * 31;
        int hashCode3 = (this.b.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.c.hashCode() + hashCode3) * 31;
        int combined = s50.c(this.d, hashCode4, 31);
        int withMap = g43.e(this.e, combined, 31);
        int hashCode5 = (this.f.hashCode() + withMap) * 31;
        int hashCode6 = (this.g.hashCode() + hashCode5) * 31;
        va postview = this.h;
        return hashCode6 + (postview == null ? 0 : postview.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtensionSessionConfigData(sessionType=2, outputConfigurations=" + this.a + ", executor=" + this.b + ", stateCallback=" + this.c + ", sessionTemplateId=" + this.d + ", sessionParameters=" + this.e + ", extensionMode=" + this.f + ", extensionStateCallback=" + this.g + ", postviewOutputConfiguration=" + this.h + ")";
    }
}
