/*
 * Implements many small callbacks as one function object. The `kind` byte, set at construction,
 * picks the branch that `invoke` runs, and the three untyped slots `first`, `second` and `third`
 * hold the values that branch captured. `invoke` casts those slots back to the types its branch
 * expects. The branches build text context menus, register lifecycle observers and return
 * disposers, and add rows to card lists. They also sort pasted clip items, collect values out of a
 * hash table, and apply routine, display, voice-permission and message-send actions. Kind 20 maps
 * keyboard edit commands onto cursor, clipboard and undo/redo operations. Whoever constructs an
 * instance must put each value in the slot its branch reads, because a mismatch only shows up
 * later as a ClassCastException inside `invoke`.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.content.ClipData
import android.content.Context
import android.net.Uri
import com.bralafen.android.AccountStore
import com.bralafen.android.AppState
import com.bralafen.android.AppStore
import com.bralafen.android.ClientEnv
import com.bralafen.android.ScreenSession
import com.bralafen.android.SentryTrace
import com.bralafen.android.ShareChoice
import com.bralafen.android.TeamStore
import com.bralafen.android.VoiceDiagnosticError
import com.bralafen.android.VoiceDiagnosticOutcome
import com.bralafen.android.VoiceDiagnosticPart
import com.bralafen.android.VoiceDiagnostics
import com.bralafen.android.core.Bot
import com.bralafen.android.core.OfficialUsageStats
import com.bralafen.android.core.PendingSend
import com.bralafen.android.core.Routine
import com.bralafen.android.core.RoutineScheduleDraft
import com.bralafen.android.core.RoutineSchedulePreview
import com.bralafen.android.core.ScreenDisplay
import com.bralafen.android.deliverToThread
import com.bralafen.android.design.CardRows
import com.bralafen.android.design.`OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1`
import com.bralafen.android.routineAction
import com.bralafen.android.startVoice
import com.bralafen.android.updateRoutineSchedule
import java.util.Objects
import java.util.UUID
import unnamed.MutableState2 as StateRef

/**
 * Every instance is immutable after construction. All behaviour comes from `invoke`, which reads
 * the slots according to `kind` and never writes them back.
 */
class ActionModeCallbackHandler : UnaryFunction {
    /**
     * Selects the branch in `invoke`. Values 0 through 25 each have their own branch, and any
     * other value falls into the final branch that sends a trimmed message to a thread.
     */
    val kind: Byte
    /**
     * The meaning and type of each of the three slots depend entirely on `kind`. For example,
     * under kind 6 they hold an AppStore, a Bot and a Routine, and under kind 20 they hold an
     * EditKeyCommand, ComposeArgs and an AppLifecycle flag.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(displayState: StateRef, sessionState: StateRef, counter: Counter2) {
        kind = 9
        this.third = displayState
        this.first = sessionState
        this.second = counter
    }

    /**
     * Fixes kind 13. Branch 13 reads the owner from `first` and the pending job from `third`;
     * `options` is not placed in any slot.
     */
    constructor(owner: ContinuationBase, source: DispatchSource, options: DispatchOptions, job: PendingJob) {
        kind = 13
        this.first = owner
        this.second = source
        this.third = job
    }

    /**
     * The two state refs are stored crosswise: `pq` goes to `third` and `pq1` to `second`. Branch
     * 17 reads them back the same way, so the owner row always gets `pq` and the owner-only row
     * gets `pq1`.
     */
    constructor(o: Any?, pq: StateRef, pq1: StateRef, b: Byte) {
        this.kind = b
        this.first = o;
        this.third = pq;
        this.second = pq1;
    }

