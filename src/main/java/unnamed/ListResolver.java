/*
 * Extends ViewFactory with one method that resolves a list from a function and an argument.
 */
package unnamed;

import java.util.List;

public interface ListResolver extends ViewFactory {
    List resolveList(ComposableFunction2 composableFunction2, Object obj);
}
