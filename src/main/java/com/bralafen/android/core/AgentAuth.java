/*
 * Holds five immutable values: an optional Boolean and an optional string, two lists, and a
 * boolean. For any element missing from the mask, the mask-taking constructor fills in a default:
 * null for the first two, g71.U for the lists and false for login. write$Self$BralafenAndroid_core
 * omits each field equal to that same default unless out.d returns true, so defaults survive a
 * round trip by omission. $childSerializers supplies the list serializers used for both reading
 * and writing.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.au0;
import unnamed.d34;
import unnamed.e4;
import unnamed.g71;
import unnamed.gb2;
import unnamed.nt;
import unnamed.ut3;
import unnamed.v12;
import unnamed.w82;
import unnamed.yi0;
import unnamed.z52;

@kotlinx.serialization.Serializable(with = AgentAuth$$serializer.class)
public final class AgentAuth {
    /**
     * Indexed like the descriptor. Only slots 2 and 3 hold w82 entries and slots 0, 1 and 4 are
     * null, so getValue may be called only for the list indices.
     */
    static final w82[] $childSerializers;
    public static final AgentAuth$Companion Companion = new AgentAuth$Companion();
    private final String detail;
    private final boolean login;
    private final List<AgentAuthMethod> methods;
    private final List<String> savedEnv;
    private final Boolean signedIn;

    static {
        gb2 lazyMode = gb2.PUBLICATION;
        // Each list slot is built by au0.Q from the shared mode and an e4 that carries that slot's
        // own index byte.
        $childSerializers = new w82[]{null, null, au0.Q(lazyMode, new e4((byte) 2)), au0.Q(lazyMode, new e4((byte) 3)), null};
    }

    public static final void write$Self$BralafenAndroid_core(AgentAuth self, yi0 out, ut3 serialDesc) {
        boolean hasSaved = self.login;
        List<String> saved = self.savedEnv;
        List<AgentAuthMethod> methods2 = self.methods;
        String detail2 = self.detail;
        Boolean signed = self.signedIn;
        if (out.d(serialDesc) || signed != null) {
            out.u(serialDesc, 0, nt.a, signed);
        }
        if (out.d(serialDesc) || detail2 != null) {
            out.u(serialDesc, 1, d34.a, detail2);
        }
        // methods is written only when v12.i finds it different from g71.U, the same value the
        // constructor assigns when index 2 is missing; savedEnv follows the same rule below.
        if (out.d(serialDesc) || !v12.i(methods2, g71.U)) {
            out.r(serialDesc, 2, (z52) $childSerializers[2].getValue(), methods2);
        }
        if (out.d(serialDesc) || !v12.i(saved, g71.U)) {
            out.r(serialDesc, 3, (z52) $childSerializers[3].getValue(), saved);
        }
        // login is written only when true, because false is what the constructor falls back to.
        if (out.d(serialDesc) || hasSaved) {
            out.o(serialDesc, 4, hasSaved);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentAuth)) {
            return false;
        }
        AgentAuth that = (AgentAuth) obj;
        if (!v12.i(this.signedIn, that.signedIn)) {
            return false;
        }
        if (!v12.i(this.detail, that.detail)) {
            return false;
        }
        if (!v12.i(this.methods, that.methods)) {
            return false;
        }
        if (!v12.i(this.savedEnv, that.savedEnv)) {
            return false;
        }
        if (this.login == that.login) {
            return true;
        }
        return false;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final boolean getLogin() {
        return this.login;
    }

    public final List<AgentAuthMethod> getMethods() {
        return this.methods;
    }

    public final List<String> getSavedEnv() {
        return this.savedEnv;
    }

    public final Boolean getSignedIn() {
        return this.signedIn;
    }

    @Override
    public final int hashCode() {
        int result;
        Boolean signedIn = this.signedIn;
        int result2 = 0;
        if (signedIn != null) {
            result = signedIn.hashCode();
        } else {
            result = 0;
        }
        int result3 = result * 31;
        String detail = this.detail;
        if (detail != null) {
            result2 = detail.hashCode();
        }
        // methods and savedEnv are dereferenced directly. The constructor gives them g71.U when
        // absent, but a list passed in with its mask bit set is used as given.
        return ((((((result3 + result2) * 31) + this.methods.hashCode()) * 31) + this.savedEnv.hashCode()) * 31) + Boolean.hashCode(this.login);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AgentAuth(signedIn=");
        sb.append(this.signedIn);
        sb.append(", detail=");
        sb.append(this.detail);
        sb.append(", methods=");
        sb.append(this.methods);
        sb.append(", savedEnv=");
        sb.append(this.savedEnv);
        sb.append(", login=");
        sb.append(this.login);
        sb.append(")");
        return sb.toString();
    }

    public AgentAuth(int seen0, Boolean signedIn2, String detail2, List methods2, List savedEnv2, boolean login2) {
        List methodsOrDefault;
        List savedEnvOrDefault;
        // No bit is mandatory here. For example, seen0 = 4 keeps only methods2, leaving signedIn
        // and detail null, savedEnv as g71.U and login false.
        if ((seen0 & 1) == 0) {
            this.signedIn = null;
        } else {
            this.signedIn = signedIn2;
        }
        if ((seen0 & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail2;
        }
        if ((seen0 & 4) == 0) {
            methodsOrDefault = g71.U;
        } else {
            methodsOrDefault = methods2;
        }
        this.methods = methodsOrDefault;
        if ((seen0 & 8) == 0) {
            savedEnvOrDefault = g71.U;
        } else {
            savedEnvOrDefault = savedEnv2;
        }
        this.savedEnv = savedEnvOrDefault;
        if ((seen0 & 16) == 0) {
            this.login = false;
        } else {
            this.login = login2;
        }
    }
}
