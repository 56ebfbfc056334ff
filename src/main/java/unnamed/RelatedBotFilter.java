package unnamed;

import com.bralafen.android.TranscriptRowDependencies;
import com.bralafen.android.core.Bot;

/** Kind 14: a bot related to the transcript's rows, a group with a member among the bots the rows show. */
public final class RelatedBotFilter implements SingleArgFunction {
    public final TranscriptRowDependencies dependencies;
    public final byte kind;

    public RelatedBotFilter(TranscriptRowDependencies dependencies, byte kind) {
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bot) {
        for (Object member : ((Bot) bot).getMembers()) {
            if (this.dependencies.getBotIds().contains(member)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
