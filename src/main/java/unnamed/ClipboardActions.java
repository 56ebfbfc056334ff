/*
 * Performs one action, chosen by kind at construction, each time invoke runs, and returns that
 * action's result.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.io.File;

/**
 * Kind 0 builds coil's disk cache of images for the given key, any other kind copies the text to the clipboard.
 */
public final class ClipboardActions implements ThunkAction {
  public final byte kind;
  public final Context context;
  public final String text;

  public ClipboardActions(Context context, String text, byte kind) {
    this.kind = kind;
    this.context = context;
    this.text = text;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    String text = this.text;
    Context context = this.context;
    switch (kind) {
      case 0:
        okio.FileSystem fileSystem = okio.FileSystem.SYSTEM;
        String separator = okio.Path.DIRECTORY_SEPARATOR;
        // Throws NullPointerException for a null text before any cache directory name is built.
        text.getClass();
        // The cache lives in the app's cache directory under a name that ends with the given text,
        // so each distinct text gets its own directory.
        File file = new File(context.getCacheDir(), "sampleapp-images-" + text);
        // 67108864 bytes caps the disk cache at 64 MiB.
        return new coil.disk.DiskCache.Builder().maxSizeBytes(67108864L).fileSystem(fileSystem).directory(okio.Path.get(file)).build();
      default:
        ClipboardManager mngr =
            context.getSystemService(ClipboardManager.class);
        // Replaces the primary clip with a plain-text clip labelled "Message" that holds the text.
        mngr.setPrimaryClip(ClipData.newPlainText("Message", text));
        return zl4.INSTANCE;
    }
  }
}
