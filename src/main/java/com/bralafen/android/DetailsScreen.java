/*
 * Models which details view is open as a closed set of five value types: a thread keyed by task
 * id, one page, one exam suite, an exam sitting with its list of suites, and the profile. The
 * interface is sealed with no permits clause, so these nested classes are its only implementations
 * and a switch over them can cover every case. Each variant keeps its data in final fields set by
 * the constructor, and equals and hashCode are derived from those fields. The exception is Page,
 * which compares its page by reference.
 */
package com.bralafen.android;

import java.util.List;
import java.util.Objects;
import unnamed.FormatKt;
import unnamed.Objects2;

public sealed interface DetailsScreen {

    final class Thread implements DetailsScreen {
        private final String taskId;

        public Thread(String taskId) {
            // Null is rejected here, so hashCode can call taskId.hashCode() without its own null
            // check.
            Objects.requireNonNull(taskId);
            this.taskId = taskId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Thread)) return false;
            Thread that = (Thread) o;
            return Objects2.equal(taskId, that.taskId);
        }

        public final String getTaskId() {
            return taskId;
        }

        @Override
        public final int hashCode() {
            return taskId.hashCode();
        }

        @Override
        public final String toString() {
            return FormatKt.concat("Thread(taskId=", taskId, ")");
        }
    }

    final class Page implements DetailsScreen {
        private final DetailsPage page;

        public Page(DetailsPage page) {
            this.page = page;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Page)) return false;
            Page that = (Page) o;
            // The pages are compared by reference rather than with equals. Only the same
            // DetailsPage object makes two Page values equal, and that object always yields the
            // same hashCode.
            return page == that.page;
        }

        public final DetailsPage getPage() {
            return page;
        }

        @Override
        public final int hashCode() {
            return page.hashCode();
        }

        @Override
        public final String toString() {
            return "Page(page=" + page + ")";
        }
    }

    final class ExamSuite implements DetailsScreen {
        private final com.bralafen.android.core.ExamSuite suite;

        public ExamSuite(com.bralafen.android.core.ExamSuite suite) {
            this.suite = suite;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ExamSuite)) return false;
            ExamSuite that = (ExamSuite) o;
            return suite.equals(that.suite);
        }

        public final com.bralafen.android.core.ExamSuite getSuite() {
            return suite;
        }

        @Override
        public final int hashCode() {
            return suite.hashCode();
        }

        @Override
        public final String toString() {
            return "ExamSuite(suite=" + suite + ")";
        }
    }

    final class Exam implements DetailsScreen {
        private final String sittingId;
        private final List<com.bralafen.android.core.ExamSuite> suites;

        public Exam(String sittingId, List<com.bralafen.android.core.ExamSuite> suites) {
            this.sittingId = sittingId;
            this.suites = suites;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Exam)) return false;
            Exam that = (Exam) o;
            return sittingId.equals(that.sittingId) && suites.equals(that.suites);
        }

        public final String getSittingId() {
            return sittingId;
        }

        public final List<com.bralafen.android.core.ExamSuite> getSuites() {
            return suites;
        }

        @Override
        public final int hashCode() {
            // The hash combines both fields as sittingId hash times 31 plus the list hash. For
            // example, sittingId "a" (hash 97) with an empty suite list (hash 1) gives 97 * 31 + 1
            // = 3008.
            int i = sittingId.hashCode() * 31;
            return suites.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "Exam(sittingId=" + sittingId + ", suites=" + suites + ")";
        }
    }

    final class Profile implements DetailsScreen {
        /**
         * This is a shared instance. equals accepts any Profile, so a separately constructed one
         * still compares equal to it.
         */
        public static final Profile INSTANCE = new Profile();

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            return o instanceof Profile;
        }

        @Override
        public final int hashCode() {
            // A fixed value gives every Profile the same hash, which matches equals treating all
            // Profiles as equal.
            return 499275079;
        }

        @Override
        public final String toString() {
            return "Profile";
        }
    }
}
