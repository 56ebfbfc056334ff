/*
 * Abstract base type that joins the Lifecycled and TargetProvider interfaces and adds nothing of
 * its own.
 */
package unnamed;

public abstract class ComposableBase implements Lifecycled, TargetProvider {}
