/*
 * Static helpers: one returns a Person as the Parcelable it already is, the other builds a
 * MessagingStyle message from text, time and sender.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingCompat {
    public static Parcelable toParcelable(Person person) {
        return person;
    }

    public static Notification.MessagingStyle.Message createMessage(CharSequence charSequence, long j, Person person) {
        Notification.MessagingStyle.Message message = new Notification.MessagingStyle.Message(charSequence, j, person);
        return message;
    }
}
