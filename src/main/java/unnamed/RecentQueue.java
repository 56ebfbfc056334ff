package unnamed;

/** kotlin.collections.ArrayDeque: a resizable double-ended queue (first in, first out at each end). */
public final class RecentQueue extends java.util.ArrayDeque {
}
