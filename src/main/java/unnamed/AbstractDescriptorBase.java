/*
 * Empty abstract base that implements Descriptor without adding any members.
 */
package unnamed;

public abstract class AbstractDescriptorBase implements Descriptor {
}
