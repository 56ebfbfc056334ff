/*
 * A lifecycle holder that also hands out the controller for back-press callbacks.
 */
package unnamed;

public interface BackPressedOwner extends LifecycleHolder {
   CallbackController getOnBackPressedDispatcher();
}
