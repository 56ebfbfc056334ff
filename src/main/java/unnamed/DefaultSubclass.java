/*
 * A final SubclassBase with no members of its own, relying entirely on inherited behaviour.
 */
package unnamed;

public final class DefaultSubclass extends SubclassBase {
}
