/*
 * Zero-argument action whose kind picks one of five jobs, with six untyped slots holding that
 * job's inputs and the AppStore shared by all of them. Kind 0 returns the artifact menu, made of
 * link items and a share entry, and kind 1 saves login keys. Kinds 2 and 3 open a rename step for
 * a login profile by writing a Naming into a MutableState. Any other kind returns the attach menu
 * of Photos, Files and, when the clipboard holds a non-text type, Paste.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.bralafen.android.AppStore;
import com.bralafen.android.ArtifactLinkAction;
import com.bralafen.android.ArtifactLinkAction2;
import com.bralafen.android.LoginProfileKeysFormKt;
import com.bralafen.android.Naming;
import com.bralafen.android.PricesKt;
import com.bralafen.android.StoreActionLambda2;
import com.bralafen.android.core.AgentBackend;
import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.DefaultLoginProfile;
import com.bralafen.android.core.LoginProfile;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MenuBuilder2 implements ThunkAction {
    public final byte kind;
    /**
     * Slot roles change with kind, and invoke casts each slot to what that branch needs, so a
     * mismatched object fails with ClassCastException at invoke, not at construction.
     */
    public final Object first;
    public final AppStore store;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Slots are filled out of positional order to match the default branch: second holds the
     * photos launcher, fifth the files launcher, sixth the scope, third the clipboard and fourth
     * the text for Paste.
     */
    public MenuBuilder2(final ClipboardManager manager, final androidx.activity.result.ActivityResultLauncher photosLauncher, final androidx.activity.result.ActivityResultLauncher filesLauncher, final CoroutineScope coroutineScope, final androidx.compose.ui.platform.Clipboard identity, final AppStore store, final String text) {
        this.kind = 4;
        this.first = manager;
        this.second = photosLauncher;
        this.fifth = filesLauncher;
        this.sixth = coroutineScope;
        this.third = identity;
        this.store = store;
        this.fourth = text;
    }

    /**
     * Slots follow the parameter order, which is also the order saveLoginKeys receives them after
     * the store.
     */
    public MenuBuilder2(final AppStore store, final LoginProfile loginProfile, final LinkedHashMap linkedHashMap, final ThunkAction thunkAction, final CoroutineScope coroutineScope, final MutableState fifth, final MutableState sixth) {
        this.kind = 1;
        this.store = store;
        this.first = loginProfile;
        this.second = linkedHashMap;
        this.third = thunkAction;
        this.fourth = coroutineScope;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Any kind can be built here, so the caller must place in each slot the type the chosen branch
     * casts it to.
     */
    public MenuBuilder2(final Object first, final AppStore store, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.store = store;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit units = Unit.INSTANCE;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final Artifact artifact = (Artifact) first;
                final Context context = (Context) second;
                final androidx.compose.ui.platform.Clipboard identity = (androidx.compose.ui.platform.Clipboard) third;
                final String chip = (String) fourth;
                final String str = (String) fifth;
                final String str2 = (String) sixth;
                final AppStore store = this.store;
                // The three link actions are all built with kind 0 and share the store and the
                // artifact.
                final List<MenuItem> artifactLinkItems = PricesKt.artifactLinkItems(artifact, true, new ArtifactLinkAction(store, artifact, context, (byte) 0), new ArtifactLinkAction2(store, artifact, identity, (byte) 0), new ArtifactStoreAction(store, artifact, (byte) 0));
                // The share entry's action carries the chip and the strings from the fifth and
                // sixth slots.
                final MenuItem menuItem = new MenuItem("Share artifact", "square.and.arrow.up", null, false, true, false, null, null, new ShareArtifactAction(store, chip, str, str2, (byte) 1), 1004);
                final List<MenuItem> b2 = ee0.B0(artifactLinkItems, menuItem);
                return b2;
            }
            case 1: {
                final LoginProfile loginProfile = (LoginProfile) first;
                final LinkedHashMap linkedHashMap = (LinkedHashMap) second;
                final ThunkAction thunkAction = (ThunkAction) third;
                final CoroutineScope coroutineScope = (CoroutineScope) fourth;
                final MutableState k0 = (MutableState) fifth;
                final MutableState k2 = (MutableState) sixth;
                // Kind 1 does no work of its own and returns Unit after this call.
                LoginProfileKeysFormKt.saveLoginKeys(this.store, loginProfile, linkedHashMap, thunkAction, coroutineScope, k0, k2);
                return units;
            }
            case 2: {
                final DefaultLoginProfile defaultLoginProfile = (DefaultLoginProfile) first;
                final AgentBackend agentBackend = (AgentBackend) second;
                final CoroutineScope coroutineScope2 = (CoroutineScope) third;
                final MutableState k3 = (MutableState) fourth;
                final MutableState k4 = (MutableState) fifth;
                final MutableState k5 = (MutableState) sixth;
                String label;
                // A null profile gives a null label, and a null label becomes empty, so the Naming
                // always starts with a string.
                if (defaultLoginProfile != null) {
                    label = defaultLoginProfile.getLabel();
                }
                else {
                    label = null;
                }
                if (label == null) {
                    label = "";
                }
                // The id passed on is null because the profile may be absent here, while kind 3
                // passes the real id.
                final Naming value = new Naming("Rename login profile", label, null, new ComputerScreenRows(null, this.store, agentBackend, coroutineScope2, k3, k4, (byte) 5));
                k5.setValue(value);
                return units;
            }
            case 3: {
                final LoginProfile loginProfile2 = (LoginProfile) first;
                final AgentBackend agentBackend2 = (AgentBackend) second;
                final CoroutineScope coroutineScope3 = (CoroutineScope) third;
                final MutableState k6 = (MutableState) fourth;
                final MutableState k7 = (MutableState) fifth;
                final MutableState k8 = (MutableState) sixth;
                // Kind 3 reads the profile without a null check, so the first slot must hold a
                // profile.
                final String id = loginProfile2.getId();
                String label2;
                if ((label2 = loginProfile2.getLabel()) == null) {
                    label2 = "";
                }
                final Naming value2 = new Naming("Rename login profile", label2, null, new ComputerScreenRows(id, this.store, agentBackend2, coroutineScope3, k6, k7, (byte) 5));
                k8.setValue(value2);
                return units;
            }
            default: {
                final ClipboardManager clipboardManager = (ClipboardManager) first;
                final androidx.activity.result.ActivityResultLauncher photosLauncher = (androidx.activity.result.ActivityResultLauncher) second;
                final androidx.activity.result.ActivityResultLauncher filesLauncher = (androidx.activity.result.ActivityResultLauncher) fifth;
                final CoroutineScope coroutineScope4 = (CoroutineScope) sixth;
                final androidx.compose.ui.platform.Clipboard identity2 = (androidx.compose.ui.platform.Clipboard) third;
                final String str3 = (String) fourth;
                final ListBuilder items = ov4.t();
                // Photos and Files are always present, in that order, whatever the clipboard
                // holds.
                final MenuItem item = new MenuItem("Photos", "photo.on.rectangle", null, false, false, false, null, null, new LauncherAction(photosLauncher, (byte)1), 1020);
                items.add(item);
                final MenuItem item2 = new MenuItem("Files", "folder", null, false, false, false, null, null, new LauncherAction(filesLauncher, (byte)2), 1020);
                items.add(item2);
                // With no primary clip the description is null, and the type list falls back to
                // EmptyList.
                final ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                Collection list = null;
                if (primaryClipDescription != null) {
                    final IntRange range = ir2.z0(0, primaryClipDescription.getMimeTypeCount());
                    final Collection list2 = new ArrayList(fe0.Z(range, 10));
                    final Iterator iterator = range.iterator();
                    while (true) {
                        final IntProgressionIterator progressionIterator = (IntProgressionIterator)iterator;
                        if (!progressionIterator.W) {
                            break;
                        }
                        // Each type is read by the index the range yields, which keeps the
                        // description's order.
                        list2.add(primaryClipDescription.getMimeType(progressionIterator.nextInt()));
                    }
                    list = list2;
                }
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                // The test equals list.isEmpty(), so with no types the menu holds only Photos and
                // Files.
                if (!(list.isEmpty() ^ true)) {
                    return ov4.j(items);
                }
                // A paste entry is offered only when the clipboard holds something other than plain text types
                for (final Object mimeType : list) {
                    // The first type outside the three text types adds one Paste entry and
                    // returns, so Paste appears at most once; for text/plain then image/png the
                    // menu ends with three items.
                    if (!ov4.I(new String[] { "text/plain", "text/html", "text/vnd.android.intent" }).contains(mimeType)) {
                        final MenuItem item3 = new MenuItem("Paste", "doc.on.clipboard", null, false, false, false, null, null, new StoreActionLambda2(coroutineScope4, identity2, this.store, str3, (byte) 1), 1020);
                        items.add(item3);
                        return ov4.j(items);
                    }
                }
                // Reached when every type is one of the text types, which gives the two-item menu.
                return ov4.j(items);
            }
        }
    }
}
