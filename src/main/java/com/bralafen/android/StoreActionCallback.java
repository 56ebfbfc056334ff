/*
 * A single no-argument callback covers ten numbered actions plus a default. The mode byte picks
 * the action, and each case casts the three untyped slots to its own types. Modes 1, 2, 8, 9 and
 * the default launch a coroutine on the scope held in primary, and mode 0 launches on the store's
 * context scope. Modes 5, 6 and 7 pass a suspend block and a key string to AppStore.action$app,
 * and mode 4 calls the account refresh functions directly. Mode 7 returns the action$app result
 * and mode 3 returns menu items; every other mode returns Unit.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.FollowUp;
import com.bralafen.android.core.OutgoingFile;
import com.bralafen.android.core.TeamInvite;
import com.bralafen.android.core.TeamMember;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.core.VoiceEngine;

import java.util.ArrayList;

import unnamed.ComposeUtils;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.runtime.MutableState;
import unnamed.ThunkAction;
import unnamed.UnitValue;

public final class StoreActionCallback implements ThunkAction {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * A value outside the ten listed cases falls to the default, which revokes a team invite.
     */
    public final byte mode;

    /**
     * Callers must supply the slots in the order the chosen case casts them; a wrong type only
     * throws ClassCastException when invoke runs.
     */
    public StoreActionCallback(final Object o, final Object o2, final Object o3, final byte mode) {
        this.mode = mode;
        this.primary = o;
        this.secondary = o2;
        this.tertiary = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2: {
                final MutableState mutableState2 = (MutableState)this.primary;
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.secondary;
                final androidx.compose.foundation.lazy.LazyListState contentState = (androidx.compose.foundation.lazy.LazyListState)this.tertiary;
                // The flag is set before the scroll is launched, so it is already true while the
                // scroll coroutine runs.
                mutableState2.setValue(Boolean.TRUE);
                ComposeUtils.launch(coroutineScope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> ConversationListKt.scrollToEnd(contentState, true, (kotlin.coroutines.Continuation) c), 3);
                return UnitValue.INSTANCE;
            }
            case 0: {
                final AppStore appStore = (AppStore)this.primary;
                final VoiceBinding voiceState = (VoiceBinding)this.secondary;
                final VoiceEngine voiceEngine = (VoiceEngine)this.tertiary;
                // The engine is compared when the coroutine runs, not when the callback fires. If
                // the binding has switched engines in between, nothing is marked stalled.
                ComposeUtils.launch(appStore.getContextScope$app(), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> { if (voiceState.getEngine() == voiceEngine) voiceState.getQuality().stalled(); return UnitValue.INSTANCE; }, 3);
                return UnitValue.INSTANCE;
            }
            case 1: {
                final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope)this.primary;
                final Clipboard identity = (Clipboard)this.secondary;
                final String query = (String)this.tertiary;
                // Copies the text to the clipboard as a plain-text clip with a null label.
                ComposeUtils.launch(coroutineScope2, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> identity.setClipEntry(new androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText(null, query)), (kotlin.coroutines.Continuation) c), 3);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final AppStore appStore2 = (AppStore)this.primary;
                final String value = (String)this.secondary;
                final OutgoingFile file = (OutgoingFile)this.tertiary;
                // These calls throw NullPointerException on a null value or file before any key is
                // built.
                value.getClass();
                file.getClass();
                // For example, a path /a/b gives the key draft-file:/a/b, which is passed to
                // action$app with the removal block.
                final String s2 = "draft-file:" + file.getPath();
                appStore2.action$app(c -> AppStoreDraftsKt.removeDraftFile(appStore2, value, file, c), s2);
                return UnitValue.INSTANCE;
            }
            case 7: {
                final AppStore appStore4 = (AppStore)this.primary;
                final Entry entry = (Entry)this.secondary;
                final MutableState mutableState3 = (MutableState)this.tertiary;
                entry.getClass();
                // The caption is read from the state now; a null caption throws before the action
                // is handed over. Unlike the other cases, this one returns the action$app result.
                final String s3 = (String)mutableState3.getValue();
                s3.getClass();
                final String s5 = "share-card:" + entry.getId();
                return appStore4.action$app(new AppStoreShareCardsKt$saveShareCardCaption$1(appStore4, entry, s3, null), s5);
            }
            case 4: {
                final AccountStore accountStore = (AccountStore)this.primary;
                final ArrayList runtimeFlagsSet = (ArrayList)this.secondary;
                final AccountContext runtimeFlags = (AccountContext)this.tertiary;
                UsageTextKt.refreshCloud(accountStore);
                AccountStoreCloudKt.refreshCloudMachines(accountStore);
                // Both refreshes always run first. Managed cloud setup starts only when the list
                // is empty and the account context has not recorded a cloud start.
                if (runtimeFlagsSet.isEmpty() && !runtimeFlags.getStartedCloud()) {
                    // The callback wraps AccountStoreCloudKt.startedCloud for this same store.
                    AccountStoreCloudKt.provisionManagedCloud(accountStore, new BralafenAppKt$BralafenApp$retryCloudSetup$1$1$1(0, accountStore, AccountStoreCloudKt.class, "startedCloud", "startedCloud(Lcom/bralafen/android/AccountStore;)V", 1), true);
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                final MessageMenu menu = (MessageMenu)this.primary;
                final ImageCopy copy = (ImageCopy)this.secondary;
                final ThunkAction action = (ThunkAction)this.tertiary;
                copy.getClass();
                // A null menu returns the image copy items alone; otherwise they are passed with
                // action to menu.items and that result is returned.
                return menu != null
                        ? menu.items(MessageMenuKt.imageCopyItems(() -> { copy.copy(); return UnitValue.INSTANCE; }, new ImageCopyAction(copy, (byte)2)), action)
                        : MessageMenuKt.imageCopyItems(() -> { copy.copy(); return UnitValue.INSTANCE; }, new ImageCopyAction(copy, (byte)2));
            }
            case 9: {
                final kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope)this.primary;
                final Clipboard identity2 = (Clipboard)this.secondary;
                final TeamInvite teamInvite = (TeamInvite)this.tertiary;
                ComposeUtils.launch(coroutineScope3, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> InviteCopyKt.copyInviteLink(identity2, teamInvite, (kotlin.coroutines.Continuation) c), 3);
                return UnitValue.INSTANCE;
            }
            // Also reached by any mode value not listed.
            default: {
                final kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope)this.primary;
                final TeamStore teamStore2 = (TeamStore)this.secondary;
                final TeamInvite teamInvite2 = (TeamInvite)this.tertiary;
                ComposeUtils.launch(coroutineScope4, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> teamStore2.revoke(teamInvite2, (kotlin.coroutines.Continuation) c), 3);
                return UnitValue.INSTANCE;
            }
            case 6: {
                final AppStore appStore9 = (AppStore)this.primary;
                final Bot bot = (Bot)this.secondary;
                final FollowUp followUp = (FollowUp)this.tertiary;
                final String id2 = bot.getId();
                final String id3 = followUp.getId();
                // Both ids are checked for null before the key is built; for example, bot id b1
                // gives routines:b1.
                id2.getClass();
                id3.getClass();
                final String s10 = "routines:" + id2;
                appStore9.action$app(c -> CancelFollowUpBlockKt.cancelFollowUpBlock(appStore9, id2, id3, c), s10);
                return UnitValue.INSTANCE;
            }
            case 8: {
                final kotlinx.coroutines.CoroutineScope coroutineScope5 = (kotlinx.coroutines.CoroutineScope)this.primary;
                final TeamStore teamStore3 = (TeamStore)this.secondary;
                final TeamMember teamMember = (TeamMember)this.tertiary;
                // Always sets this member's role to Owner.
                ComposeUtils.launch(coroutineScope5, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> teamStore3.setRole(teamMember, TeamRole.Owner, (kotlin.coroutines.Continuation) c), 3);
                return UnitValue.INSTANCE;
            }
        }
    }
}
