/*
 * Packs many unrelated small callbacks into one class: each instance stores up to three captured
 * values and a kind byte, and invoke casts those values and its argument to the types that kind
 * expects, then runs the matching branch. The branches cover drag-and-drop target discovery,
 * scroll animation steps, a per-date heartbeat record kept in preferences, accessibility
 * descriptions, rows added to CardRows, drawing of text highlights, outlines and embedded views,
 * context menus, focus filtering and completion handling. Branches share no state. The constructor
 * used, and the order in which it stores its arguments, must match the casts in the branch its
 * kind selects, or invoke fails with a ClassCastException.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.textclassifier.TextClassification
import com.bralafen.android.AccountContext
import com.bralafen.android.Analytics
import com.bralafen.android.AnalyticsEvent
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.ComputerVisibility
import com.bralafen.android.PhoneSetting
import com.bralafen.android.authorName
import com.bralafen.android.`lambda$337795849`
import com.bralafen.android.moveFindMatch
import com.bralafen.android.toggleFirstBot
import com.bralafen.android.core.AgentAuthMethod
import com.bralafen.android.core.AgentBackend
import com.bralafen.android.core.Bot
import com.bralafen.android.core.BotDraft
import com.bralafen.android.core.BotExchangeGroup
import com.bralafen.android.core.CloudComputer
import com.bralafen.android.core.ComposioConnect
import com.bralafen.android.core.ComputerSelection
import com.bralafen.android.core.Entry
import com.bralafen.android.core.InstallOption
import com.bralafen.android.core.InstalledSkill
import com.bralafen.android.core.MarketConnector
import com.bralafen.android.design.CardRows
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.inset
import unnamed.KeyedComposable as ComposableBlock
import unnamed.MutableState2 as StateRef

/**
 * Holds the captured values of several small lambdas; [kind] selects which body runs.
 */
class DispatchLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : al1 {
    /**
     * Sets kind 17 and stores the scroll node, job and scope in first, second and third, which is
     * the order branch 17 reads them in.
     */
    constructor(node: ScrollContentNode, animationState: ScrollAnimationState, job: AnimationJob, scope: ScrollBlockScope) : this(17, node, job, scope)

    /**
     * Sets kind 25 and stores the date, the agent name and that agent's preference key, which are
     * the three values the heartbeat branch reads.
     */
    constructor(storage: HeartbeatStorage, date: String, agent: String, key: PrefKey) : this(25, date, agent, key)

    /**
     * Stores otherState before state, so second holds otherState and third holds state; a branch
     * reached through this constructor must read them in that order.
     */
    constructor(value: Any?, state: StateRef, otherState: StateRef, kind: Byte) : this(kind, value, otherState, state)

    /**
     * Stores the three values in the order given, so a branch reached this way reads them as
     * first, second and third.
     */
    constructor(value: Any?, secondValue: Any?, thirdValue: Any?, kind: Byte) : this(kind, value, secondValue, thirdValue)

    /**
     * Puts otherState first and the list second, which matches branch 27: it reads the list from
     * second, state from third and otherState from first.
     */
    constructor(list: List<*>, state: StateRef, otherState: StateRef, kind: Byte) : this(kind, otherState, list, state)

