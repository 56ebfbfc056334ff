/*
 * Builds one shared Options value when the class loads: a config provider's mutable config gets
 * six key/value entries, and a snapshot of that config is wrapped in DEFAULT_OPTIONS.
 */
package unnamed;

public final class DefaultOptions {
   public static final Options DEFAULT_OPTIONS;

   static {
      CaptureMode captureMode = CaptureMode.STILL_CAPTURE;
      CompositionType compositionType = CompositionType.DEFAULT;
      // The same boxed zero is stored under both the zoom key and the mode key.
      Integer zero = 0;
      ValueOwner valueOwner = ValueOwner.DEFAULT;
      ProvidedValue providedValue = new ProvidedValue(compositionType, valueOwner);
      DefaultConfigProvider builder = new DefaultConfigProvider((byte) 3);
      ConfigKey exposureKey = CaptureKeys.EXPOSURE_KEY;
      Integer four = 4;
      MutableConfig config = builder.config;
      config.insert(exposureKey, four);
      config.insert(CaptureKeys.FLASH_KEY, captureMode);
      config.insert(DefaultKeys.ZOOM_KEY, zero);
      config.insert(DefaultKeys.PROVIDER_KEY, providedValue);
      config.insert(Options.MODE_KEY, zero);
      config.insert(Flags.FLASH, FlashModes.AUTO);
      // The snapshot is taken only after all six inserts, so DEFAULT_OPTIONS holds every entry.
      DEFAULT_OPTIONS = new Options(ConfigSnapshots.from(config));
   }
}
