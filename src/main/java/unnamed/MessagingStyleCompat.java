/*
 * Static helper that adds a historic message to a Notification.MessagingStyle and returns whatever
 * that call returns.
 */
package unnamed;

import android.app.Notification;

public abstract class MessagingStyleCompat {
    public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        return messagingStyle.addHistoricMessage(message);
    }
}
