/*
 * Holds the text and uris from a share and provides three ways to use them. isEmpty decides
 * whether anything is worth forwarding, forward turns the content into an intent for MainActivity,
 * and pasted checks whether the shared text already appears in a draft. Text must be non-null; the
 * uri list is kept as the reference passed in.
 */
package com.bralafen.android;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import unnamed.ListBuilders;
import unnamed.ListOps;
import unnamed.ObjectChecks;
import unnamed.TextOps;

/**
 * What a share intent carries: its text and any content uris.
 */
public final class SharedContent {

    private final String text;
    private final List<Uri> uris;

    public SharedContent(String text, List<? extends Uri> uris) {
        text.getClass();
        this.text = text;
        this.uris = (List<Uri>) uris;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SharedContent) {
                SharedContent content = (SharedContent) object;
                if (ObjectChecks.areEqual(this.text, content.text) && this.uris.equals(content.uris)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the SEND intent to MainActivity; uris ride along as clip data with read permission.
     */
    public final Intent forward(ShareActivity activity) {
        // The text extra is always set, even when blank; flags 335544320 are added to every
        // forwarded intent.
        Intent intent = new Intent(activity, MainActivity.class).setAction("android.intent.action.SEND")
                .putExtra("android.intent.extra.TEXT", this.text).addFlags(335544320);
        List<Uri> uris = this.uris;
        if (!uris.isEmpty()) {
            // The first uri seeds the clip with a null label and each later uri is appended as an
            // item, so clip order follows list order.
            ClipData clipData = ClipData.newRawUri(null, (Uri) ListOps.first(uris));
            for (Uri uri : (List<Uri>) ListOps.drop(uris, 1)) {
                clipData.addItem(new ClipData.Item(uri));
            }
            intent.setClipData(clipData);
            intent.addFlags(1);
        }
        intent.getClass();
        return intent;
    }

    public final String getText() {
        return this.text;
    }

    public final List<Uri> getUris() {
        return this.uris;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        return this.uris.hashCode() + hash;
    }

    /**
     * Content counts as empty only when the text is blank and there are no uris. Example:
     * whitespace text with one uri is not empty and is still forwarded.
     */
    public final boolean isEmpty() {
        return TextOps.isBlank(this.text) && this.uris.isEmpty();
    }

    public final List<String> pasted(String draft) {
        draft.getClass();
        // The text is first passed through fitMessage. The result goes into the returned list only
        // when it is not blank and the draft contains it; otherwise the list is empty. Example:
        // draft "hello world" with fitted text "world" gives ["world"].
        String fitted = UsageTextKt.fitMessage(this.text);
        return ListBuilders.listOfNotNull(TextOps.isBlank(fitted) || !TextOps.contains(draft, fitted, false) ? null : fitted);
    }

    @Override
    public final String toString() {
        return "SharedContent(text=" + this.text + ", uris=" + this.uris + ")";
    }
}
