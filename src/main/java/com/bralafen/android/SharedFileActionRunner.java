/*
 * Click action for a shared file. When isCancel is set it calls cancelFile with the file id.
 * Otherwise it calls saveFile with the entry id, the entry's bot id and the file.
 */
package com.bralafen.android;

import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;

import unnamed.ThunkAction;
import unnamed.Unit;

public final class SharedFileActionRunner implements ThunkAction {
    public final AppStore store;
    public final boolean isDownload;
    public final boolean isCancel;
    public final SharedFile file;
    public final Entry entry;

    /**
     * The first boolean sets isCancel and the last sets isDownload, so swapping them swaps the two
     * behaviors.
     */
    public SharedFileActionRunner(boolean z, AppStore appStore, SharedFile sharedFile, Entry entry, boolean z2) {
        this.isCancel = z;
        this.store = appStore;
        this.file = sharedFile;
        this.entry = entry;
        this.isDownload = z2;
    }

    @Override
    public final Object invoke() {
        boolean z = this.isCancel;
        AppStore appStore = this.store;
        SharedFile sharedFile = this.file;
        if (z) {
            AppStoreFilesKt.cancelFile(appStore, sharedFile.getId());
        } else {
            // When isDownload is false the last argument is null; when true a fixed callback
            // instance is passed.
            AppStoreFilesKt.saveFile(appStore, this.entry.getId(), this.entry.getBotId(), sharedFile, this.isDownload ? FileDownloadCardKt$DownloadButton$1$1$1.INSTANCE : null);
        }
        return Unit.a;
    }
}
