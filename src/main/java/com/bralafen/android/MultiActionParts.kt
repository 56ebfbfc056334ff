package com.bralafen.android

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The operations MultiActionLambda2 launches, written from its calls (the kotlinc lambda classes it
// names, which no file holds): a computer's colour set through the store, the widgets' language
// refreshed after a language change, a team renamed. (Its search rows are SwitchRowContent kind 3, which it
// names RowContentLambda.)

/** Kind 1's store action: the computer's colour (AppStoreConnectionSetColor's setColorOnStore). */
internal class `AppStoreConnectionKt$setColor$1`(
    private val store: AppStore,
    private val color: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = setColorOnStore(store, color)
}

/** Kind 2's launch after a language change: the widgets take the new language (as MainActivity's own setter does). */
internal class `MainActivity$onCreate$3$3$1$1`(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.refreshWidgetLanguage()
}

/** The team screen's rename (the default kind): the team takes [name]. */
internal class `TeamsViewKt$TeamScreen$2$2$2$1$3$1$1$1$1`(
    private val store: TeamStore,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = renameTeam(store, name)
}
