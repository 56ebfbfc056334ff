/*
 * Describes what the dev-server output view can show: a loading marker, the text that was read, or
 * a failure message. Loading carries no data and is used through one shared instance. Shown and
 * Failed each wrap one non-null string and compare by its content, so two results with the same
 * text are equal and hash alike.
 */
package com.bralafen.android;

import java.util.Objects;
import unnamed.FormatKt;
import unnamed.Objects2;

/** What the dev-server output view can show. */
public interface DevServerOutput {
    /** Nothing read yet. */
    final class Loading implements DevServerOutput {
        /**
         * This is a shared instance. Because equals accepts any Loading, every instance counts as
         * the same value.
         */
        public static final Loading INSTANCE = new Loading();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof Loading;
        }

        @Override
        public final int hashCode() {
            // The hash is constant because equals treats all Loading values as one.
            return 358728677;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    /** The text that was read. */
    final class Shown implements DevServerOutput {
        private final String text;

        public Shown(String text) {
            // Null is rejected up front, so hashCode and toString can use text directly.
            Objects.requireNonNull(text);
            this.text = text;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Shown)) return false;
            Shown that = (Shown) o;
            return Objects2.equal(text, that.text);
        }

        public final String getText() {
            return text;
        }

        @Override
        public final int hashCode() {
            return text.hashCode();
        }

        @Override
        public final String toString() {
            return FormatKt.concat("Shown(text=", text, ")");
        }
    }

    /** The reason there is nothing to show. */
    final class Failed implements DevServerOutput {
        private final String message;

        public Failed(String message) {
            // Null is rejected as for Shown, which keeps hashCode free of a null check.
            Objects.requireNonNull(message);
            this.message = message;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failed)) return false;
            Failed that = (Failed) o;
            return Objects2.equal(message, that.message);
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public final int hashCode() {
            return message.hashCode();
        }

        @Override
        public final String toString() {
            return FormatKt.concat("Failed(message=", message, ")");
        }
    }
}
