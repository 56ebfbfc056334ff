/*
 * Holds one ThunkAction in a final field that the constructor sets once.
 */
package unnamed;

public final class ActionHolder {
    public final ThunkAction action;

    public ActionHolder(ThunkAction action) {
        this.action = action;
    }
}
