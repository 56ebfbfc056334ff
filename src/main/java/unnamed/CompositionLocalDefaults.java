package unnamed;

public abstract class CompositionLocalDefaults {
  public static final ResultWrapper localFirst;
  public static final ResultWrapper localSecond;
  public static final LocalPolicy localThird;
  public static final ResultWrapper localFourth;
  public static final ResultWrapper localFifth;
  public static final ResultWrapper localSixth;

  static {
    // Compose's own Android locals (AndroidCompositionLocals), in their order there: the
    // composition's root provides these, so a copy of them would never be provided.
    localFirst = new ResultWrapper(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
    localSecond = new ResultWrapper(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
    localThird = new LocalPolicy(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResources());
    localFourth = new ResultWrapper(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalImageVectorCache());
    localFifth = new ResultWrapper(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalResourceIdCache());
    localSixth = new ResultWrapper(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalView());
  }

  /**
   * Always throws, with the name inside the message, e.g. "CompositionLocal Foo not present". It
   * is declared void, so callers still need their own return.
   */
  public static final void throwNotPresent(String str) {
    throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
  }

  /** The local the artifact view reads its URL launcher from (WhatsNewKt's LOCAL_URL_LAUNCHER). */
  public static final androidx.compose.runtime.ProvidableCompositionLocal localUrlLauncher = CompositionLocals.LOCAL_URL_LAUNCHER;

  /** LocalContext under the name the clip player reads it by. */
  public static final ResultWrapper LOCAL_CONTEXT = localSecond;

  /** LocalContext, LocalView and LocalConfiguration under the names the screen view reads them by. */
  public static final ResultWrapper context = localSecond;
  public static final ResultWrapper view = localSixth;
  public static final ResultWrapper configuration = localFirst;
}
