/*
 * Lets implementing types reach the shared DefaultValues instance as the constant defaults.
 */
package unnamed;

public interface ConstantsHolder {
    DefaultValues defaults = DefaultValues.INSTANCE;
}
