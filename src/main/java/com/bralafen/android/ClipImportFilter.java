/*
 * Filters content that is pasted or dropped into a field. When neither blockFiles nor blockText is
 * set, it runs each clip item through a classifier that is given the files and texts lists, and
 * the classifier returns true for each item it takes. Items it does not take stay in the returned
 * payload: the payload is kept as is when no item was taken, rebuilt when only some were taken,
 * and null when all were taken. The collected files and texts are then imported into the draft
 * named by draftKey through the store.
 */
package com.bralafen.android;

import android.content.ClipData;
import android.content.ClipDescription;

import java.util.ArrayList;

import unnamed.ActionModeCallbackHandler;
import unnamed.AppStoreDraftAction;
import unnamed.ClipDataBox;
import unnamed.CollectionsKt;
import unnamed.ContentFilter;
import unnamed.DescriptionBox;
import unnamed.PlatformTransferableContent;
import unnamed.TransferPayload;

public final class ClipImportFilter implements ContentFilter {
    public final boolean blockFiles;
    public final boolean blockText;
    public final AppStore store;
    public final String draftKey;

    public ClipImportFilter(boolean blockFiles, boolean blockText, AppStore store, String draftKey) {
        this.blockFiles = blockFiles;
        this.blockText = blockText;
        this.store = store;
        this.draftKey = draftKey;
    }

    // Pulls files and pasted texts out of the clip for import; only the remaining items are passed on.
    @Override
    public final TransferPayload b(TransferPayload payload) {
        // If either flag is set, the payload is returned unchanged and nothing is imported.
        if (!this.blockFiles && !this.blockText) {
            ArrayList files = new ArrayList<>();
            ArrayList texts = new ArrayList<>();
            ActionModeCallbackHandler classifier = new ActionModeCallbackHandler(files, payload, texts, (byte)3);
            ClipData clip = ((ClipDataBox)payload.V).a;
            int itemCount = clip.getItemCount();
            // A single item skips building a list: the whole payload is dropped if that item is
            // taken, and returned unchanged otherwise.
            if (itemCount == 1) {
                if ((Boolean)classifier.invoke(clip.getItemAt(0))) {
                    payload = null;
                }
            } else {
                int count = clip.getItemCount();
                // Created only when the first item is kept, so it stays null when every item is
                // taken.
                ArrayList remaining = null;
                for (int index = 0; index < count; index++) {
                    ClipData.Item item = clip.getItemAt(index);
                    if (!(Boolean)classifier.invoke(item)) {
                        if (remaining == null) {
                            remaining = new ArrayList<>();
                        }

                        remaining.add(item);
                    }
                }

                if (remaining != null && !remaining.isEmpty()) {
                    // Equal sizes mean no item was taken, and the original payload is kept. Only a
                    // partial take needs a new clip.
                    if (remaining.size() != clip.getItemCount()) {
                        ClipDescription description = new ClipDescription(((DescriptionBox)payload.W).a);
                        ClipData data = new ClipData(description, (ClipData.Item)CollectionsKt.p0(remaining));
                        int size = remaining.size();

                        // The loop adds items from index 1 onward after the one passed to the
                        // constructor, so the original order is kept. For example, with items A, B
                        // and C where B is taken, the new clip holds A then C.
                        for (int index = 1; index < size; ++index) {
                            data.addItem((ClipData.Item)remaining.get(index));
                        }

                        // The new payload reuses the original description and passes the old
                        // payload's U and X values through unchanged.
                        payload = new TransferPayload(new ClipDataBox(data), new DescriptionBox(description), payload.U, (PlatformTransferableContent)payload.X);
                    }
                } else {
                    // Reached when remaining is null or empty, meaning every item was taken.
                    payload = null;
                }
            }

            boolean noFiles = files.isEmpty();
            AppStore store = this.store;
            String draftKey = this.draftKey;
            if (!noFiles) {
                // Files are imported only when at least one was collected; the follow-up action is
                // built for the same draft with kind 4.
                AppStoreDraftsKt.importFiles(store, files, new AppStoreDraftAction(store, draftKey, (byte)4));
            }

            if (!texts.isEmpty()) {
                AppStoreDraftAction onImported = new AppStoreDraftAction(store, draftKey, (byte)5);
                // Pasted texts are imported through a store action tagged "attachments", with a
                // kind 5 follow-up action for the same draft.
                store.action$app(new AppStoreDraftsKt$importPastedTexts$1(store, texts, onImported, null), "attachments");
            }
        }

        return payload;
    }
}
