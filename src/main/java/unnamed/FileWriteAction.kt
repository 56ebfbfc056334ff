/*
 * Encodes the value into the file, refusing once the scope is closed, and syncs the descriptor
 * before the stream closes.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriteAction(file: File) : FileScope(file) {

    suspend fun writeTo(value: Any?) {
        if (closed.get()) {
            error("This scope has already been closed.")
        }
        val outputStream = FileOutputStream(file)
        outputStream.use { output ->
            encodeToFile(value, NonClosingFileOutputStream(output))
            output.fd.sync()
        }
    }
}
