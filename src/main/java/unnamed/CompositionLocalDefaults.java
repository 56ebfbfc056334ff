package unnamed;

public abstract class CompositionLocalDefaults {
  public static final ResultWrapper localFirst;
  public static final ResultWrapper localSecond;
  public static final LocalPolicy localThird;
  public static final ResultWrapper localFourth;
  public static final ResultWrapper localFifth;
  public static final ResultWrapper localSixth;

  static {
    // Each local gets its own factory tag. Only the first wrapper uses tag 0, the rest use tag 1,
    // and the third local takes a policy instead of a wrapper.
    ProviderFactory providerFactory = new ProviderFactory((byte) 14);
    localFirst = new ResultWrapper(providerFactory, (byte) 0);
    ProviderFactory providerFactory2 = new ProviderFactory((byte) 15);
    localSecond = new ResultWrapper(providerFactory2, (byte) 1);
    BoundCallback boundCallback = new BoundCallback((byte) 14);
    localThird = new LocalPolicy(boundCallback);
    ProviderFactory providerFactory3 = new ProviderFactory((byte) 16);
    localFourth = new ResultWrapper(providerFactory3, (byte) 1);
    ProviderFactory providerFactory4 = new ProviderFactory((byte) 17);
    localFifth = new ResultWrapper(providerFactory4, (byte) 1);
    ProviderFactory providerFactory5 = new ProviderFactory((byte) 18);
    localSixth = new ResultWrapper(providerFactory5, (byte) 1);
  }

  /**
   * Always throws, with the name inside the message, e.g. "CompositionLocal Foo not present". It
   * is declared void, so callers still need their own return.
   */
  public static final void throwNotPresent(String str) {
    throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
  }
}
