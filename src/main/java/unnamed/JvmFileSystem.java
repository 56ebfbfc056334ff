package unnamed;

/**
 * File system over java.io.File, where creating a directory counts as success when mkdir succeeds
 * or when the path turns out to be a directory already.
 */
public class JvmFileSystem extends BaseFileSystem
{
    @Override
    public final void createDirectory(final FilePath path) {
        path.getClass();
        if (!path.toFile().mkdir()) {
            final FileMetadata metadata = this.metadataOrNull(path);
            if (metadata == null || !metadata.isDirectory) {
                MixedFunctions.failIo(path, "failed to create directory: ");
            }
        }
    }

    @Override
    public String toString() {
        return "JvmSystemFileSystem";
    }
}
