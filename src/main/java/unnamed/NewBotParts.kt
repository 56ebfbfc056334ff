package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralafen.android.AppState
import com.bralafen.android.NewBotViewKt

/** The new group sheet's member grid: the tiles (NewBotViewKt.showMemberTiles) wrap in a row, 12 dp apart. */
object NewBotParts {
    @JvmStatic
    @OptIn(ExperimentalLayoutApi::class)
    fun memberGrid(bots: java.util.ArrayList<*>, state: AppState, selected: MutableState<*>, composer: Composer) {
        val block: @Composable () -> kotlin.Unit = {
            FlowRow(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, androidx.compose.ui.Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                NewBotViewKt.showMemberTiles(bots, state, selected, this, ComposerAdapter.of(currentComposer), 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> kotlin.Unit)(ComposerAdapter.unwrap(composer), 0)
    }
}
