/*
 * Exposes a LifecycleRegistry built in the constructor with this activity as owner. It installs
 * ActivityHelper once the platform onCreate has run and moves the registry to CREATED before state
 * is saved. Key dispatch goes straight to the platform implementation.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Activity base class that owns its own lifecycle registry.
 */
public abstract class LifecycleActivity extends Activity implements LifecycleOwner {
   private final LifecycleRegistry lifecycleRegistry;

   @Override
   public LifecycleRegistry getLifecycle() {
      return this.lifecycleRegistry;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      int flag = ActivityHelperFlags.value;
      // Installed after super.onCreate so that the base Activity setup has finished first.
      ActivityHelper.install(this);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      LifecycleRegistry registry = this.lifecycleRegistry;
      // The state change must happen on the main thread, and enforceMainThread checks this before
      // moveToState runs.
      registry.enforceMainThread("setCurrentState");
      registry.moveToState(State.CREATED);
      super.onSaveInstanceState(outState);
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      this.getWindow().getDecorView();
      KeyEventHook hook = KeyEventHooks.instance;
      return super.dispatchKeyEvent(event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      this.getWindow().getDecorView();
      KeyEventHook hook = KeyEventHooks.instance;
      return super.dispatchKeyShortcutEvent(event);
   }

   public LifecycleActivity() {
      this.lifecycleRegistry = new LifecycleRegistry(this, true);
   }
}
