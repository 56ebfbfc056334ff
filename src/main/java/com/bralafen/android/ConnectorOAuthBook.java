/*
 * Stores one pending connector sign-in as JSON in connector-oauth.json through AtomicFile, so a
 * half-written save does not replace the last good file. The same class also acts as a success
 * callback that forwards the result to a function. Which role an instance plays depends on the
 * constructor, and the file methods cast the shared field to AtomicFile.
 */
package com.bralafen.android;

import android.util.AtomicFile;

import com.bralafen.android.core.ConversationKt;
import com.bralafen.android.core.PendingConnectorOAuth;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;

import unnamed.BorderSpec;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.json.Json;
import unnamed.ShapeSpec;
import unnamed.SingleArgFunction;
import unnamed.SuccessCallback;
import unnamed.TextEncoding;
import kotlinx.serialization.KSerializer;

public final class ConnectorOAuthBook implements SuccessCallback {
    // Holds either the backing AtomicFile or a success callback, depending on the constructor used.
    private final Object file;

    public ConnectorOAuthBook(File dir) {
        super();
        this.file = new AtomicFile(new File(dir, "connector-oauth.json"));
    }

    /**
     * Removes the stored sign-in; read then returns null because the base file no longer exists.
     */
    public void clear() {
        ((AtomicFile) this.file).delete();
    }

    @Override
    public void onSuccess(Object result) {
        ((SingleArgFunction) this.file).invoke(result);
    }

    public PendingConnectorOAuth read() {
        try {
            AtomicFile file = (AtomicFile) this.file;
            if (!file.getBaseFile().exists()) {
                return null;
            }
            // Files above 4096 bytes are logged and treated as absent rather than parsed.
            if (!(file.getBaseFile().length() <= 4096L)) {
                ShapeSpec.log("The pending connector sign-in is damaged.");
                return null;
            }
            Json wireJson = ConversationKt.getWireJson();
            byte[] data = file.readFully();
            Charset charset = TextEncoding.CHARSET;
            String jsonString = new String(data, charset);
            SerializersModule module = wireJson.getSerializersModule();
            // The nullable serializer lets a stored JSON null decode to null as well; parse and
            // I/O errors propagate unchecked through rethrow.
            return (PendingConnectorOAuth) wireJson.decodeFromString((KSerializer) BorderSpec.nullable(PendingConnectorOAuth.Companion.serializer()), jsonString);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void save(PendingConnectorOAuth value) {
        try {
            AtomicFile file = (AtomicFile) this.file;
            FileOutputStream stream = file.startWrite();
            try {
                Json wireJson = ConversationKt.getWireJson();
                SerializersModule module = wireJson.getSerializersModule();
                String jsonString = wireJson.encodeToString((KSerializer) PendingConnectorOAuth.Companion.serializer(), value);
                byte[] bytes = jsonString.getBytes(TextEncoding.CHARSET);
                stream.write(bytes);
                // finishWrite commits the new content in one step; on any failure failWrite
                // discards the partial write and the old file stays.
                file.finishWrite(stream);
            } catch (Throwable e) {
                file.failWrite(stream);
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ConnectorOAuthBook(SingleArgFunction file) {
        this.file = file;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
