package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;

import com.bralafen.android.ScreenSession;
import com.bralafen.android.design.MenuItem;

import java.util.LinkedHashMap;

/**
 * Menu action chosen by mode: 0 builds the clipboard menu, 1 sends the local clipboard text, and
 * any other value copies the remote clipboard into the local one.
 */
public final class ClipboardTask implements ThunkAction {
    public final byte mode;
    public final ClipboardManager clipboard;
    public final ScreenSession session;

    public ClipboardTask(
        ScreenSession screenSession,
        ClipboardManager clipboardManager
    ) {
        // The two-argument constructor always makes the copy-from-computer action (mode 2).
        mode = 2;
        session = screenSession;
        clipboard = clipboardManager;
    }

    public ClipboardTask(
        ClipboardManager clipboardManager,
        ScreenSession screenSession,
        byte b
    ) {
        mode = b;
        clipboard = clipboardManager;
        session = screenSession;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (mode) {
            case 0:
                MenuItemList list = AnimationUtils.createListBuilder();
                ClipDescription description = clipboard.getPrimaryClipDescription();
                // Offered only when the primary clip is plain text; with no clip description the
                // entry is left out.
                if (description != null && description.hasMimeType("text/plain")) {
                    list.add(new MenuItem(
                        "Send my clipboard",
                        "arrow.up.doc.on.clipboard",
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        new ClipboardTask(clipboard, session, (byte) 1),
                        1020
                    ));
                }
                // Offered only while the session holds remote clipboard text, so the list can come
                // back empty.
                if (session.getRemoteClipboard() != null) {
                    list.add(new MenuItem(
                        "Copy from computer",
                        "arrow.down.doc.on.clipboard",
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        new ClipboardTask(session, clipboard),
                        1020
                    ));
                }
                return AnimationUtils.buildList(list);
            case 1:
                ClipData clipData = clipboard.getPrimaryClip();
                if (clipData != null) {
                    // Only the first item of a multi-item clip is sent.
                    ClipData.Item item = clipData.getItemAt(0);
                    if (item != null) {
                        CharSequence charSequence = item.getText();
                        if (charSequence != null) {
                            String string = charSequence.toString();
                            if (string != null) {
                                // Sends the local clipboard text as a clipboard message.
                                LinkedHashMap map = new LinkedHashMap<>();
                                BoxLayout.putString("clipboard", map, "type");
                                BoxLayout.putString(string, map, "text");
                                session.send(new kotlinx.serialization.json.JsonObject(map));
                            }
                        }
                    }
                }
                break;
            default:
                // A null result leaves the local clipboard unchanged.
                String string = session.takeRemoteClipboard();
                if (string != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Bralafen", string));
                }
                break;
        }
        return unitValue;
    }
}
