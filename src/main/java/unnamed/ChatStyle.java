/*
 * Collects a messaging notification's user, messages, title and group flag; toCompat reads them
 * only when called, so fill every field before building the androidx MessagingStyle.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/** androidx NotificationCompat.MessagingStyle as the push code fills it: the user, messages, title and group flag. */
public final class ChatStyle {
    public final PersonCompat user;
    /**
     * Each element must be a StyleMessage, since toCompat casts every one; messages are added in
     * list order.
     */
    public final ArrayList messages = new ArrayList();
    public CharSequence title;
    public Boolean group;

    public ChatStyle(PersonCompat user) {
        this.user = user;
    }

    public NotificationCompat.MessagingStyle toCompat() {
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(user.toPerson());
        for (Object each : messages) {
            StyleMessage message = (StyleMessage) each;
            // A null sender is passed to MessagingStyle as null.
            style.addMessage(message.text, message.timestamp, message.sender == null ? null : message.sender.toPerson());
        }
        style.setConversationTitle(title);
        // When left null, the style keeps its own group default.
        if (group != null) {
            style.setGroupConversation(group);
        }
        return style;
    }
}
