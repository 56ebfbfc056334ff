/*
 * Gives callers the shared CustomIcon serializer singleton.
 */
package com.bralafen.android.core;

import unnamed.DeserializationStrategy;

public final class CustomIcon$Companion {
	public final DeserializationStrategy serializer() {
		return CustomIcon$$serializer.INSTANCE;
	}
}
