package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final MainDispatcher mainDispatcher;

   static {
      int props = SystemPropsLoader.value;
      Object factory = null;
      MainDispatcher loaded = null;
      String s = null;
      try {
         // The property may be denied by a security manager; s then stays null.
         s = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException e) {
         // Reading the property may be denied; fall through with no value.
      }
      if (s != null) {
         Boolean.parseBoolean(s);
      }
      Iterator iterator;
      try {
         // The factory source is a fixed one-element list; any failure building it is rethrown as
         // ServiceConfigurationError.
         iterator = Arrays.asList(new DispatcherFactory[]{new DispatcherFactory()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      IteratorSequence sequence = new IteratorSequence(iterator, (byte) 1);
      Iterator factories = SequenceHelpers.toList(new OnceSequence(sequence)).iterator();
      // Only the first factory is used; any further ones are drained and ignored.
      if (factories.hasNext()) {
         factory = factories.next();
         if (factories.hasNext()) {
            do {
               factories.next();
            } while (factories.hasNext());
         }
      }
      // mainDispatcher is built only when a factory exists and the main looper is available. It
      // posts through an asynchronous handler on that looper.
      if (factory != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            loaded = new MainDispatcher(Handlers.asyncHandler(mainLooper));
         } else {
            ErrorHelpers.fail("The main looper is not available");
         }
      } else {
         ErrorHelpers.fail("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }
      // loaded is assigned only on the success path above.
      mainDispatcher = loaded;
   }
}
