/*
 * Immutable settings for starting a voice call: an optional credential, the instructions text, the
 * list of tools and whether Google Search is enabled, with equals, hashCode and toString over all
 * four fields. Companion exposes a shared HostConnector.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Objects2;

public final class CallSession {
    public static final HostConnector Companion = new HostConnector();
    /**
     * May be null; instructions and tools are dereferenced by equals and hashCode, so they must
     * not be null.
     */
    private final String credential;
    private final String instructions;
    private final ArrayList tools;
    private final boolean googleSearch;

    public CallSession(String credential, String instructions, ArrayList tools, boolean googleSearch) {
        this.credential = credential;
        this.instructions = instructions;
        this.tools = tools;
        this.googleSearch = googleSearch;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CallSession) {
                CallSession session = (CallSession) o;
                // All four fields must match; the credential goes through Objects2.equal so that
                // it may be null.
                if (Objects2.equal(credential, session.credential) && instructions.equals(session.instructions)
                        && tools.equals(session.tools) && googleSearch == session.googleSearch) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getCredential() {
        return credential;
    }

    public final boolean getGoogleSearch() {
        return googleSearch;
    }

    public final String getInstructions() {
        return instructions;
    }

    public final List<CallTool> getTools() {
        // Returns the stored list itself, under the element type CallTool.
        return tools;
    }

    @Override
    public final int hashCode() {
        String credential = this.credential;
        // A null credential hashes as 0; instructions go through FormatKt.hashWith, then tools and
        // googleSearch are added, with each step multiplied by 31.
        int credentialHash = (credential == null ? 0 : credential.hashCode()) * 31;
        int textHash = FormatKt.hashWith(instructions, credentialHash, 31);
        int toolsHash = (tools.hashCode() + textHash) * 31;
        return Boolean.hashCode(googleSearch) + toolsHash;
    }

    @Override
    public final String toString() {
        return BoxLayout.concatFields("CallSession(credential=", credential, ", instructions=", instructions, ", tools=").append(tools)
                .append(", googleSearch=").append(googleSearch).append(")").toString();
    }
}
