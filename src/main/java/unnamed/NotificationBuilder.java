/*
 * Keeps the title, shortcut id, locus id and chat style in its own fields, which callers can set
 * freely, and copies them onto the superclass only when build runs.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx NotificationCompat.Builder with the fields the push code reads and sets directly
 * (shortcut id, locus id, content title, conversation style); build() hands them on.
 */
public final class NotificationBuilder extends NotificationCompat.Builder {
    public String shortcutId;
    public LocusKey locusId;
    public CharSequence contentTitle;
    private ChatStyle chatStyle;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public NotificationBuilder setContentTitle(CharSequence title) {
        // Stores the title already shortened by the compat builder's length limit; it reaches the
        // notification only at build.
        contentTitle = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setStyle(ChatStyle style) {
        chatStyle = style;
        return this;
    }

    @Override
    public Notification build() {
        // Each build copies every stored value, null shortcut and locus ids included, but applies
        // a style only when one was set.
        super.setContentTitle(contentTitle);
        setShortcutId(shortcutId);
        setLocusId(locusId == null ? null : locusId.toCompat());
        if (chatStyle != null) {
            super.setStyle(chatStyle.toCompat());
        }
        return super.build();
    }
}
