package unnamed;

import com.bralafen.android.SkillRef;
import com.bralafen.android.core.InstalledSkill;
import com.bralafen.android.core.PluginListing;

/** Callbacks over a plugin listing; [kind] selects which body runs. */
public final class SquircleShape implements SingleArgFunction {
    public final PluginListing listing;
    public final SingleArgFunction onSkill;
    public final byte kind;

    public SquircleShape(PluginListing listing, SingleArgFunction onSkill, byte kind) {
        this.listing = listing;
        this.onSkill = onSkill;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        switch (this.kind) {
            case 29: {
                // A skill row's info button: the installed skill of that id opens in the skill
                // sheet. An id the listing no longer has opens nothing.
                if (this.listing == null || this.listing.getSkills() == null) {
                    return UnitValue.INSTANCE;
                }
                for (InstalledSkill skill : this.listing.getSkills()) {
                    if (skill.getId().equals(id)) {
                        this.onSkill.invoke(new SkillRef(skill));
                        break;
                    }
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("SquircleShape kind " + this.kind);
        }
    }
}