    /**
     * General form that stores the three values in parameter order. Callers choose `b` to match
     * the branch whose slot layout they filled.
     */
    constructor(first: Any?, second: Any?, third: Any?, b: Byte) {
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Fills the text context menu with cut, copy, paste, select-all and autofill entries.
    private fun drawSelection(o: Any?): Any {
        // Serves kind 24. The slots hold the selection manager, the text state that each click
        // handler is tied to, and the Context used to load the platform's localized labels.
        val sd = first as SelectionManager
        val cq = second as TextState
        val context = third as Context
        val aa = o as ClipboardActionContext
        // This separator and the one at the end bracket the cut, copy, paste, select-all and
        // autofill entries as one group. The separators are added even when no entry qualifies.
        aa.addSeparator()
        val a = aa.items

        // Cut is offered only when something is selected and the field is editable. A collapsed
        // selection, meaning only a caret, hides it.
        val d = SelectionRange.isCollapsed(sd.fieldState.snapshot().selection)
        val i1 = !d && sd.isEditable();
        // The byte given to TextGestureHandler differs per entry: 0 for the cut handler, 1 for
        // copy and 2 for paste. It is the only thing that tells these otherwise identical handler
        // chains apart.
        val ud = TextGestureHandler(sd, null, 0.toByte());
        val dd = HitTestScopeData(cq, ud, 1.toByte());

        // Cut, copy, paste and autofill all pass AgentLoopMode.None to their MenuClickHandler.
        // Only select-all passes AgentLoopMode.Selection.
        val mf = AgentLoopMode.None
        // Each handler is built whether or not its entry ends up in the menu. Only the `if` below
        // decides whether the user can reach it.
        val jr = MenuClickHandler(
            dd,
            null,
            sd,
            mf,
            17.toByte()
        );
        if (i1) {
            a.add(
                ContextMenuEntry(
                    LabelTag.CUT,
                    context.getString(android.R.string.cut),
                    android.R.attr.actionModeCutDrawable,
                    jr
                )
            )
        }

        // The selection is read again from a fresh snapshot rather than reusing `d`. Copy is shown
        // whenever the selection is non-empty, even in a read-only field.
        val d1 = SelectionRange.isCollapsed(sd.fieldState.snapshot().selection)
        val ud1 = TextGestureHandler(sd, null, 1.toByte());
        val dd1 = HitTestScopeData(cq, ud1, 1.toByte());
        val jr1 = MenuClickHandler(dd1, null, sd, mf, 17.toByte());
        if (!d1) {
            a.add(
                ContextMenuEntry(
                    LabelTag.COPY,
                    context.getString(
                        android.R.string.copy
                    ),
                    android.R.attr.actionModeCopyDrawable,
                    jr1
                )
            )
        }

        // Paste needs an editable field plus either text waiting in `pasteState`, or a non-null
        // ClipContent from `clipEntrySource` together with `hasClip`. A null `clipEntrySource`
        // makes the second alternative false.
        val i2 = if (sd.isEditable() && (sd.pasteState.hasText || ((sd.clipEntrySource?.invoke() as ClipContent?) != null && sd.pasteState.hasClip))) 1 else 0;
        val ud2 = TextGestureHandler(sd, null, 2.toByte());
        val dd2 = HitTestScopeData(cq, ud2, 1.toByte());
        val jr2 = MenuClickHandler(dd2, null, sd, mf, 17.toByte());
        if (i2 != 0) {
            a.add(
                ContextMenuEntry(
                    LabelTag.PASTE,
                    context.getString(
                        android.R.string.paste
                    ),
                    android.R.attr.actionModePasteDrawable,
                    jr2
                )
            )
        }

        val a1 = sd.fieldState
        // Select-all is hidden once everything is already selected. Text "hello" with selection
        // 0..5 gives length 5 == 5, so it is hidden. Empty text with a caret at 0 gives 0 == 0 and
        // is hidden too.
        val i3 = if (SelectionRange.length(a1.snapshot().selection) != a1.snapshot().text.length) 1 else 0;
        val vq1 = SelectionActionLambda(sd, 7.toByte());
        val vq2 = SelectionActionLambda(sd, 8.toByte());
        // Select-all is the one entry whose handler gets two actions, the kind-8 lambda as the
        // first and the kind-7 lambda as the second, plus the Selection mode.
        val jr3 = MenuClickHandler(
            vq2,
            vq1,
            sd,
            AgentLoopMode.Selection,
            17.toByte()
        );
        if (i3 != 0) {
            a.add(
                ContextMenuEntry(
                    LabelTag.SELECT_ALL,
                    context.getString(
                        android.R.string.selectAll
                    ),
                    android.R.attr.actionModeSelectAllDrawable,
                    jr3
                )
            )
        }

        // Autofill appears only for an editable field with just a caret, the reverse of the cut
        // condition. Its entry passes 0 instead of an icon attribute.
        val i4 = if (sd.isEditable() && SelectionRange.isCollapsed(sd.fieldState.snapshot().selection)) 1 else 0;
        val vq3 = SelectionActionLambda(sd, 9.toByte());
        val jr4 = MenuClickHandler(vq3, null, sd, mf, 17.toByte());
        if (i4 != 0) {
            a.add(
                ContextMenuEntry(
                    LabelTag.AUTOFILL,
                    context.getString(
                        android.R.string.autofill
                    ),
                    0,
                    jr4
                )
            )
        }

        aa.addSeparator()
        // The menu is built by mutating `aa.items` in place; the return value carries nothing.
        return UnitValue.INSTANCE
    }

    /**
     * Dispatches on `kind`. Each branch first casts the slots and `o` to its own types, so a wrong
     * argument type fails at the cast before any side effect happens.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Kind 0 registers a LifecycleEventHandler, built from the action and state with mode
            // 2, on the host's lifecycle. It returns a disposer holding that same host and
            // observer, so the effect's cleanup can reach the exact observer that was added.
            0.toByte() -> {
                val rc = first as LifecycleHost
                val cc = second as ObserverAction
                val pq = third as StateRef
                val f = o as EffectScope?
                val fa = LifecycleEventHandler(cc, pq, 2.toByte())
                rc.lifecycle.addObserver(fa)
                return ObserverDisposer(rc, fa, 3.toByte())
            }
            // Kind 1 creates a fresh ValueRef and hands the same instance to both the observer and
            // the returned DisposeAction, so anything the observer stores in it is visible at
            // dispose time.
            1.toByte() -> {
                val rc = first as LifecycleHost
                val yc = second as ObserverTarget
                val al = third as UnaryFunction
                val f = o as EffectScope?
                val jf = ValueRef()
                val mc = LifecycleResultObserver(yc, jf, al)
                rc.lifecycle.addObserver(mc)
                return DisposeAction(rc, mc, jf, 1.toByte())
            }
            // Kind 2 adds a title row for the string in `first`, then one row per string in the
            // list held by `third`. A null list falls back to EmptyItems and yields only the title
            // row. Every item row shares the state in `second`.
            2.toByte() -> {
                val s = first as String
                val b1: ThreadStateCache = third as StateRef
                val pq = second as StateRef
                val rows = o as CardRows
                val q = TextRowContent(s,
                    23.toByte());
                rows.row(KeyedComposable(-1413800116, true, q))
                val value = b1.value as List<String>?
                for (s1 in (value ?: EmptyItems.INSTANCE) as List<String>) {
                    rows.row(
                        KeyedComposable(
                            1376429674,
                            true,
                            ItemRowContent(s1, pq, 0.toByte())
                        )
                    )
                }
                return UnitValue.INSTANCE
            }
            // Kind 3 sorts one clipboard item and returns true when the item was taken. A URI is
            // kept only if its scheme is "content". Any other URI is dropped and the item's text
            // is examined instead.
            3.toByte() -> {
                val list = first as ArrayList<Uri>
                val gs = second as PasteConfig
                val list1 = third as ArrayList<String>
                val item = o as ClipData.Item
                var uri = item.uri
                if (uri != null) {
                    if (!Equality.same(uri.getScheme(), "content")) uri = null
                    if (uri != null) {
                        list.add(uri)
                        return true
                    }
                }
                val text = item.text
                val s: String? = text?.toString()
                // Text becomes a separate entry only in mode 2, and only when it is long. More
                // than 1000 code points, or 20 or more line breaks, qualifies. A 21-line paste has
                // 20 breaks and is taken. A 20-line paste of 900 code points has 19 breaks and
                // returns false.
                if (gs.mode == 2 && s != null) {
                    // "\r\n" is tried before the lone "\r" in the alternation, so a Windows line
                    // ending counts as one break, not two.
                    val ed = PatternHolder.findAll(PatternHolder("\r\n|\r|\n"), s)
                    var i1 = 0

                    val cn = Collector(ed)
                    while (cn.hasNext()) {
                        cn.next()
                        i1++
                        if (i1 < 0) {
                            MenuUtils.countOverflow()
                            throw NullPointerException()
                        }
                    }
                    // codePointCount counts a surrogate pair as one character, so the 1000
                    // threshold measures characters rather than UTF-16 units.
                    if (s.codePointCount(0, s.length) > 1000 || i1 >= 20) {
                        list1.add(s);
                        return true
                    }
                }
                return false
            }
            // Kind 4 looks `o` up in the map only when the set contains it. The map value is
            // either a single AnnotatedValue or a HashTable of them. Every value found is appended
            // to the list in `jf`, which is created on first use, so `jf.value` stays null when
            // nothing matches.
            4.toByte() -> {
                val set = first as Set<Any?>
                val hp = second as HashHolder
                val jf = third as ValueRef
                if (set.contains(o)) {
                    val o5 = hp.map.get(o)
                    if (o5 != null) {
                        if (o5 is HashTable) {
                            val kq = o5 as HashTable
                            val b1 = kq.elements
                            val a1 = kq.metadata
                            // `i1` is the index of the last metadata word that is scanned. With
                            // fewer than two words, `i1` is negative and nothing is collected.
                            val i1 = a1.size - 2
                            if (i1 >= 0) {
                                var i2 = 0
                                while (true) {
                                    var l = a1[i2]
                                    // Each group packs eight slot bytes; a byte below 0x80 marks a filled slot.
                                    if (((l.inv() shl 7) and l and -9187201950435737472L) != -9187201950435737472L) {
                                        // Number of slots to read in this group. While `i2 < i1`,
                                        // `(i2 - i1).inv()` is non-negative and shifts to 0,
                                        // giving 8. When `i2 == i1`, `0.inv()` is -1, which shifts
                                        // to 1, giving 7 for the last group.
                                        val i3 = 8 - ((i2 - i1).inv() ushr 31)
                                        for (i4 in (0..<i3)) {
                                            if ((l and 255L) < 128L) {
                                                // A group holds eight slots, so slot `i4` of group
                                                // `i2` sits at element index `i2 * 8 + i4`.
                                                val lt = b1[(i2 shl 3) + i4] as AnnotatedValue
                                                var o6 = jf.value
                                                if (o6 == null) {
                                                    o6 = ArrayList<Any?>()
                                                    jf.value = o6
                                                }
                                                (o6 as MutableList<Any?>).add(lt)
                                            }
                                            // Moves the next slot's metadata byte into the low
                                            // eight bits for the check above.
                                            l = l shr 8
                                        }
                                        // Only the last group has fewer than eight slots, so a
                                        // short group means the scan is finished.
                                        if (i3 != 8) return UnitValue.INSTANCE
                                    }
                                    if (i2 == i1) return UnitValue.INSTANCE
                                    i2++
                                }
                            }
                        } else {
                            // A non-table map value is a single AnnotatedValue and is appended on
                            // its own.
                            val lt = o5 as AnnotatedValue
                            var o6 = jf.value;
                            if (o6 == null) {
                                o6 = ArrayList<Any?>();
                                jf.value = o6
                            }
                            (o6 as MutableList<Any?>).add(lt)
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Kind 5 adds a single row built from the usage stats, the card state and the shared
            // state ref.
            5.toByte() -> {
                val stats = first as OfficialUsageStats
                val kj = second as UsageCardState
                val pq = third as StateRef
                val rows = o as CardRows
                rows.row(
                    KeyedComposable(-502018183, true, SyncSettingRow(
                        stats,
                        kj,
                        pq, 7.toByte()))
                )
                return UnitValue.INSTANCE
            }
            // Kind 6 forwards a toggle's new value as the "setRoutineEnabled" routine action for
            // this bot and routine. The store is called even if the value did not change.
            6.toByte() -> {
                val store = first as AppStore
                val bot = second as Bot
                val routine = third as Routine
                val b1 = o as Boolean
                store.routineAction(
                    bot.id,
                    routine.id,
                    "setRoutineEnabled",
                    b1
                )
                return UnitValue.INSTANCE
            }
            // Kind 7 passes each edit of the schedule text, with the draft, preview and state, to
            // updateRoutineSchedule.
            7.toByte() -> {
                updateRoutineSchedule(
                    first as RoutineScheduleDraft,
                    second as RoutineSchedulePreview,
                    third as StateRef,
                    o as String
                )
                return UnitValue.INSTANCE
            }
            // Kind 8 registers `im` under the key in `second` after removing any leftover value
            // for that key from `cm.values`. It returns a DisposeAction for that key. A key
            // already present in `holder` is reported as used multiple times, and null is returned
            // instead of a disposer.
            8.toByte() -> {
                val cm = first as ComposeMessage
                val im = third as ImageHolder
                val f = o as EffectScope?
                val jq = cm.holder
                if (!jq.containsKey(second)) {
                    cm.values.remove(second)
                    jq.set(second, im)
                    return DisposeAction(cm, second, im, 2.toByte())
                }
                MixedFunctions.reportError("Key ", second, " was used multiple times ")
                return null;
            }
            // Kind 9 stores the chosen display first, then switches the current session to it if
            // there is one. The counter is incremented even when no session exists.
            9.toByte() -> {
                val pq = third as StateRef
                val b1: ThreadStateCache = first as StateRef
                val y = second as Counter2
                val display = o as ScreenDisplay
                pq.value = display
                val value = b1.value as ScreenSession?
                value?.switchDisplay(display);
                y.setCount(y.getCount() + 1)
                return UnitValue.INSTANCE
            }
            // Kind 10 consumes the input and raises the flag only when the flight handler accepts
            // the target together with the pinch handler. Nothing here lowers the flag again.
            10.toByte() -> {
                val mo = first as FlightHandler
                val yq = second as PinchHandler
                val ff = third as AppLifecycle
                val a1 = o as InputRegistration;
                if (mo.handles(a1.target, yq)) {
                    a1.consume();
                    ff.value = true
                }
                return UnitValue.INSTANCE
            }
            // Kind 11 adds one row per share choice. Each row gets the currently chosen value,
            // which may be null, and the shared state ref, so every row can compare itself with
            // the current choice.
            11.toByte() -> {
                val list = first as List<ShareChoice>
                val choice = second as ShareChoice?
                val pq = third as StateRef
                val rows = o as CardRows
                for (choice1 in list) {
                    val e = SyncSettingRow(
                        choice1,
                        choice,
                        pq, 15.toByte())
                    rows.row(KeyedComposable(231435914, true, e))
                }
                return UnitValue.INSTANCE
            }
            // Kind 12 adds one row built from the string, the list and the account store.
            12.toByte() -> {
                val s = first as String
                val list = second as ArrayList<*>
                val store = third as AccountStore
                val rows = o as CardRows
                rows.row(
                    KeyedComposable(
                        -1308606254,
                        true,
                        SyncSettingRow(s,
                            list,
                            store, 17.toByte())
                    )
                )
                return UnitValue.INSTANCE
            }
            // Kind 13 treats only an ErrorCodeException with error code 3 as recoverable. It
            // relaunches a ContinuationLambda for the owner and job in the session's scope. A null
            // throwable or any other error makes this branch throw NullPointerException instead.
            13.toByte() -> {
                val z1 = first as ContinuationBase
                val jn = third as PendingJob
                val e = o as Throwable?;
                if (e !is ErrorCodeException || e.errorCode.toInt() != 3) throw NullPointerException();
                CoroutineLauncher.launch(
                    z1.session.scope,
                    null,
                    null,
                    ContinuationLambda(z1, jn, null, null),
                    3
                );
                return UnitValue.INSTANCE
            }
            // Kind 14 follows the same pattern as kind 0 but uses a NullaryFunction and mode 3. It
            // returns a different disposer type, and the EffectScope cast here is non-null.
            14.toByte() -> {
                val rc = first as LifecycleHost
                val yk = second as NullaryFunction
                val pq = third as StateRef
                val f = o as EffectScope
                val fa = LifecycleEventHandler(yk, pq, 3.toByte())
                rc.lifecycle.addObserver(fa)

                return `OverlayKt$Overlay$lambda$4$0$$inlined$onDispose$1`(
                    rc,
                    fa,
                    2.toByte()
                )
            }
            // Kind 15 adds one row per team member. Each row captures the store, the member, the
            // string and the text state.
            15.toByte() -> {
                val store = first as TeamStore
                val s = second as String
                val cq = third as TextState
                val rows = o as CardRows
                for (member in store.members) {
                    val r = ContentLambda3(
                        store,
                        member,
                        s, cq
                    )
                    rows.row(
                        KeyedComposable(
                            1814942333,
                            true,
                            r
                        )
                    )
                }
                return UnitValue.INSTANCE
            }
            // Kind 16 adds a leading row built from the text state and store, followed by one row
            // per pending invite. The invite rows also carry the identity.
            16.toByte() -> {
                val store = first as TeamStore
                val cq = second as TextState
                val id = third as Identity
                val rows = o as CardRows
                rows.row(KeyedComposable(353509435, true, ClipboardActionHolder(cq, store, 0.toByte())))

                for (invite in store.invites) {
                    val r = ContentLambda3(
                        store,
                        invite, cq, id, 28.toByte()
                    )
                    rows.row(
                        KeyedComposable(
                            -1698086695,
                            true,
                            r
                        )
                    )
                }
                return UnitValue.INSTANCE
            }
            // Kind 17 always adds the first owner row. The second row, built from the other state
            // ref, is added only when the store reports that the user is the owner.
            17.toByte() -> {
                val store = first as TeamStore
                val pq = third as StateRef
                val pq1 = second as StateRef
                val rows = o as CardRows
                val c1 = OwnerRow(store, pq, 0.toByte())
                rows.row(KeyedComposable(-129576130, true, c1))
                if (store.isOwner) {
                    val c2 = OwnerRow(store, pq1, 1.toByte())
                    rows.row(KeyedComposable(-305900669, true, c2))
                }
                return UnitValue.INSTANCE
            }
            // Kind 18 maps one style range and uses the flag to remember whether the previous
            // range equalled `qg1`. Suppose it is called in order on ranges A then B, where A
            // equals `qg1`, B is a TextStyleSpan with the same start and end, and the flag starts
            // false. A is returned unchanged and the flag becomes true. B is then rebuilt with
            // `d`, or with a default TextStyleSpan when `d` is null.
            18.toByte() -> {
                val ff = first as AppLifecycle
                val qg1 = second as StyleRange
                val d = third as TextStyleSpan?
                val qg2 = o as StyleRange
                var qg3: StyleRange
                qg3 = qg2;
                if (ff.value) {
                    val a1 = qg2.item
                    val c = qg2.end
                    val b1 = qg2.start
                    qg3 = if (a1 is TextStyleSpan && b1 == qg1.start && c == qg1.end) StyleRange(
                        b1,
                        c,
                        d ?: TextStyleSpan()
                    ) else qg2
                }
                // This runs after the replacement decision, so the flag affects the next range,
                // not the current one.
                ff.value = (qg1 == qg2)
                return qg3
            }
            // Kind 19 applies every item in the list through the serializer. It notifies the
            // dispatcher held in `jf`, if any, before passing the result to the callback, so the
            // dispatcher sees each new value first.
            19.toByte() -> {
                val mz = first as MessageSerializer
                val al = second as UnaryFunction
                val jf = third as ValueRef
                val list = o as List<Any?>
                val ke = jf.value as ChangeDispatcher?

                var be = mz.applyAll(list)
                ke?.update(null, be)

                al.invoke(be)
                return UnitValue.INSTANCE
            }
            // Kind 20 runs one hardware-key edit command against the editing buffer, chosen by the
            // command's ordinal. Ordinals 27–42 repeat movements from 0–16 and then extend the
            // selection. The flag in `third` is written only by 44 and 45.
            20.toByte() -> {
                val k = first as EditKeyCommand
                val xb = second as ComposeArgs
                val ff = third as AppLifecycle
                val lc = o as LogCaptureTask
                when (k.ordinal) {
                    0 -> {
                        // Left arrow: a caret moves one step left. A selection instead collapses
                        // to its visually left edge, which is the minimum in LTR and the maximum
                        // in RTL. Selection 3..7 in LTR becomes a caret at 3, and in RTL a caret
                        // at 7.
                        val e = lc.cursorMemory;
                        // Horizontal and word moves clear preferredX before moving. The line and
                        // page moves (10, 11, 13, 14, and 29–32) leave it untouched.
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (SelectionRange.isCollapsed(lc.selection)) {
                                lc.moveCursorLeft()
                            } else {
                                var i1 = 0
                                val f = lc.isLtr();
                                val f1 = lc.selection
                                if (f) {
                                    i1 = SelectionRange.min(f1)
                                } else {
                                    i1 = SelectionRange.max(f1)
                                }
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Right arrow mirrors ordinal 0: a caret steps right, and a selection
                    // collapses to its visually right edge, which is the maximum in LTR and the
                    // minimum in RTL.
                    1 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (SelectionRange.isCollapsed(lc.selection)) {
                                lc.moveCursorRight()
                            } else {
                                var i1 = 0
                                val f = lc.isLtr();
                                val f1 = lc.selection
                                if (f) {
                                    i1 = SelectionRange.max(f1)
                                } else {
                                    i1 = SelectionRange.min(f1)
                                }
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Word right: LTR uses the next word offset and RTL the previous one. A null
                    // offset leaves the selection as it is. Empty text skips the move entirely.
                    2 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        val s = g.text;
                        val s1 = g.text;
                        if (s.length > 0) {
                            if (lc.isLtr()) {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.nextWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            } else {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.previousWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Word left, the mirror of 2: LTR uses the previous word offset and RTL the
                    // next.
                    3 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        val s = g.text;
                        val s1 = g.text;
                        if (s.length > 0) {
                            if (lc.isLtr()) {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.previousWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            } else {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.nextWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Ordinals 4–7 delegate paragraph and line-edge moves directly, without the
                    // empty-text check or the preferredX reset.
                    4 -> {
                        lc.moveToNextParagraph()
                        return UnitValue.INSTANCE
                    }
                    5 -> {
                        lc.moveToPreviousParagraph()
                        return UnitValue.INSTANCE
                    }
                    6 -> {
                        lc.moveToLineStart()
                        return UnitValue.INSTANCE
                    }
                    7 -> {
                        lc.moveToLineEnd()
                        return UnitValue.INSTANCE
                    }
                    // Ordinal 8 goes to the visual line start, which is the logical start in LTR
                    // and the logical end in RTL. Ordinal 9 below is its mirror.
                    8 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (lc.isLtr()) {
                                lc.moveToLineStart()
                            } else {
                                lc.moveToLineEnd()
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    9 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (lc.isLtr()) {
                                lc.moveToLineEnd()
                            } else {
                                lc.moveToLineStart()
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Line up. Without layout information there is nothing to measure, so the
                    // caret does not move.
                    10 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.layoutInfo;
                            if (c1 != null) {
                                val i1 = lc.lineOffsetBy(c1, -1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    11 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.layoutInfo;
                            if (c1 != null) {
                                val i1 = lc.lineOffsetBy(c1, 1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // These two ordinals are accepted but do nothing.
                    12, 48 -> return UnitValue.INSTANCE
                    // Page up and page down (13, 14) work like the line moves but use page
                    // information and pageOffsetBy.
                    13 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.pageInfo;
                            if (c1 != null) {
                                val i1 = lc.pageOffsetBy(c1, -1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    14 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.pageInfo;
                            if (c1 != null) {
                                val i1 = lc.pageOffsetBy(c1, 1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        return UnitValue.INSTANCE
                    }
                    // Ordinals 15 and 16 move the caret to the very start or the very end of the
                    // text. Ordinal 16 uses the text length as the offset.
                    15 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            lc.setSelection(0, 0)
                        }
                        return UnitValue.INSTANCE
                    }
                    16 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val length = g.text.length;
                            lc.setSelection(length, length)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Ordinals 17–19 delegate to the clipboard actions. Copy is called with false.
                    17 -> {
                        xb.clipboardActions.copy(false)
                        return UnitValue.INSTANCE
                    }
                    18 -> {
                        val clipboard = xb.clipboardActions
                        clipboard.paste()
                        return UnitValue.INSTANCE
                    }
                    19 -> {
                        xb.clipboardActions.cut()
                        return UnitValue.INSTANCE
                    }
                    // Ordinals 20–25 are delete variants. Each passes deleteWith an
                    // EditCommandLambda whose tag is one more than the ordinal, from 21 to 26. A
                    // null result means there is nothing to delete; otherwise the returned
                    // commands are applied to the field.
                    20 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                21.toByte()
                            )
                        );
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    21 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                22.toByte()
                            )
                        );
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    22 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                23.toByte()
                            )
                        )
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    23 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                24.toByte()
                            )
                        )
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    24 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                25.toByte()
                            )
                        )
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    25 -> {
                        val list = lc.deleteWith(
                            EditCommandLambda(
                                26.toByte()
                            )
                        )
                        if (list != null) {
                            xb.applyCommands(list)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Select all: the selection becomes 0..length, which is done only when the
                    // text is non-empty.
                    26 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            lc.setSelection(0, g.text.length)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Unlike ordinal 0, this always steps the caret left, even when there is a
                    // selection, and then extends. Ordinal 28 does the same to the right.
                    27 -> {
                        lc.moveCursorLeft()
                        lc.extendSelection()
                        // In ordinals 29–34, each movement matches a non-extending ordinal (10,
                        // 11, 13, 14, 15, 16 in turn) and is followed by extendSelection. The
                        // extension runs even when the text is empty.
                        return UnitValue.INSTANCE
                    }
                    28 -> {
                        lc.moveCursorRight();
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    29 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.layoutInfo;
                            if (c1 != null) {
                                val i1 = lc.lineOffsetBy(c1, -1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    30 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.layoutInfo;
                            if (c1 != null) {
                                val i1 = lc.lineOffsetBy(c1, 1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    31 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.pageInfo;
                            if (c1 != null) {
                                val i1 = lc.pageOffsetBy(c1, -1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    32 -> {
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val c1 = lc.pageInfo;
                            if (c1 != null) {
                                val i1 = lc.pageOffsetBy(c1, 1);
                                lc.setSelection(i1, i1)
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    33 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            lc.setSelection(0, 0)
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    34 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val length = g.text.length;
                            lc.setSelection(length, length)
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    // Ordinal 35 repeats the movement of ordinal 3 and ordinal 36 repeats ordinal
                    // 2, each followed by extendSelection.
                    35 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        val s = g.text;
                        val s1 = g.text;
                        if (s.length > 0) {
                            if (lc.isLtr()) {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.previousWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            } else {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.nextWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    36 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        val s = g.text;
                        val s1 = g.text;
                        if (s.length > 0) {
                            if (lc.isLtr()) {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.nextWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            } else {
                                e.preferredX = null;
                                if (s1.length > 0) {
                                    val c1 = lc.previousWordOffset()
                                    if (c1 != null) {
                                        val i1 = c1.toInt()
                                        lc.setSelection(i1, i1)
                                    }
                                }
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    // Ordinals 37–42 repeat ordinals 4–9 and then extend the selection.
                    37 -> {
                        lc.moveToNextParagraph();
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    38 -> {
                        lc.moveToPreviousParagraph();
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    39 -> {
                        lc.moveToLineStart();
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    40 -> {
                        lc.moveToLineEnd();
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    41 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (lc.isLtr()) {
                                lc.moveToLineStart()
                            } else {
                                lc.moveToLineEnd()
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    42 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            if (lc.isLtr()) {
                                lc.moveToLineEnd()
                            } else {
                                lc.moveToLineStart()
                            }
                        }
                        lc.extendSelection()
                        return UnitValue.INSTANCE
                    }
                    // Collapses a selection onto its end offset, with no extension. A selection
                    // from 2 to 9 becomes a caret at 9.
                    43 -> {
                        val e = lc.cursorMemory;
                        e.preferredX = null;
                        val g = lc.annotatedText;
                        if (g.text.length > 0) {
                            val f = lc.selection
                            // the low 32 bits of the packed selection hold its end offset
                            val i1 = (f and 4294967295L).toInt()
                            lc.setSelection(i1, i1)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Enter: a multi-line field commits a newline with cursor position 1. A
                    // single-line field runs the configured IME action instead and stores in the
                    // flag whether that action was handled.
                    44 -> {
                        if (!xb.singleLine) {
                            xb.applyCommands(
                                MenuUtils.listOf(
                                    CommitTextCommand(
                                        "\n",
                                        1
                                    )
                                )
                            );
                        } else {
                            val state = xb.state
                            val actions = state.keyboardActions
                            val k1 = xb.imeAction
                            ff.value = actions.runner.handlers.runAction(k1)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Tab: a multi-line field commits a tab character. A single-line field inserts
                    // nothing and sets the flag to false.
                    45 -> {
                        if (!xb.singleLine) {
                            xb.applyCommands(
                                MenuUtils.listOf(
                                    CommitTextCommand(
                                        "\t",
                                        1
                                    )
                                )
                            );
                        } else {
                            ff.value = false
                        }
                        return UnitValue.INSTANCE
                    }
                    // Undo first records the current value, so the state being left can be redone.
                    // It then pops the top of the undo stack only if an older entry lies beneath
                    // it. The popped entry moves to the redo stack, and its text length is
                    // subtracted from storedChars. With a stack of B on top of A, B moves to redo
                    // and A is emitted. A single-entry stack changes nothing and emits nothing.
                    46 -> {
                        val h = xb.history;
                        val brushSpec = BrushSpec.copyWith(
                            lc.value,
                            lc.annotatedText,
                            lc.selection,
                            4
                        )
                        h.record(brushSpec);
                        var o2: BrushSpec? = null;
                        val a3 = h.undoStack;
                        if (a3 != null) {
                            val c3 = a3.next as HistoryEntry?;
                            if (c3 != null) {
                                h.undoStack = c3
                                h.storedChars -= (a3.value as BrushSpec).annotatedText.text.length
                                val be = a3.value as BrushSpec
                                val b1 = h.redoStack
                                h.redoStack = HistoryEntry(b1, be, false, 8.toByte())
                                o2 = c3.value as BrushSpec;
                            }
                        }
                        if (o2 != null) {
                            xb.onValueChange.invoke(o2)
                        }
                        return UnitValue.INSTANCE
                    }
                    // Redo moves the top redo entry back onto the undo stack, adds its text length
                    // to storedChars and emits it as the new value. An empty redo stack does
                    // nothing.
                    47 -> {
                        val h = xb.history;
                        var o4: BrushSpec? = null;
                        val b1 = h.redoStack;
                        if (b1 != null) {
                            h.redoStack = b1.next as HistoryEntry?
                            val be = b1.value as BrushSpec
                            val a1 = h.undoStack;
                            h.undoStack = HistoryEntry(a1, be, false, 8.toByte())
                            val i1 = h.storedChars;
                            h.storedChars = be.annotatedText.text.length + i1
                            o4 = b1.value as BrushSpec;
                        }
                        if (o4 != null) {
                            xb.onValueChange.invoke(o4)
                        }
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        // An ordinal not listed above goes to Branches.unexpected, and this branch
                        // returns null instead of Unit.
                        Branches.unexpected();
                        return null
                    }
                }
            }
            // Kind 21 builds the same five-entry menu as kind 24, but for FieldSelectionManager.
            // Cut, copy and paste also require a clipboard, and cut and copy are not offered while
            // the transformation is an AgentLoopContext. Each click handler is wrapped in an
            // Interceptor with mode 2.
            21.toByte() -> {
                val ad = first as FieldSelectionManager
                val cq = second as TextState
                val context = third as Context
                val aa = o as ClipboardActionContext
                aa.addSeparator()
                val a1 = aa.items;

                // Cut needs a non-empty selection, an editable field, a transformation that is not
                // an AgentLoopContext, and a clipboard.
                val i1 = if (!SelectionRange.isCollapsed(ad.currentValue().selection) && ad.isEditable() && ad.transformation !is AgentLoopContext && ad.clipboard != null) 1 else 0;
                val tc = SelectionCommandLambda(ad, null, 1.toByte());
                val dd = HitTestScopeData(cq, tc, 0.toByte());
                val jr = Interceptor(dd, null, 2.toByte());
                if (i1 != 0) {
                    a1.add(
                        ContextMenuEntry(
                            LabelTag.CUT,
                            context.getString(
                                android.R.string.cut
                            ),
                            android.R.attr.actionModeCutDrawable,
                            jr
                        )
                    )
                }

                // Copy uses the same conditions as cut except for editability, so read-only text
                // can still be copied.
                val i2 = if (!SelectionRange.isCollapsed(ad.currentValue().selection) && ad.transformation !is AgentLoopContext && ad.clipboard != null) 1 else 0;
                val tc1 = SelectionCommandLambda(ad, null, 2.toByte());
                val dd1 = HitTestScopeData(cq, tc1, 0.toByte());
                val jr1 = Interceptor(dd1, null, 2.toByte());
                if (i2 != 0) {
                    a1.add(
                        ContextMenuEntry(
                            LabelTag.COPY,
                            context.getString(
                                android.R.string.copy
                            ),
                            android.R.attr.actionModeCopyDrawable,
                            jr1
                        )
                    )
                }

                // Paste reads `hasClipContent` as a non-null Boolean; the cast fails if that state
                // holds null.
                val i3 = if (ad.isEditable() && (ad.hasClipContent.value as Boolean) && ad.clipboard != null) 1 else 0;
                val tc3 = SelectionCommandLambda(ad, null, 3.toByte());
                val dd2 = HitTestScopeData(cq, tc3, 0.toByte());
                val jr2 = Interceptor(dd2, null, 2.toByte());
                if (i3 != 0) {
                    a1.add(
                        ContextMenuEntry(
                            LabelTag.PASTE,
                            context.getString(
                                android.R.string.paste
                            ),
                            android.R.attr.actionModePasteDrawable,
                            jr2
                        )
                    )
                }

                // Select-all uses the same rule as in drawSelection: it is hidden when the
                // selection already spans the whole text, including empty text.
                val i4 = if (SelectionRange.length(ad.currentValue().selection) != ad.currentValue().annotatedText.text.length) 1 else 0;
                val ed = ElementBase(ad, 0.toByte());
                val ed1 = ElementBase(ad, 1.toByte());
                val jr3 = Interceptor(ed1, ed, 2.toByte());
                if (i4 != 0) {
                    a1.add(
                        ContextMenuEntry(
                            LabelTag.SELECT_ALL,
                            context.getString(
                                android.R.string.selectAll
                            ),
                            android.R.attr.actionModeSelectAllDrawable,
                            jr3
                        )
                    )
                }

                // Autofill is offered only in an editable field with just a caret.
                val i5 = if (ad.isEditable() && SelectionRange.isCollapsed(
                        ad.currentValue().selection
                    )
                ) 1 else 0;
                val ed2 = ElementBase(ad, 2.toByte());
                val jr4 = Interceptor(ed2, null, 2.toByte());
                if (i5 != 0) {
                    a1.add(
                        ContextMenuEntry(
                            LabelTag.AUTOFILL,
                            context.getString(
                                android.R.string.autofill
                            ),
                            0,
                            jr4
                        )
                    )
                }
                aa.addSeparator()
                return UnitValue.INSTANCE
            }
            // Kind 22 starts dragging the cursor handle. It stores the bottom-centre of the cursor
            // bounds in `i1` and resets `i2` to 0. It marks dragging, sets the drag position, and
            // then starts the drag from `i1`, which must already hold the new offset when
            // startDrag reads it.
            22.toByte() -> {
                val i1 = first as TimeHolder
                val sd = second as SelectionManager
                val i2 = third as TimeHolder
                val cw = o as CursorOffset
                val r = sd.cursorBounds();
                i1.value = OffsetConversion.toOffset(r.bottomCenter());
                i2.value = 0L;
                sd.setDragging(true);
                val cursor = sd.layoutHandle();
                val l: Long
                // 9205357640488583168L packs two NaN floats, used when no layout is attached
                l = cursor?.toRootOffset(0L) ?: 9205357640488583168L
                sd.dragPosition.value = CursorOffset(l);
                sd.startDrag(HandleKind.Cursor, i1.value)
                return UnitValue.INSTANCE
            }
            // Kind 23 handles a tap. `e` always runs first. Only an enabled and focused field goes
            // on to run `kb`, show handles when there is text, reset the mode to None and place a
            // collapsed caret at the character offset under the tap.
            23.toByte() -> {
                val e = first as TaskRunner
                val sd = second as SelectionManager
                val kb = third as EditorActionsLambda
                val cw = o as CursorOffset
                e.invoke()
                val i1 = sd.isEnabled;
                val b1 = sd.layoutState;
                if (i1 && sd.isFocused) {
                    kb.invoke()
                    if (sd.fieldState.snapshot().text.length > 0) {
                        sd.setHandlesVisible(true)
                    }
                    sd.setMode(AgentLoopMode.None);

                    val cursor = b1.offsetAt(cw.value);
                    val cursor1 = CursorMath.collapsedAt(b1, cursor);
                    sd.updateSelection(cursor1)
                }
                return UnitValue.INSTANCE
            }
            24.toByte() -> {
                return drawSelection(o)
            }
            // Kind 25 receives the result of a permission request. It acts only if the pending bot
            // and generation pair still matches the app's current generation and selected bot. A
            // grant starts voice, and a denial reports a CallService permission failure and runs
            // `yk`. If the pending pair is ("a", 4) but the generation is now 5, nothing happens.
            25.toByte() -> {
                val store = first as AppStore
                val yk = second as NullaryFunction
                val pq = third as StateRef
                val booleanValue = o as Boolean
                val value = pq.value as ValuePair?;
                // The pending pair is cleared before any check, so each pending request is
                // consumed by the first result, even one that turns out to be stale.
                pq.value = null
                if (value != null) {
                    val o5 = value.first
                    val o6 = value.second
                    val generation = (store.state.current.value as AppState).generation;
                    val number = o6 as Number;
                    if (generation == number.toInt() && Equality.same(
                            (store.state.current.value as AppState).selectedBot,
                            o5
                        )
                    ) {
                        if (booleanValue) {
                            val s = o5 as String
                            startVoice(
                                number.toInt(),
                                store, s
                            )
                        } else {
                            VoiceDiagnostics.report(
                                VoiceDiagnosticPart.CallService,
                                VoiceDiagnosticOutcome.Failed,
                                VoiceDiagnosticError.Permission
                            );
                            yk.invoke()
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // The default branch sends a typed message. Blank input sends nothing. Otherwise a
                // PendingSend is built with the bot's id, the trimmed text, the current time, the
                // client sender and the user-message trace header, and it is delivered to the
                // thread whose id is in `third`. Input "  hi " is sent as "hi".
                val store = first as AppStore
                val bot = second as Bot
                val s = third as String
                val s1 = o as String
                val id = bot.id;
                if (!StringUtils.isBlank(s1)) {
                    // A new random UUID is generated for every send, so two identical messages
                    // still get distinct ids.
                    val uuid = UUID.randomUUID()
                    val s2 = Objects.requireNonNull(
                        uuid.toString()
                    )
                    val s3 = id
                    val s4 = StringUtils.trim(s1).toString()
                    val currentTimeMillis = System.currentTimeMillis()
                    val sender = ClientEnv.getSender()
                    val header = SentryTrace.userMessage()
                        .getHeader();

                    val pendingSend = PendingSend(
                        s2,
                        s3,
                        s4,
                        currentTimeMillis,
                        null,
                        null,
                        null,
                        null,
                        sender,
                        header,
                        1008
                    );
                    store.deliverToThread(
                        s,
                        pendingSend
                    )
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
