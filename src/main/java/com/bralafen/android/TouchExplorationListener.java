/*
 * Keeps the terminal in step with the system's touch-exploration setting. On each change it writes
 * the new value into the shared flag at once. It then posts a task, built from the shell-ready
 * flag and a renderer update carrying the value, to the view's message queue.
 */
package com.bralafen.android;

import android.view.accessibility.AccessibilityManager;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CleanupTask;
import unnamed.TouchStateTask;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AtomicBoolean $hig;
    public final TerminalRenderer $k;
    public final TerminalWebView $bridge;
    public final AtomicBoolean $shelled;

    public TouchExplorationListener(AtomicBoolean hig, TerminalRenderer k, TerminalWebView bridge,
            AtomicBoolean shelled) {
        this.$hig = hig;
        this.$k = k;
        this.$bridge = bridge;
        this.$shelled = shelled;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean save2) {
        // The flag is set on the calling thread before the post, so readers of it don't wait for
        // the view's queue.
        this.$hig.set(save2);
        TouchStateTask satisfied = new TouchStateTask(this.$k, save2, (byte) 5);

        // View.post runs the task on the view's UI thread, where calls into the WebView must
        // happen.
        this.$bridge.post(new CleanupTask(this.$shelled, satisfied, (byte) 11));
    }
}
