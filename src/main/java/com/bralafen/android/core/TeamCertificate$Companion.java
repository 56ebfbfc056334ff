/*
 * Exposes the shared TeamCertificate$$serializer.INSTANCE as TeamCertificate's serializer.
 */
package com.bralafen.android.core;

import unnamed.KSerializer;

public final class TeamCertificate$Companion {
    public final KSerializer serializer() {
        return TeamCertificate$$serializer.INSTANCE;
    }
}
