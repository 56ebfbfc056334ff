/*
 * Builds the menu for one team member when invoked. If role changes are allowed, it adds one item
 * for each role other than the member's current one. If removal is allowed, a remove item follows.
 * Each item holds a store callback bound to the scope, store and member given at construction.
 */
package unnamed;

import com.bralafen.android.StoreActionCallback;
import com.bralafen.android.StoreMemberCallback;
import com.bralafen.android.TeamStore;
import com.bralafen.android.core.TeamMember;
import com.bralafen.android.core.TeamRole;
import com.bralafen.android.design.MenuItem;

import java.util.ArrayList;

public final class TeamMemberMenuProvider implements ThunkAction {
    public final boolean canChangeRole;
    public final boolean canRemove;
    public final TeamMember member;
    public final CoroutineScopeRef callbacks;
    public final TeamStore store;

    public TeamMemberMenuProvider(boolean canChangeRole, boolean canRemove, TeamMember member, CoroutineScopeRef callbacks, TeamStore store) {
        this.canChangeRole = canChangeRole;
        this.canRemove = canRemove;
        this.member = member;
        this.callbacks = callbacks;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        ItemListBuilder t = MenuUtils.createListBuilder();
        // With both flags false nothing is added, so the built menu has no items.
        if (this.canChangeRole) {
            // Every role except the member's current one
            EntryList entries = TeamRole.getEntries();
            ArrayList<TeamRole> otherRoles = new ArrayList<>();
            for (Object entry : entries) {
                TeamRole role = (TeamRole) entry;
                if (role != this.member.getRole()) {
                    otherRoles.add(role);
                }
            }
            for (TeamRole teamRole : otherRoles) {
                // The label follows the role's declaration position, so reordering the roles
                // changes the labels; e.g. ordinal 1 gives "Make admin".
                int ordinal = teamRole.ordinal();
                String str;
                if (ordinal == 0) {
                    str = "Make owner";
                } else if (ordinal == 1) {
                    str = "Make admin";
                } else if (ordinal == 2) {
                    str = "Make member";
                } else {
                    Assertions.noWhenBranchMatched();
                    return null;
                }
                // Each callback gets its own target role along with the shared scope, store and
                // member.
                StoreActionCallback action = new StoreActionCallback(this.callbacks, this.store, this.member, teamRole, (byte) 5);
                // The last argument is the default-arguments mask
                t.add(new MenuItem(str, null, null, false, false, false, null, null, action, 1022));
            }
        }
        if (this.canRemove) {
            StoreMemberCallback removeAction = new StoreMemberCallback(this.callbacks, this.store, this.member, (byte) 8);
            // Removal comes after all role items, so it ends the list; its fourth argument is
            // true, unlike the role items.
            t.add(new MenuItem("Remove from team", null, null, true, false, false, null, null, removeAction, 1014));
        }
        return MenuUtils.build(t);
    }
}
