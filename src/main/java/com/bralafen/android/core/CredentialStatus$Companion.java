/*
 * Gives callers the shared CredentialStatus serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CredentialStatus$Companion {
	public final DeserializationStrategy serializer() {
		return CredentialStatus$$serializer.INSTANCE;
	}
}
