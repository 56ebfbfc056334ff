/*
 * Holds an id, a name and a description, compared field by field through Objects2.areEqual.
 * hashCode gives a null id or a null description a hash of 0, so those two may be null when
 * hashing.
 */
package com.bralafen.android.core;

import unnamed.FormatKt;
import unnamed.BoxLayout;
import unnamed.Helpers;
import unnamed.Objects2;

public final class ModelChoice {
    /**
     * description has no getter, but it still counts in equality, hashing and toString.
     */
    private final String description;
    private final String id;
    private final String name;

    public ModelChoice(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelChoice)) {
            return false;
        }
        ModelChoice modelChoice = (ModelChoice) obj;
        if (!Objects2.areEqual(this.id, modelChoice.id) || !Objects2.areEqual(this.name, modelChoice.name) || !Objects2.areEqual(this.description, modelChoice.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String id = this.id;
        // Seeds with the id hash times 31 (0 for a null id), folds the name in through
        // FormatKt.hashString, then adds the description hash or 0. With a null id and a null
        // description, only the name step contributes.
        int nameHash = FormatKt.hashString(this.name, (id == null ? 0 : id.hashCode()) * 31, 31);
        String description = this.description;
        return nameHash + (description != null ? description.hashCode() : 0);
    }

    public final String toString() {
        // Builds the text from the literal pieces "ModelChoice(id=", ", name=", ", description="
        // and ")" using two helper calls.
        StringBuilder builder = BoxLayout.startBuilder("ModelChoice(id=", this.id, ", name=", this.name, ", description=");
        return Helpers.finish(builder, this.description, ")");
    }
}
