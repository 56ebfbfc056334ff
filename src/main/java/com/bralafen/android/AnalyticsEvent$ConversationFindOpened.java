/*
 * Field-free analytics event, exposed as INSTANCE with the name conversation_find_opened; equals,
 * hashCode and toString treat every instance as the same value.
 */
package com.bralafen.android;

public final class AnalyticsEvent$ConversationFindOpened extends AnalyticsEvent {
    public static final AnalyticsEvent$ConversationFindOpened INSTANCE = new AnalyticsEvent$ConversationFindOpened("conversation_find_opened");

    public AnalyticsEvent$ConversationFindOpened(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent$ConversationFindOpened)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant is enough here because equals never distinguishes instances; any fixed int
        // would keep the equals–hashCode contract.
        return 1_984_208_221;
    }

    @Override
    public final String toString() {
        return "ConversationFindOpened";
    }
}
