/*
 * Interface for a host of ze2 views. bind takes an fu3, update and getCurrentState exchange qk0
 * state, onEvent does nothing by default, and DEFAULT_HOST is one shared v20.
 */
package unnamed;

public interface ScreenHost2 {

    public static final v20 DEFAULT_HOST = new v20();

    void bind(fu3 binding);

    ze2 createView(x51 spec);

    void display();

    void dismiss();

    qk0 getCurrentState();

    default void onEvent(hv1 event) {}

    void setMode(int mode);

    ze2 setVisible(boolean visible);

    void update(qk0 state);
}
