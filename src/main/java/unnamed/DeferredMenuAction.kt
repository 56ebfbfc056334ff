/*
 * Packs several no-argument UI callbacks into one object: five untyped slots hold the captured
 * values and a kind byte picks the branch of invoke that casts them back and runs. Each secondary
 * constructor writes its arguments into the slots in its own order, which differs from its
 * parameter order, so a constructor and its branch in invoke must be changed together or the casts
 * fail at run time. Kind 3 and the default branch return a list of menu items, and every other
 * kind runs for its effects and returns Unit. Kinds 0, 1, 3 and 6 have no secondary constructor
 * and are built through the primary one.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bralafen.android.AccountStore
import com.bralafen.android.Analytics
import com.bralafen.android.AnalyticsEvent
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.ArtifactAction
import com.bralafen.android.ComputerVisibility
import com.bralafen.android.ImageSource
import com.bralafen.android.MessageMenu
import com.bralafen.android.Naming
import com.bralafen.android.OpenArtifact
import com.bralafen.android.OutboundLink
import com.bralafen.android.PhoneSetting
import com.bralafen.android.StoreSourceAction
import com.bralafen.android.core.Bot
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.Entry
import com.bralafen.android.core.LinkPaymentMethods
import com.bralafen.android.core.LoginProfile
import com.bralafen.android.core.SharedFile
import com.bralafen.android.design.MenuItem
import com.bralafen.android.imageCopyItems
import com.bralafen.android.imageSource
import com.bralafen.android.open
import com.bralafen.android.openBot
import com.bralafen.android.refreshLoginShell
import com.bralafen.android.removeProfile
import com.bralafen.android.requestAccess
import com.bralafen.android.stopSessionAndMark
import com.bralafen.android.textCopyItem
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

// Several small UI callbacks in one class; [kind] selects which one runs.
class DeferredMenuAction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Byte) : yk1 {

    /**
     * Stores select first, then the last parameter, then the three middle ones; kind 8 has no
     * numbered branch, so invoke handles it in its default branch.
     */
    constructor(
        select: (Any?) -> Unit,
        paymentMethods: MutableState<LinkPaymentMethods>,
        paymentDialog: MutableState<Any?>,
        onePasswordConnected: MutableState<Boolean>,
        onePasswordDialog: MutableState<Any?>,
    ) : this(select, onePasswordDialog, paymentMethods, paymentDialog, onePasswordConnected, 8)

    /**
     * Swaps scope and entryState in the slots; branch 4 swaps them back when it calls
     * refreshLoginShell.
     */
    constructor(
        store: AppStore,
        entryState: MutableState<Any?>,
        scope: CoroutineScope,
        progressState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : this(store, scope, entryState, progressState, errorState, 4)

    /**
     * Moves scope to the last slot; branch 5 passes it back in third position.
     */
    constructor(
        profile: LoginProfile,
        store: AppStore,
        scope: CoroutineScope,
        confirmState: MutableState<Any?>,
        busyState: MutableState<Any?>,
    ) : this(profile, store, confirmState, busyState, scope, 5)

    /**
     * Puts naming in the third slot, ahead of bot and artifact, and branch 2 reads it from there.
     */
    constructor(
        name: String,
        store: AppStore,
        bot: Bot,
        artifact: OpenArtifact,
        naming: MutableState<Any?>,
    ) : this(name, store, naming, bot, artifact, 2)

    /**
     * Moves accounts to the first slot and shifts the other four arguments one slot later.
     */
    constructor(
        states: ArrayList<*>,
        visibility: ComputerVisibility,
        onOpened: () -> Any?,
        opener: LinkOpener,
        accounts: AccountStore,
    ) : this(accounts, states, visibility, onOpened, opener, 7)

    /**
     * The casts are not checked against kind when the object is built, so a slot of the wrong
     * class throws ClassCastException only when invoke runs.
     */
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val store = first as AccountStore
                val computer = second as CloudComputer
                (third as MutableState<Any?>).value = null
                (fourth as MutableState<Boolean>).value = false
                // Clears the third state and resets the fourth flag before asking for access; the
                // fifth state's value may be null and is passed on as it is.
                store.requestAccess(computer, (fifth as MutableState<*>).value as Boolean?)
            }
            1 -> (first as ActionDispatcher).dispatch(
                second as () -> Any?,
                third as DispatchTarget,
                fourth as String,
                fifth as DispatchOptions,
            )
            2 -> {
                val name = first as String
                val store = second as AppStore
                val bot = fourth as Bot
                val artifact = fifth as OpenArtifact
                (third as MutableState<Any?>).value = Naming("Rename artifact", name, null, ArtifactAction(store, bot, artifact, 1))
            }
            3 -> {
                val menu = first as MessageMenu
                val file = second as SharedFile
                val store = third as AppStore
                val entry = fourth as Entry
                val context = fifth as Context
                // Image files get the image copy actions, both built on one shared source; any
                // other file gets a single text-copy item for the entry's text.
                val list = if (file.showsAsImage) {
                    val source: ImageSource = imageSource(file, entry.id, store)
                    imageCopyItems(StoreSourceAction(store, source, 8), SourceAction(store, source, 12))
                } else {
                    listOf(textCopyItem(context, entry.text))
                }
                // Returns the built menu instead of falling through to Unit.
                return menu.items(list, StatelessAction(10))
            }
            4 -> refreshLoginShell(
                first as AppStore,
                third as MutableState<Any?>,
                second as CoroutineScope,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
            )
            5 -> removeProfile(
                first as LoginProfile,
                second as AppStore,
                fifth as CoroutineScope,
                third as MutableState<Any?>,
                fourth as MutableState<Any?>,
            )
            6 -> stopSessionAndMark(
                first as ScreenSession,
                second as AppStore,
                third as MutableState<Any?>,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
            )
            7 -> {
                val accounts = first as AccountStore
                val states = second as ArrayList<*>
                val visibility = third as ComputerVisibility
                val onOpened = fourth as () -> Any?
                val opener = fifth as LinkOpener
                // Opens the official feedback bot when one exists, otherwise the issue tracker.
                var feedback: Pair<AppState, Bot>? = null
                for (element in states) {
                    val state = element as AppState
                    // Only the first state with an undeleted bot whose official value is feedback
                    // is used; later states are not checked.
                    val bot = state.bots.firstOrNull { it.official == "feedback" && !it.deleted }
                    if (bot != null) {
                        feedback = Pair(state, bot)
                        break
                    }
                }
                // A match whose computer has no store falls through to the external link, the same
                // as no match at all.
                val store = if (feedback != null) accounts.store(feedback.first.computer.id) else null
                if (feedback != null && store != null) {
                    Analytics.capture(AnalyticsEvent.FeedbackOpened)
                    // Turns official bots on and records the setting change only when they were
                    // off; if they are already on, only the open event is recorded.
                    if (!visibility.officialBots) {
                        visibility.setOfficialBots(true)
                        Analytics.capture(AnalyticsEvent.SettingChanged(PhoneSetting.ShowOfficialBots, true))
                    }
                    openBot(store, feedback.second.id)
                    onOpened()
                } else {
                    // Opens the issues link without calling onOpened.
                    open(opener, "https://tracker.example/issues", OutboundLink.Issues)
                }
            }
            else -> {
                // The default branch is reached by kind 8 and by any other unmatched kind, and
                // builds the account menu.
                val select = first as (Any?) -> Unit
                val paymentMethods = third as MutableState<LinkPaymentMethods>
                val paymentDialog = fourth as MutableState<Any?>
                val onePasswordConnected = fifth as MutableState<Boolean>
                val onePasswordDialog = second as MutableState<Any?>
                // listOfNotNull drops the conditional entries: with payment methods connected and
                // the last flag false, the result is Sign-in, Contact info and the last item,
                // three in all.
                return listOfNotNull(
                    MenuItem("Sign-in", "key", action = ForwardingAction(select, 0)),
                    MenuItem("Contact info", "person.crop.rectangle", action = ForwardingAction(select, 1)),
                    if (paymentMethods.value.connected) null else MenuItem("Payment method", "creditcard", action = StateAction(paymentDialog, 9)),
                    if (!onePasswordConnected.value) MenuItem("1Password", "lock.shield", action = StateAction(onePasswordDialog, 10)) else null,
                )
            }
        }
        // Reached by kinds 0, 1, 2 and 4 to 7, whose branches return nothing themselves.
        return Unit
    }
}
