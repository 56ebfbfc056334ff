/*
 * Wraps an InputConnection and forwards calls through InputConnectionWrapper, except two that are
 * answered locally.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ConnectionWrapper
        extends InputConnectionWrapper {


    /**
     * Always reports rich content as not accepted, without passing it on to the wrapped
     * connection.
     */
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        return false;
    }


    /**
     * Reports private commands as handled but never delivers them to the wrapped connection.
     */
    @Override
    public final boolean performPrivateCommand(String str, Bundle bundle) {
        return true;
    }

    public ConnectionWrapper(InputConnection inputConnection, boolean z) {
        super(inputConnection, z);
    }
}
