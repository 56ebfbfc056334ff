/*
 * Holds a key, a lock object created per instance, and a volatile cached holder that starts out
 * null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class KeyedLazyHolder {
  public final String key;
  public final Object lock;
  public volatile DefaultHolder cachedValue;

  public KeyedLazyHolder(String str, ValueFactory valueFactory, SingleArgFunction singleArgFunction, CoroutineScope coroutineScope) {
    this.key = str;
    this.lock = new Object();
  }
}
