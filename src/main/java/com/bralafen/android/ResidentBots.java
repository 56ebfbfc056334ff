package com.bralafen.android;

import java.util.LinkedHashSet;

import unnamed.AnimationUtils;
import unnamed.CollectionOps;
import unnamed.RecentQueue;
import unnamed.SetOps;
import unnamed.StringUtils;

/**
 * The bots whose chats stay resident: the most recently touched ones, in
 * touch order, plus a pinned one.
 */
public final class ResidentBots {
    private static final int TOUCH_LIMIT = 5;

    private final Object gate = new Object();
    private final RecentQueue recent = new RecentQueue();

    /**
     * The recently touched ids, plus `pinned` when it is not blank.
     */
    public final LinkedHashSet full(String pinned) {
        synchronized (gate) {
            // A null or blank pinned id adds nothing. The result is a set, so a pinned id already
            // touched appears once.
            return SetOps.union(CollectionOps.toList(recent),
                    AnimationUtils.toOptional(pinned == null || StringUtils.isBlank(pinned) ? null : pinned));
        }
    }

    /**
     * Moves `path` to the most recent end, keeping at most five entries.
     */
    public final void touch(String path) {
        // A null path throws here, before the blank check.
        path.getClass();
        if (StringUtils.isBlank(path)) return;
        synchronized (gate) {
            ((RecentQueue) recent).remove(path);
            recent.addLast(path);
            while (recent.size() > TOUCH_LIMIT) recent.removeFirst();
        }
    }
}