    /**
     * Selects a branch by kind; any kind not listed goes to the else branch. The result is
     * whatever the branch yields: Unit for most, but a TraversalAction, a Boolean, null or a
     * callee's result for a few.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind.toInt()) {
            // Runs once per node in a traversal started by a drag. Each attached node asks its
            // factory for a drop target for this event and stores the result as its own target; if
            // a target was produced, the node is also added to the owner's drag-and-drop manager.
            22 -> {
                val event = first as DragStartEvent
                val root = second as DragTargetNode
                val found = third as BooleanBox
                val node = arg as DragTargetNode
                val action: TraversalAction
                // A detached node skips its whole subtree, so none of its descendants is offered
                // the drag.
                if (!node.attached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // A target still set at this point is reported as an illegal state, because
                    // each session must start from a cleared node.
                    if (node.thisTarget != null) {
                        StateChecks.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    val factory = node.targetFactory
                    var target: DropTarget? = null
                    if (factory != null) {
                        target = factory.invoke(event) as DropTarget?
                    }
                    node.thisTarget = target
                    // Only nodes whose factory returned a target join the manager's list; a node
                    // with no factory counts as declining.
                    val accepted = target != null
                    if (accepted) {
                        ((NodeUtils.requireOwner(root) as ComposeHostView).getDragAndDropManager() as DragDropManager).targets.add(node)
                    }
                    // ORs into the shared box, so a single accepting node anywhere in the
                    // traversal leaves it true, and later declining nodes cannot reset it.
                    found.value = found.value || accepted
                    // Attached nodes continue the traversal even after accepting, so every
                    // attached node in the tree gets asked.
                    action = TraversalAction.ContinueTraversal
                }
                action
            }

            // Applies one animation frame's delta to the scroll, then cancels the animation job
            // when less than the full delta was consumed, for example at the end of the content.
            17 -> {
                val node = first as ScrollContentNode
                val job = second as AnimationJob
                val scope = third as ScrollBlockScope
                val delta = arg as Float
                var sign = 1.0f
                // The sign is -1 unless reverseDirection is set, so a delta of 10 becomes -10
                // before conversion. Multiplying the consumed amount by the same sign turns it
                // back into the delta's direction for the comparison.
                if (!node.reverseDirection) {
                    sign = -1.0f
                }
                val scaled = sign * delta
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(scaled))
                val scopeLogic = scope.logic
                // Runs performScroll through the scope's own logic and scroll scope, then converts
                // the consumed offset back to a float along the scroll axis.
                val consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1))) * sign
                // The comparison uses magnitudes. With a delta of 10 and only 4 consumed, 4 < 10,
                // so the job is cancelled; if all 10 are consumed, the animation continues.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    val cancellationException = CancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)")
                    // The exception has no cause; only its message records how much was consumed.
                    cancellationException.initCause(null)
                    job.cancel(cancellationException)
                }
                Unit
            }

            // Records that an agent was seen on a date. Each agent's dates are kept as a string
            // set under that agent's key, along with a total count and the last recorded date. A
            // date belongs to one agent at a time: when it is already the last recorded date, it
            // moves to the current agent only if a different agent held it.
            25 -> {
                val date = first as String
                val agent = second as String
                val agentKey = third as PrefKey
                val prefs = arg as EditablePrefs
                val countKey = HeartbeatStorage.COUNT_KEY
                val lastDateKey = HeartbeatStorage.LAST_DATE_KEY
                var oldestKeyName = ""
                // Matching the last date means this date was already counted, so the count stays
                // the same on this path.
                if ((PrefsAccess.getOrDefault(prefs, lastDateKey, "") as String) == date) {
                    val storedKey = HeartbeatStorage.keyForDate(prefs, date)
                    // If no owner is stored, or the owner is this same agent, nothing changes, so
                    // repeat calls for one agent on one date have no effect.
                    if (storedKey != null && storedKey.name != agent) {
                        HeartbeatStorage.removeDate(prefs, date)
                        val set = HashSet(PrefsAccess.getOrDefault(prefs, agentKey, HashSet<String>()) as Collection<String>)
                        set.add(date)
                        prefs.set(agentKey, set)
                    }
                } else {
                    // If this add would bring the count to 30, the oldest date is evicted first,
                    // which keeps the total below 30. Starting from 29, one date is removed (count
                    // 28), then the new date is added (count 29).
                    var count = PrefsAccess.getOrDefault(prefs, countKey, 0L) as Long
                    if (count + 1L == 30L) {
                        val currentCount = PrefsAccess.getOrDefault(prefs, countKey, 0L) as Long
                        var oldestSet: Set<String> = HashSet()
                        var oldestDate: String? = null
                        // drop the oldest stored date to stay under the limit
                        for (entry in prefs.asMap().entries) {
                            // Scans every set-valued preference, whatever its key, and treats the
                            // smallest string under String.compareTo as the oldest date. The
                            // stored dates must therefore sort as strings in time order for the
                            // right one to be dropped.
                            val value = entry.value
                            if (value is Set<*>) {
                                for (candidate in value as Set<String>) {
                                    // Candidates equal to the current oldest are skipped, so on a
                                    // tie the first one found is kept.
                                    if (oldestDate != null && oldestDate.compareTo(candidate) <= 0) {
                                        continue
                                    }
                                    oldestKeyName = (entry.key as PrefKey).name
                                    oldestDate = candidate
                                    oldestSet = value
                                }
                            }
                        }
                        // Copies the owning set without the oldest date and writes the copy back
                        // under the same key name; the set read from the map is not changed in
                        // place.
                        val remaining = HashSet<String?>(oldestSet)
                        remaining.remove(oldestDate)
                        prefs.set(PrefKey(oldestKeyName), remaining)
                        // Uses the count re-read just above, so the final write stores this
                        // decremented value plus one.
                        count = currentCount - 1L
                        prefs.set(countKey, count)
                    }
                    // Copies the agent's set before adding the date, so the stored set is replaced
                    // with a new one rather than edited in place.
                    val set = HashSet(PrefsAccess.getOrDefault(prefs, agentKey, HashSet<String>()) as Collection<String>)
                    set.add(date)
                    prefs.set(agentKey, set)
                    prefs.set(countKey, count + 1L)
                    prefs.set(lastDateKey, date)
                }
                // Returns null rather than Unit.
                null
            }

            // Sets the title as the content description. The state description is the value, or
            // the fallback when the value is null; if both are null, it is set to null.
            7 -> {
                val title = first as String
                val value = second as String?
                val fallback = third as String?
                val receiver = arg as SemanticsReceiver
                SemanticsProps.setContentDescription(receiver, title)
                SemanticsProps.setStateDescription(receiver, value ?: fallback)
                Unit
            }

            // Both callbacks run, in that order, only when there is a pending value; when it is
            // null, the keyboard action does nothing.
            13 -> {
                val pending = first as Long?
                val callback = second as Callback3
                val nextCallback = third as Callback3
                // The scope Compose's keyboard action hands in (its runner; the copy was KeyboardActionHandler).
                arg as androidx.compose.foundation.text.KeyboardActionScope
                if (pending != null) {
                    callback.invoke()
                    nextCallback.invoke()
                }
                Unit
            }

            // Wraps the URI together with the store and target into an action of kind 20 and
            // passes it to onAction; a null URI sends nothing.
            20 -> {
                val onAction = first as SingleArgFunction
                val store = second as AppStore
                val target = third as String
                val uri = arg as Uri?
                if (uri != null) {
                    onAction.invoke(TargetResidencyAction(store, target, uri, 20.toByte()))
                }
                Unit
            }

            // Builds the description as the group title, a space, then the separator text and the
            // suffix with no space between them. For example, "Team", "· " and "3" give "Team ·
            // 3". Through string templating, a null separator or suffix appears as the text null.
            6 -> {
                val group = first as BotExchangeGroup
                val separatorText = second as String?
                val suffix = third as String?
                val receiver = arg as SemanticsReceiver
                val title = group.title
                SemanticsProps.setContentDescription(receiver, "$title $separatorText$suffix")
                Unit
            }

            // Adds one row per installed skill, built from the skill and both states; the casts
            // follow the list constructor's storage order.
            27 -> {
                val skills = second as List<*>
                val state = third as StateRef
                val otherState = first as StateRef
                val rows = arg as CardRows
                for (item in skills) {
                    val skill = item as InstalledSkill
                    val content = CardRowContent(skill, state, otherState, 25.toByte())
                    rows.row(ComposableBlock(-2066061450, true, content))
                }
                Unit
            }

            // The new hidden set comes from the selection toggling this computer's id, not from
            // the switch value; enabled only feeds the analytics event.
            15 -> {
                val selection = first as ComputerSelection
                val computerId = second as String
                val visibility = third as ComputerVisibility
                val enabled = arg as Boolean

                val hidden = selection.toggling(computerId)
                visibility.setHidden.invoke(hidden)
                Analytics.capture(AnalyticsEvent.SettingChanged(PhoneSetting.ComputerBots, enabled))
                Unit
            }

            // Stores the full input value, then copies its plain text into textState. onTextChange
            // fires only when the text differs from what textState held before, so a selection or
            // cursor move alone is not reported.
            3 -> {
                val onTextChange = first as SingleArgFunction
                val valueState = third as StateRef
                val textState = second as StateRef
                val value = arg as TextInputValue
                valueState.value = value
                // This comparison has to happen before textState is overwritten; if the two steps
                // were reversed, every call would look unchanged.
                val unchanged = (textState.value as String?) == value.annotated.text
                val annotated = value.annotated
                textState.value = annotated.text
                if (!unchanged) {
                    onTextChange.invoke(annotated.text)
                }
                Unit
            }

            // Reads the list from first and passes third before second as the two states.
            24 -> {
                toggleFirstBot(first as ArrayList<*>, this.third as StateRef, this.second as StateRef, arg as KeyboardActionHandler)
                Unit
            }

            // The name is passed only for the current id; for any other id authorName receives
            // null. Its result is what this branch returns.
            5 -> {
                val state = first as AppState
                val name = second as String?
                val currentId = third as String?
                val id = arg as String
                authorName(state, id, if (id == currentId) name else null)
            }

            // Adds one row per cloud computer, in list order, and every row shares the same
            // account and selection callback.
            12 -> {
                val computers = first as ArrayList<*>
                val account = second as AccountContext
                val onSelect = third as SingleArgFunction
                val rows = arg as CardRows
                val size = computers.size
                var index = 0
                while (index < size) {
                    val item = computers[index]
                    index++
                    val computer = item as CloudComputer
                    val content = CardRowContent(computer, account, onSelect, 13.toByte())
                    rows.row(ComposableBlock(-816529189, true, content))
                }
                Unit
            }

            // Draws the hosted Android view into the Compose canvas unless its visibility is 8,
            // the value of View.GONE. isDrawing is true only while the draw is in progress.
            2 -> {
                val holder = first as EmbeddedViewHolder
                val layoutNode = second as LayoutTreeNode
                val view: View = third as EmbeddedViewHolder
                val canvas = (arg as DrawingScope).drawContext().canvas()
                if (holder.hostedView.visibility != 8) {
                    holder.isDrawing = true
                    val host = layoutNode.owner as? ComposeHostView
                    // Drawing happens only when the layout node's owner is a ComposeHostView;
                    // otherwise the flag is still set and cleared, but nothing is drawn.
                    if (host != null) {
                        // Unwraps the Compose canvas into the platform Canvas that View.draw
                        // requires.
                        val androidCanvas: Canvas = CanvasBridge.nativeCanvas(canvas)
                        host.`getAndroidViewsHandler$ui`()
                        view.draw(androidCanvas)
                    }
                    holder.isDrawing = false
                }
                Unit
            }

            // Adds a single row for one bot, built from the app state, the bot and the store.
            4 -> {
                val state = first as AppState
                val bot = second as Bot
                val store = third as AppStore
                val rows = arg as CardRows
                val content = BotRowContent(state, bot, store)
                rows.row(ComposableBlock(-572321510, true, content))
                Unit
            }

            // An option with no inputs gets one row built from the option and its connector;
            // otherwise it gets one row per input, all sharing the same state. The two kinds of
            // row never appear together.
            16 -> {
                val option = first as InstallOption
                val connector = this.second as MarketConnector
                val state = this.third as StateRef
                val rows = arg as CardRows

                if (option.inputs.isEmpty()) {
                    val content = MarketRowContent(option, connector, 28.toByte())
                    rows.row(ComposableBlock(75373729, true, content))
                }
                for (input in option.inputs) {
                    val content = MarketRowContent(input, state, 29.toByte())
                    rows.row(ComposableBlock(-624299736, true, content))
                }
                Unit
            }

            // Adds one row per variable of the auth method, and every row sees the same values
            // list and state.
            0 -> {
                val method = first as AgentAuthMethod
                val values = second as List<*>
                val state = this.third as StateRef
                val rows = arg as CardRows

                for (authVar in method.vars) {
                    val content = CardRowContent(authVar, values, state, 2.toByte())
                    rows.row(ComposableBlock(-5765734, true, content))
                }
                Unit
            }

            // Passes the updated draft to onChange first and only then sets shown to false, so the
            // caller receives the new value before the shown state is cleared.
            8 -> {
                val onChange = this.first as SingleArgFunction
                val draft = this.second as BotDraft
                val shown = this.third as StateRef
                val value = arg as String

                // the picked value replaces the draft's eighth field
                onChange.invoke(
                    draft.copy(
                        draft.component1(),
                        draft.component2(),
                        draft.component3(),
                        draft.component4(),
                        draft.component5(),
                        draft.component6(),
                        draft.component7(),
                        value,
                    )
                )
                shown.value = false
                Unit
            }

            // Adds a single row for a backend, passing the selected id, the callback and a fixed
            // false flag.
            1 -> {
                val backend = this.first as AgentBackend
                val selected = this.second as String
                val onSelect = this.third as SingleArgFunction
                val rows = arg as CardRows

                val content = CardRowContent(backend, selected, onSelect, false, 3.toByte())
                rows.row(ComposableBlock(-1298101082, true, content))
                Unit
            }

            // The arguments are reordered: the list comes from second, the state from third and
            // the counter from first; the nullable Boolean is passed through unchanged.
            10 -> {
                moveFindMatch(second as List<*>, this.third as StateRef, first as Counter2, arg as Boolean?)
                Unit
            }

            // Acts as a filter during a focus search. The excluded node always yields false.
            // Reaching the root reports a diagnostic and returns null. Any other node is judged by
            // the predicate.
            23 -> {
                val exclude = first as FocusNode
                val focusRoot = second as FocusRoot
                val predicate = this.third as SingleArgFunction
                val candidate = arg as FocusNode
                var matches = false
                if (candidate != exclude) {
                    if (candidate == focusRoot.rootNode) {
                        Diagnostics.report("Focus search landed at the root.")
                        // Returns null from invoke itself instead of a Boolean.
                        return null
                    }
                    matches = predicate.invoke(candidate) as Boolean
                }
                matches
            }

            // Clears the state first, so the entry and text are delivered only after the state has
            // become null.
            11 -> {
                val onSubmit = first as ComposableFunction2
                val entry = second as Entry
                val state = this.third as StateRef
                val text = arg as String

                state.value = null
                onSubmit.invoke(entry, text)
                Unit
            }

            // Draws at most one highlight, chosen in priority order: a non-empty selection range
            // in the editor state, then a non-empty preview range, then the value's own selection.
            // The text is painted afterwards, so its glyphs sit on top of the highlight. Nothing
            // is drawn until a layout exists.
            18 -> {
                val state = first as TextEditorState
                val value = second as TextInputValue
                val mapper = third as androidx.compose.ui.text.input.OffsetMapping
                val scope = arg as DrawingScope
                val layoutHolder = state.layoutResult()
                if (layoutHolder != null) {
                    val canvas = scope.drawContext().canvas()
                    val selection = (state.selectionRange.value as TextSelectionRange).packed
                    val preview = (state.previewRange.value as TextSelectionRange).packed
                    val layout = layoutHolder.layout
                    val paint = state.highlightPaint
                    val highlight = state.highlightColor
                    if (!TextSelectionRange.isCollapsed(selection)) {
                        paint.setColor(highlight)
                        // Maps offsets from the original text to the transformed text before
                        // building the path, so the highlight covers the right glyphs even when a
                        // visual transformation changes the text. A range whose two ends map to
                        // the same offset draws nothing.
                        val start = mapper.toTransformed(TextSelectionRange.lowerBound(selection))
                        val end = mapper.toTransformed(TextSelectionRange.upperBound(selection))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSelectionRange.isCollapsed(preview)) {
                        val textColor = layout.input.style.color()
                        var color: ColorValue? = ColorValue(textColor)
                        // a packed value of 16 falls back to the default colour
                        if (textColor == 16L) {
                            color = null
                        }
                        val base = if (color != null) color.packed else ColorValue.DEFAULT_COLOR
                        // The preview uses the text colour at one fifth of its alpha, so an alpha
                        // of 1.0 becomes 0.2.
                        paint.setColor(ColorValue.withAlpha(base, ColorValue.alpha(base) * 0.2f))
                        val start = mapper.toTransformed(TextSelectionRange.lowerBound(preview))
                        val end = mapper.toTransformed(TextSelectionRange.upperBound(preview))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    } else if (!TextSelectionRange.isCollapsed(value.selection)) {
                        // Reached only when both editor-state ranges are collapsed; this case uses
                        // the same highlight colour as the selection.
                        paint.setColor(highlight)
                        val range = value.selection
                        val start = mapper.toTransformed(TextSelectionRange.lowerBound(range))
                        val end = mapper.toTransformed(TextSelectionRange.upperBound(range))
                        if (start != end) {
                            canvas.drawPath(layout.pathForRange(start, end), paint)
                        }
                    }
                    // Runs whether or not a highlight was drawn, so the text is painted on every
                    // pass once a layout exists.
                    TextDrawing.paint(canvas, layout)
                }
                Unit
            }

            // Turns the menu spec into builder items in order. Text items get an icon only when
            // iconRes is non-zero, classification items need a context, and separators add the
            // shared separator entry. Entries of any other type are skipped.
            21 -> {
                val spec = first as MenuSpec
                val context = second as Context?
                val session = this.third as MenuSession
                val builder = arg as MenuBuilder

                val entries = spec.entries
                val size = entries.size
                for (index in 0 until size) {
                    val entry = entries[index]
                    if (entry is MenuTextItem) {
                        val label = MenuLabel(entry, 16.toByte())
                        val icon: ComposableBlock? = if (entry.iconRes == 0) {
                            null
                        } else {
                            ComposableBlock(-1930700965, true, MenuIcon(entry, 2.toByte()))
                        }
                        MenuBuilder.addItem(builder, label, icon, MenuClick(entry, session, 16.toByte()), 6)
                    } else if (entry is ClassificationItem) {
                        // Without a context, every classification entry is left out, whether or
                        // not it has an action index.
                        if (context != null) {
                            val actionIndex = entry.actionIndex
                            val classification: TextClassification = entry.classification
                            val drawable: Drawable? = entry.icon
                            // A negative action index builds an item that acts on the whole
                            // classification. Otherwise the index picks one of its RemoteActions,
                            // and must be within the list's range or the lookup throws.
                            if (actionIndex < 0) {
                                val label = ClassificationLabel(classification, 29.toByte())
                                val icon: ComposableBlock? = if (drawable != null) {
                                    ComposableBlock(-1123224187, true, MenuIcon(drawable, 0.toByte()))
                                } else {
                                    null
                                }
                                MenuBuilder.addItem(builder, label, icon, ClassificationClick(context, classification, 2.toByte()), 6)
                            } else {
                                val action: RemoteAction = classification.actions[actionIndex]
                                val label = RemoteActionLabel(action, 0.toByte())
                                val icon: ComposableBlock? = if (drawable != null) {
                                    ComposableBlock(1106162332, true, MenuIcon(drawable, 1.toByte()))
                                } else {
                                    null
                                }
                                MenuBuilder.addItem(builder, label, icon, RemoteActionClick(action, 13.toByte()), 6)
                            }
                        }
                    } else if (entry is MenuSeparatorItem) {
                        builder.items.add(MenuEntries.SEPARATOR)
                    }
                }
                Unit
            }

            // Edits one member's instruction in a copy of the map. Blank text, including
            // whitespace only, removes the member; any other text adds or replaces it. A null map
            // starts out empty, and the draft's own map is not modified.
            9 -> {
                val onChange = this.first as SingleArgFunction
                val draft = this.second as BotDraft
                val memberId = this.third as String
                val instruction = arg as String

                val updated = LinkedHashMap(draft.memberInstructions ?: emptyMap())
                if (instruction.isBlank()) {
                    updated.remove(memberId)
                } else {
                    updated[memberId] = instruction
                }
                onChange.invoke(draft.copy(memberInstructions = updated))
                Unit
            }

            // Adds a connect row only when both the connect object and its URL are non-null. It
            // then always adds the fixed trailing row, so that row appears even when there is no
            // connection.
            14 -> {
                val connect = first as ComposioConnect?
                val callback = second as UrlLauncher
                val state = this.third as StateRef
                val rows = arg as CardRows
                if (connect != null) {
                    connect.url?.let {
                        val content = CardRowContent(callback, it, state, 18.toByte(), 0.toByte())
                        rows.row(ComposableBlock(2097629253, true, content))
                    }
                }

                rows.row(`lambda$337795849`)
                Unit
            }

            // Completion handler: a cancellation is forwarded as cancel, any other error as fail.
            // On success, the handler receives the source's result before the slot completes with
            // Unit.
            19 -> {
                val source = first as ResultSource
                val slot = second as ResultSlot
                val handler = third as ResultHandler
                val error = arg as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        slot.cancel(error)
                    } else {
                        slot.fail(error)
                    }
                } else {
                    // If the handler throws, complete is never reached and the slot stays
                    // unfinished.
                    handler.invoke(source.result())
                    slot.complete(Unit)
                }
                Unit
            }

            // Draws the outline's fill and stroke inset by 1 on every side; the finally block
            // reverses the inset with -1, so the shared transform is restored even if drawing
            // throws.
            26 -> {
                val outline = first as ShapeOutline
                val fill = second as OutlineFill
                val node = third as OutlineNode
                val scope = arg as DrawingScope
                (scope.drawContext().transform as DrawTransform).inset(1.0f, 1.0f)
                try {
                    val canvas = scope.drawContext().canvas()
                    // Saving and restoring the canvas keeps any canvas changes made by the fill
                    // and stroke from leaking into later drawing.
                    canvas.save()
                    OutlineFills.fill(canvas, outline, fill)
                    OutlineStrokes.stroke(canvas, outline, node.strokeStyle)
                    canvas.restore()
                } finally {
                    (scope.drawContext().transform as DrawTransform).inset(-1.0f, -1.0f)
                }
                Unit
            }

            // Runs a draw block for another node through the shared LayoutDrawScope. It swaps in
            // the node, plus the incoming scope's density, direction, canvas, size and layer, runs
            // the block, then puts every value back. Nested calls work because each call keeps the
            // previous values in its own locals.
            28 -> {
                val drawScope = first as LayoutDrawScope
                val canvasScope = drawScope.canvasScope
                val node = second as DrawNode
                val block = third as SingleArgFunction
                val scope = arg as DrawingScope
                val previousNode = drawScope.currentNode
                drawScope.currentNode = node
                try {
                    // point the shared canvas scope at the target's draw context while the block runs
                    val density = scope.drawContext().density()
                    val direction = scope.drawContext().layoutDirection()
                    val canvas = scope.drawContext().canvas()
                    val size = scope.drawContext().size()
                    val layer = scope.drawContext().layer as DrawLayer?
                    val oldDensity = canvasScope.context.density()
                    val oldDirection = canvasScope.context.layoutDirection()
                    val oldCanvas = canvasScope.context.canvas()
                    val oldSize = canvasScope.context.size()
                    val context = canvasScope.context
                    val oldLayer = context.layer as DrawLayer?
                    context.setDensity(density)
                    context.setLayoutDirection(direction)
                    context.setCanvas(canvas)
                    context.setSize(size)
                    context.layer = layer
                    canvas.save()
                    try {
                        block.invoke(drawScope)
                    } finally {
                        // Restoring inside finally means an exception in the block still leaves
                        // the shared context as it was.
                        canvas.restore()
                        val restored = canvasScope.context
                        restored.setDensity(oldDensity)
                        restored.setLayoutDirection(oldDirection)
                        restored.setCanvas(oldCanvas)
                        restored.setSize(oldSize)
                        restored.layer = oldLayer
                    }
                } finally {
                    // The outer finally restores currentNode last, after the canvas context has
                    // been put back.
                    drawScope.currentNode = previousNode
                }
                Unit
            }

            else -> {
                // Every kind not matched above ends up here, so such instances must carry a task,
                // an input and a Context. The Void argument is returned unchanged.
                val task = first as ContextTask
                val input = second as TaskInput
                val context = third as Context
                val result = arg as Void?
                task.execute(input, ContextMapper.from(context))
                result
            }
        }
    }
}
