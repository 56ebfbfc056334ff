/*
 * Callbacks for a ScrollTarget's attach, detach, bind, unbind and check events. onSelected is
 * optional, with an empty default.
 */
package unnamed;

public interface ScrollListener {
    void onAttach(ScrollTarget target);

    void onDetach(ScrollTarget target);

    void onBind(ScrollTarget target);

    void onUnbind(ScrollTarget target);

    boolean onCheck(ScrollTarget target);

    default void onSelected(ScrollTarget target) {

    }
}
