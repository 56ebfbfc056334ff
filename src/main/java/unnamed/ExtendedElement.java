/*
 * Subtype of BaseElement that declares no members of its own.
 */
package unnamed;

public interface ExtendedElement extends BaseElement {
}
