/*
 * Holds the fields of a person and converts them to an androidx Person; equality and hashing go by
 * key whenever a key is set.
 */
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public boolean isBot;
    public boolean isImportant;
    public String key;
    public IconCompat icon;
    public String name;
    public String uri;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat personCompat = (PersonCompat) obj;
        String str = this.key;
        String str2 = personCompat.key;
        // A key on either side decides alone, so a keyed and an unkeyed person never match; only
        // when both keys are null are name, uri and both flags compared.
        return ((str != null || str2 != null) ? Objects.equals(str, str2) : Objects.equals(Objects.toString(this.name), Objects.toString(personCompat.name)) && Objects.equals(this.uri, personCompat.uri) && Boolean.valueOf(this.isBot).equals(Boolean.valueOf(personCompat.isBot)) && Boolean.valueOf(this.isImportant).equals(Boolean.valueOf(personCompat.isImportant)));
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        // Mirrors equals for keyed persons, which hash by key alone since equals compares only
        // their keys.
        return str != null ? str.hashCode() : Objects.hash(this.name, this.uri, Boolean.valueOf(this.isBot), Boolean.valueOf(this.isImportant));
    }

    /** The androidx Person these fields describe. */
    public final androidx.core.app.Person toPerson() {
        return new androidx.core.app.Person.Builder().setName(name).setIcon(icon).setUri(uri).setKey(key)
                .setBot(isBot).setImportant(isImportant).build();
    }
}
