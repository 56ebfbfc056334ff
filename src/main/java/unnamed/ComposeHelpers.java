/*
 * Gathers static helpers for Compose and Android views. It finds a saved-state owner by walking up
 * a view tree, names camera use-case bits, and tests the device model against a list. Its remember
 * and apply helpers read and write the composer's current remembered slot and node: they must run
 * in order inside a composition, since each read and update acts on the slot the composer is at.
 * The remaining methods hand their arguments unchanged to Updater or BoxLayout.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import com.bralafen.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class ComposeHelpers
{
    /**
     * Walks from the given view up through its parents and returns the first
     * SavedStateRegistryOwner found in a view's tag. It gives null when the view is null or no
     * view up to the root has one.
     */
    public static final androidx.savedstate.SavedStateRegistryOwner findStateRegistryOwner(View view)
    {
        while (view != null)
        {
            Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
            androidx.savedstate.SavedStateRegistryOwner owner;
            if (tag instanceof androidx.savedstate.SavedStateRegistryOwner)
            {
                owner = (androidx.savedstate.SavedStateRegistryOwner) tag;
            }
            else
            {
                owner = null;
            }
            if (owner != null)
            {
                return owner;
            }
            // A parent that is not a View, such as the root's view-root parent, ends the walk and
            // leads to null.
            ViewParent parent = ViewTreeUtils.getParent(view);
            if (parent instanceof View)
            {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }
    
    /**
     * Names are always listed in the order image capture, preview, video capture, whatever their
     * bit values. Flags 5 give "IMAGE_CAPTURE|PREVIEW", and flags with none of bits 1, 2 or 4 give
     * an empty result.
     */
    public static String describeUseCases(int flags)
    {
        ArrayList<String> list = new ArrayList<>();
        if ((flags & 4) != 0)
        {
            list.add("IMAGE_CAPTURE");
        }
        if ((flags & 1) != 0)
        {
            list.add("PREVIEW");
        }
        if ((flags & 2) != 0)
        {
            list.add("VIDEO_CAPTURE");
        }
        return String.join("|", list);
    }
    
    public static final void initKeyHash(Composer composer, Integer keyHash)
    {
        Function2 setter = NodeSetters.SET_KEY;
        // The key is written only while the composer is inserting new nodes; during recomposition
        // the call does nothing.
        if (composer.getInserting())
        {
            composer.apply(setter, keyHash);
        }
    }
    
    /**
     * Returns true as soon as one entry is found in the device model string, upper-cased with the
     * root locale. An empty list gives false. Elements are cast to String, so a non-string element
     * fails with a ClassCastException.
     */
    public static boolean containsModel(List list)
    {
        for (String s : (List<String>) list)
        {
            String model = Build.MODEL;
            String upperModel = model.toUpperCase(Locale.ROOT);
            if (StringUtils.contains(upperModel, s, false))
            {
                return true;
            }
        }
        return false;
    }
    
    public static SnapshotState createState(Object value)
    {
        androidx.compose.runtime.SnapshotMutationPolicy<Object> policy = PolicyInstances.STATE_POLICY;
        return new SnapshotState(value, policy);
    }
    
    public static final void applyAction(Composer composer)
    {
        composer.apply(new NodeAction((byte) 24), Unit.INSTANCE);
    }
    
    /**
     * Creates the state only on the first composition of this slot; every later call reuses it and
     * overwrites its value, so the state always holds the latest argument.
     */
    public static final MutableState rememberUpdated(Object value, Composer composer)
    {
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker2.EMPTY)
        {
            remembered = createState(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }
    
    /**
     * Skips both the store and the apply when recomposing with a value equal to the remembered
     * one. While inserting, it always stores the value and applies the block.
     */
    public static final void updateValue(ComposableFunction2 block, Composer composer, Object value)
    {
        if (!composer.getInserting() && ObjectUtils.areEqual(composer.rememberedValue(), value))
        {
            return;
        }
        composer.updateRememberedValue(value);
        composer.apply(block, value);
    }
    
    // Compose's Updater, mutableStateOf and rememberUpdatedState under this holder's names (see Updater).

    public static void updateIfChanged(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void set(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void l(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void update(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void updateNode(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void setNodeProperty(kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void runEffect(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void j(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void attach(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void syncKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void applyKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void finishKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void finishNodeUpdate(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void updateKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void syncNode(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void prepareNode(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void reconcileHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void finishNodeSetup(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static void checkKeyHash(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static androidx.compose.runtime.MutableState i(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static androidx.compose.runtime.MutableState stateOf(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static androidx.compose.runtime.MutableState mutableState(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static androidx.compose.runtime.MutableState mutableStateOf(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static androidx.compose.runtime.MutableState createMutableState(Object value) {
        return Updater.mutableStateOf(value);
    }

    public static androidx.compose.runtime.MutableState rememberMutableState(Object value, androidx.compose.runtime.Composer composer) {
        return Updater.rememberUpdatedState(value, composer);
    }

    public static androidx.compose.runtime.MutableState rememberUpdatedState(Object value, androidx.compose.runtime.Composer composer) {
        return Updater.rememberUpdatedState(value, composer);
    }

    public static void finishUpdates(androidx.compose.runtime.Composer composer) {
        Updater.commit(composer);
    }

    public static androidx.compose.ui.Modifier weightedModifier(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return BoxLayout.g(composer, modifier, setModifier, weight, fill);
    }

    /**
     * The exception from BoxLayout.invalidBranch is returned, not thrown, so nothing is raised by
     * this call.
     */
    public static kotlin.NoWhenBranchMatchedException whenBranchError(int key, Composer composer, boolean isNode) {
        return BoxLayout.invalidBranch(key, composer, isNode);
    }
}
