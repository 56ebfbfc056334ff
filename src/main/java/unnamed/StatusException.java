/*
 * Checked exception that carries a Status. Its message is the status code, then ": ", then the
 * status message, with empty text when that message is null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(formatMessage(status));
        this.status = status;
    }

    private static String formatMessage(Status status) {
        int code = status.getStatusCode();
        String str = status.getStatusMessage();
        if (str == null) {
            str = "";
        }
        // For code 7 with a null message the result is "7: ".
        StringBuilder stringBuilder = new StringBuilder((String.valueOf(code).length() + 2) + String.valueOf(str).length());
        stringBuilder.append(code);
        stringBuilder.append(": ");
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
