/*
 * Builds a bot's work-status capsule and its stop-confirmation dialog with Jetpack Compose.
 * WorkCapsule splits the bot's tasks into live ones and a count of Waiting ones, derives a
 * CapsuleLabel or none, and keeps the latest non-null label in remembered state that the animated
 * content lambda reads. Two more remembered states, detailsOpen and stopConfirm, are shared with
 * that lambda; detailsOpen also drives StopWorkDialog's open flag. StopWorkDialog wraps the
 * confirm callback in a remembered action and passes it on to BralafenDialog.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.WorkStatus;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationUtils;
import unnamed.ComposableLambda;
import unnamed.ComposableLambda3;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda4;
import unnamed.Composer;
import unnamed.EmptyMarker;
import unnamed.EmptyMarker2;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.ListHelpers;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.ScopeUpdateRecord;
import unnamed.SheetKt2;
import unnamed.SingleArgFunction;
import unnamed.StatusAction;
import unnamed.StopAction;
import unnamed.ThunkAction;
import unnamed.ToggleStateAction;
import unnamed.TransitionsKt;
import unnamed.WorkCapsuleLambda;

public abstract class WorkCapsuleKt {

	/** Asks for confirmation before a running task is stopped. */
	public static void StopWorkDialog(boolean open, ThunkAction onDismiss, ThunkAction onConfirm, Composer composer, int changed) {
		// Null callbacks fail with a NullPointerException before any group is opened.
		onDismiss.getClass();
		onConfirm.getClass();
		composer.startRestartGroup(2098534917);
		// Flag pairs per parameter: open gets 4 or 2; onDismiss gets 32 or 16, computed only when
		// the caller left its bits at zero; onConfirm gets 256 or 128. WorkCapsule passes 48, so
		// its onDismiss bits are taken as given.
		int dirty = (composer.changedFlag(open) ? 4 : 2) | changed;
		int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty)
				| (composer.changedInstance(onConfirm) ? 256 : 128);
		// Skipping is possible only when bit 1 is clear and the masked flags read exactly 146 = 2
		// + 16 + 128, that is, every parameter reported unchanged.
		if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
			// True only when onConfirm was flagged as a different instance (256), which forces a
			// new confirm action.
			boolean confirmChanged = (dirty2 & 0x380) == 256;
			Object d = composer.rememberedValue();
			if (confirmChanged || d == EmptyMarker.INSTANCE) {
				d = new StopAction(onConfirm, (byte) 20);
				composer.updateRememberedValue(d);
			}
			ThunkAction confirmAction = (ThunkAction) d;
			// Shifting by three moves each flag one parameter slot along, since open and onDismiss
			// sit one place later in BralafenDialog's argument list; the masks keep only those two
			// slots.
			int shifted = dirty2 << 3;
			DialogKt.BralafenDialog("Stop this task?", open, onDismiss, "What it already changed stays.", null, null, confirmAction, composer,
					shifted & 0x70 | 0xc06 | shifted & 0x380, 48);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ComposeLambda4(open, onDismiss, onConfirm, changed);
		}
	}

	/** A capsule summing up the bot's work in progress: what needs the
	 user, the running task's activity, or the task counts. Stopping a task
	 goes through [StopWorkDialog]. */
	public static void WorkCapsule(Bot bot, boolean compact, ThunkAction onStop, SingleArgFunction ui, Modifier modifier, Composer composer, int changed) {
		// Null callbacks fail here, before the restart group opens.
		onStop.getClass();
		ui.getClass();
		composer.startRestartGroup(79808133);
		// One flag pair per parameter: bot 4/2, compact 32/16, onStop 256/128, ui 2048/1024;
		// 0x6000 is always set in the modifier's slot.
		int dirty = changed | (composer.changedInstance(bot) ? 4 : 2) | (composer.changedFlag(compact) ? 32 : 16)
				| (composer.changedInstance(onStop) ? 256 : 128) | (composer.changedInstance(ui) ? 2048 : 1024) | 0x6000;
		Modifier scopeModifier;
		// Skips only when bit 1 is clear and the masked value is 9362 = 2 + 16 + 128 + 1024 +
		// 8192, meaning bot, compact, onStop and ui all reported unchanged, with 8192 coming from
		// the fixed modifier bits.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			List<WorkTask> work = bot.getWork();
			// Labels are translated with the composer's translator, not with the ui parameter,
			// which only feeds the stop action.
			SingleArgFunction ui2 = L10nKt.translator(composer);
			work.getClass();
			ui2.getClass();
			// Live tasks are those whose status reports getLive(); the first of them is later used
			// as the running task.
			ArrayList<WorkTask> live = new ArrayList<>();
			for (WorkTask task : work) {
				if (task.getStatus().getLive()) {
					live.add(task);
				}
			}
			CapsuleLabel capsuleLabel = null;
			int waiting = 0;
			if (!work.isEmpty()) {
				// Counts Waiting tasks across all work, live or not; if the increment wraps below
				// zero, throwCountOverflow is called.
				for (WorkTask task : work) {
					if (task.getStatus() == WorkStatus.Waiting && ++waiting < 0) {
						AnimationUtils.throwCountOverflow();
						throw null;
					}
				}
			}
			// With no live task and none waiting, the label stays null and the capsule is hidden.
			// Example: a single Waiting task whose status is not live leaves running null and
			// falls to the last branch, with status Waiting and the counts text.
			if (!live.isEmpty() || waiting != 0) {
				WorkTask running = (WorkTask) ListHelpers.firstOrNull(live);
				boolean needsYou = false;
				// A NeedsYou status among the live tasks takes precedence over every other case.
				for (WorkTask task : live) {
					if (task.getStatus() == WorkStatus.NeedsYou) {
						needsYou = true;
						break;
					}
				}
				if (needsYou) {
					Iterable parts = AnimationUtils.listOf(new String[]{(String) ui2.invoke("Needs you"),
							WorkWordsKt.workCounts(work, ui2)});
					// Empty parts are dropped before joining with " · ", so an empty part adds no
					// stray separator.
					ArrayList<Object> lines = new ArrayList<>();
					for (Object part : parts) {
						if (((String) part).length() > 0) {
							lines.add(part);
						}
					}
					String text = ListHelpers.joinToString(lines, " \u00b7 ", null, null, null, 62);
					capsuleLabel = new CapsuleLabel(WorkStatus.NeedsYou, text, null, running);
				} else if (running != null && waiting == 0) {
					capsuleLabel = new CapsuleLabel(WorkStatus.Working,
							running.getActivity().length() == 0 ? running.getTitle()
							: (String) ui2.invoke(running.getActivity()), running.getStartedAt(), running);
				} else {
					// Otherwise the counts text is shown, with status Waiting when no task is live
					// and Working when some are.
					capsuleLabel = new CapsuleLabel(live.isEmpty() ? WorkStatus.Waiting : WorkStatus.Working,
							WorkWordsKt.workCounts(work, ui2), null, running);
				}
			}
			Object cur = composer.rememberedValue();
			Object empty = EmptyMarker.INSTANCE;
			// The state is created once with the first label, which may be null.
			if (cur == empty) {
				cur = ComposeHelpers.createMutableState(capsuleLabel);
				composer.updateRememberedValue(cur);
			}
			MutableState currentState = (MutableState) cur;
			// A null label never overwrites the state, so while the capsule hides, the content
			// lambda still reads the last non-null label; an equal label is not written again.
			if (capsuleLabel != null && !capsuleLabel.equals((CapsuleLabel) currentState.getValue())) {
				currentState.setValue(capsuleLabel);
			}
			Object d = composer.rememberedValue();
			if (d == empty) {
				// detailsOpen starts false and stopConfirm starts null; both are remembered once
				// and shared with the content lambda.
				d = ComposeHelpers.createMutableState(Boolean.FALSE);
				composer.updateRememberedValue(d);
			}
			MutableState detailsOpen = (MutableState) d;
			Object obj8 = composer.rememberedValue();
			if (obj8 == empty) {
				obj8 = ComposeHelpers.createMutableState(null);
				composer.updateRememberedValue(obj8);
			}
			MutableState stopConfirm = (MutableState) obj8;
			boolean visible = capsuleLabel != null;
			int motionStable = Motion.$stable;
			// Enters by fading and expanding, exits by fading and shrinking, using the shared
			// motion specs.
			EnterTransition enter = TransitionsKt.fadeIn(Motion.fade(), 2).plus(TransitionsKt.expandIn(Motion.getLayoutSize(), 14));
			ExitTransition exit = TransitionsKt.fadeOut(Motion.fade(), 2).plus(TransitionsKt.shrinkOut(Motion.getLayoutSize(), 14));
			// The content lambda is remembered under a fixed key and reads the label through
			// currentState rather than through capsuleLabel.
			ComposableLambda content = Objects2.rememberLambda(2067919709, new ComposableLambda3(currentState, onStop, compact, stopConfirm, detailsOpen), composer);
			SheetKt2.animatedVisibility(visible, modifier, enter, exit, null, content, composer, 196656, 16);
			// The dialog's open flag comes from detailsOpen, and its dismiss action is built once
			// on that same state because it has no other inputs.
			boolean dialogOpen = (Boolean) detailsOpen.getValue();
			Object d2 = composer.rememberedValue();
			if (d2 == empty) {
				d2 = new ToggleStateAction(detailsOpen, (byte) 15);
				composer.updateRememberedValue(d2);
			}
			ThunkAction dismissAction = (ThunkAction) d2;
			// True only when ui was flagged as a different instance (2048), which rebuilds the
			// confirm action around ui and stopConfirm.
			boolean stopChanged = (dirty & 0x1c00) == 2048;
			Object d3 = composer.rememberedValue();
			if (stopChanged || d3 == empty) {
				d3 = new StatusAction(ui, stopConfirm, (byte) 2);
				composer.updateRememberedValue(d3);
			}
			// Passes 48, so StopWorkDialog uses these bits for onDismiss instead of comparing it
			// itself.
			StopWorkDialog(dialogOpen, dismissAction, (ThunkAction) d3, composer, 48);
			scopeModifier = modifier;
		} else {
			composer.skipToGroupEnd();
			scopeModifier = modifier;
		}
		ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Stores the original arguments and the caller's changed flags in the restart scope's
			// update block.
			endRestartGroup.updateBlock = new WorkCapsuleLambda(bot, compact, onStop, ui, scopeModifier, changed);
		}
	}
}
