/*
 * Maps one argument to either a screen key or an enter/exit transition pair, chosen by the variant
 * byte. Variants 0, 1 and the fallback return identity strings for details screens, team groups
 * and vault pages. Variants 2 and 3 read initial and target states from a ContentTransitionScope
 * and return a TransitionPair built from slide and fade specs. The root flow slides between
 * pairing and the welcome or choose screens and crossfades for any other pair, while the step flow
 * always slides and fades on springs.
 */
package com.bralafen.android

import com.bralafen.android.design.Motion
import unnamed.ConditionalOffset
import unnamed.ContentTransitionScope
import unnamed.EnterSpec
import unnamed.ExitSpec
import unnamed.MotionSpec
import unnamed.OffsetMapper
import unnamed.OffsetSelector
import unnamed.SingleArgFunction
import unnamed.SlideOffset
import unnamed.SlideSpec
import unnamed.StateSegment
import unnamed.TransitionPair
import unnamed.TransitionParts
import unnamed.Transitions

/** Key that identifies a details screen. */
private val DetailsScreen.key: String
    get() =
        when (this) {
            is DetailsScreen.Thread -> "thread:$taskId"
            is DetailsScreen.Page -> "page:${page.name}"
            is DetailsScreen.Exam -> "exam:$sittingId"

            is DetailsScreen.ExamSuite -> "suite:${suite.id}"
            is DetailsScreen.Profile -> ""
        }

class ScreenTransitionMapper(
    val variant: Byte,
) : SingleArgFunction {
    override fun invoke(p: Any?): Any? =
        when (variant.toInt()) {
            // Details screens of the Profile kind all share the same key, while the other kinds
            // embed an id or name.
            0 -> (p as DetailsScreen).key

            1 -> (p as TeamGroup).id

            2 -> {
                val segment: StateSegment = p as ContentTransitionScope
                val initial = segment.initialState()
                val pairing = Root.Pairing
                val choose = Root.Choose
                val welcome = Root.Welcome
                val transition: TransitionPair
                // With && binding before ||, this is false only when the initial state is Welcome
                // or Choose and the target is Pairing: Welcome to Pairing takes the else branch,
                // Pairing to Choose the inner branch, and Welcome to Choose the plain fade.
                if (initial != welcome && segment.initialState() != choose || segment.targetState() != pairing) {
                    if (segment.initialState() == pairing &&
                        (segment.targetState() == welcome || segment.targetState() == choose)
                    ) {
                        // Leaving pairing back to welcome/choose
                        val layoutOffset: MotionSpec = Motion.layoutOffset
                        // The reverse slide swaps the forward pair's offsets: entry uses
                        // OffsetSelector(14) and exit SlideOffset(1), where the forward direction
                        // uses SlideOffset(1) in and OffsetSelector(13) out.
                        val enterOffset = OffsetSelector(14)
                        val enterMapper = OffsetMapper(enterOffset, 0)
                        val enter = EnterSpec(TransitionParts(null, SlideSpec(enterMapper, layoutOffset), null, null, null, 125))
                            .plus(Transitions.fadeIn(Motion.fade(), 2))
                        val exitLayoutOffset: MotionSpec = Motion.layoutOffset
                        val exitOffset = SlideOffset(1)
                        val exitMapper = OffsetMapper(exitOffset, 2)
                        val exit = ExitSpec(TransitionParts(null, SlideSpec(exitMapper, exitLayoutOffset), null, null, null, 125))
                            .plus(Transitions.fadeOut(Motion.fade(), 2))
                        transition = TransitionPair(enter, exit)
                    } else {
                        // Any root change not involving pairing on one side and welcome or choose
                        // on the other, such as Welcome to Choose, only crossfades with the same
                        // fade motion.
                        val enter = Transitions.fadeIn(Motion.fade(), 2)
                        val exit = Transitions.fadeOut(Motion.fade(), 2)
                        transition = TransitionPair(enter, exit)
                    }
                } else {
                    // Entering pairing from welcome/choose
                    val layoutOffset: MotionSpec = Motion.layoutOffset
                    // Enter and exit mappers differ only in their offset source and mode (0 for
                    // entry, 2 for exit), both sliding on Motion.layoutOffset.
                    val enterOffset = SlideOffset(1)
                    val enterMapper = OffsetMapper(enterOffset, 0)
                    val enter = EnterSpec(TransitionParts(null, SlideSpec(enterMapper, layoutOffset), null, null, null, 125))
                        .plus(Transitions.fadeIn(Motion.fade(), 2))
                    val exitLayoutOffset: MotionSpec = Motion.layoutOffset
                    val exitOffset = OffsetSelector(13)
                    val exitMapper = OffsetMapper(exitOffset, 2)
                    val exit = ExitSpec(TransitionParts(null, SlideSpec(exitMapper, exitLayoutOffset), null, null, null, 125))
                        .plus(Transitions.fadeOut(Motion.fade(), 2))
                    transition = TransitionPair(enter, exit)
                }
                transition
            }

            3 -> {
                val segment: StateSegment = p as ContentTransitionScope
                // Computed once and given to both offset rules, so the entering and leaving steps
                // always agree on the slide for a move to or from Scan.
                val toScan = segment.targetState() == Step.Scan
                val enterSpring: MotionSpec = Motion.spring(0.45f)
                // Both slides and both fades here use Motion.spring(0.45f), unlike the root flow's
                // layoutOffset and fade motions.
                val enterOffset = ConditionalOffset(12, toScan)
                val enterMapper = OffsetMapper(enterOffset, 0)
                val enter = EnterSpec(TransitionParts(null, SlideSpec(enterMapper, enterSpring), null, null, null, 125))
                    .plus(Transitions.fadeIn(Motion.spring(0.45f), 2))
                val exitSpring: MotionSpec = Motion.spring(0.45f)
                val exitOffset = ConditionalOffset(13, toScan)
                val exitMapper = OffsetMapper(exitOffset, 2)
                val exit = ExitSpec(TransitionParts(null, SlideSpec(exitMapper, exitSpring), null, null, null, 125))
                    .plus(Transitions.fadeOut(Motion.spring(0.45f), 2))
                TransitionPair(enter, exit)
            }

            else -> (p as VaultPage).key
        }
}
