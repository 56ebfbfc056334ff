/*
 * A mutable holder that callers fill field by field and then turn into an androidx
 * ShortcutInfoCompat with toCompat. Context and id go to the builder's constructor, and label,
 * icon, intents and the long-lived flag are always set. Persons and the locus id are set only when
 * non-null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.Person;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

/** androidx ShortcutInfoCompat as the push code fills it field by field. */
public final class ShortcutSpec {
    public Context context;
    public String id;
    public CharSequence label;
    public IconCompat icon;
    public Intent[] intents;
    public boolean longLived;
    public PersonCompat[] persons;
    public LocusKey locusId;

    public ShortcutInfoCompat toCompat() {
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label)
                .setIcon(icon)
                .setIntents(intents)
                .setLongLived(longLived);
        // Each PersonCompat is converted in order into a Person array of the same length.
        if (persons != null) {
            Person[] people = new Person[persons.length];
            for (int i = 0; i < persons.length; i++) {
                people[i] = persons[i].toPerson();
            }
            builder.setPersons(people);
        }
        if (locusId != null) {
            builder.setLocusId(locusId.toCompat());
        }
        return builder.build();
    }
}
