package unnamed;

/** Kotlin's ArrayDeque (a final Kotlin class), as the queue the Java code fills and takes from the front. */
public class ListDeque extends java.util.ArrayDeque<Object> {
}
