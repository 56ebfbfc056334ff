package com.bralafen.android.core;

import unnamed.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.Json;
import unnamed.ShapeSpec;
import unnamed.StringUtils;

/**
 * Companion object for Artifact
 */
public final class Artifact$Companion {

    /**
     * Decodes an artifact and checks it: the id and the bot id must not be blank, and the size must
     * lie between 0 and 5 MiB.
     */
    public static Artifact decode(JsonElement data) {
        Json wireJson = ConversationKt.getWireJson();
        Artifact artifact = (Artifact) wireJson.decodeFromJsonElement(Artifact.Companion.serializer(), data);
        // Blank ids are rejected, and the title is not checked. 5242881 is 5 × 1024 × 1024 + 1, so
        // sizes 0 through 5,242,880 pass and negative sizes fail.
        if (!StringUtils.isBlank(artifact.getId()) && !StringUtils.isBlank(artifact.getBotId())) {
            long size = artifact.getSize();
            if (0L <= size && size < 5242881L) {
                return artifact;
            }
        }
        // Null is returned only if fail returns normally.
        ShapeSpec.fail("The computer sent an invalid artifact.");
        return null;
    }

    public DeserializationStrategy serializer() {
        return Artifact$$serializer.INSTANCE;
    }
}
