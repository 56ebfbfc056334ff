/*
 * Holds one shared mutable scatter set, created empty, as defaults.
 */
package unnamed;

public abstract class ConfigDefaults {
  public static final androidx.collection.MutableScatterSet defaultConfig = new androidx.collection.MutableScatterSet(0);
}
