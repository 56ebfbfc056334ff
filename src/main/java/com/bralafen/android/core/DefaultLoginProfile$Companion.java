/*
 * Gives callers the shared DefaultLoginProfile serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class DefaultLoginProfile$Companion {
	public final DeserializationStrategy serializer() {
		return DefaultLoginProfile$$serializer.INSTANCE;
	}
}
