/*
 * View model that holds a scope reference and sets it to null when cleared.
 */
package unnamed;

public final class ResettableScope extends ViewModelBase {
   public ScopeRef scope;

   @Override
   public final void onCleared() {
      this.scope = null;
   }
}
