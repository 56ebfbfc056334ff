package unnamed;

/** kotlin.io's writeText (UTF-8) under this holder's name. */
public final class FileUtils {
    public static void write(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    private FileUtils() {
    }
}
