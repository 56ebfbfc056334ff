package unnamed;

public abstract class ConfigDefaults {
  /**
   * A single shared instance built with 0.
   */
  public static final ScopeHandle defaultConfig = new ScopeHandle(0);
}
