/*
 * Compose UI for the account's main tab area. MainTabs picks the first bot state with a selected
 * bot, logs a Bots screen view, and derives a content padding from the top system-bar inset; it
 * then hands all of these to a glass stage whose layers come from TabsLayoutContent and
 * NavStackLambda. TabContent decides what a tab key shows: the removed-computer screen, the bot
 * roster, or a chat for one bot state. HomeBar draws a bottom row holding an apps button and a
 * search field. Every composable here that opens a restart group stores an update object when it
 * closes, so the runtime can re-run it with the same arguments.
 */
package com.bralafen.android;

import com.bralafen.android.core.Computer;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.GlassKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import unnamed.ComposableLambda;
import unnamed.AccountResetAction;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.ComposeNodeKeys;
import unnamed.ComposableDefaults;
import unnamed.ColumnLayouts;
import unnamed.LabelProperties;
import unnamed.InsetModifiers;
import unnamed.ModifierExtensions;
import unnamed.UiContentLambda;
import unnamed.Alignments;
import unnamed.BoxLayouts;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.StoreAction;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import unnamed.ContentSlot;
import unnamed.ChangedFlags;
import unnamed.LocalProviders;
import unnamed.AlignmentLambda;
import unnamed.TextViews;
import unnamed.ComposeHelpers;
import unnamed.ScopeUpdateRecord;
import kotlin.jvm.functions.Function2;
import unnamed.ComposableFunction2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerMarkers;
import androidx.compose.runtime.State;
import unnamed.ModifierChains;
import unnamed.UiComposer;
import unnamed.ClipModifiers;
import unnamed.ShapeTokens;
import androidx.compose.ui.unit.Density;
import unnamed.RowLayouts;
import unnamed.ModifierMaterializer;
import unnamed.NodeHelpers;
import unnamed.SemanticsModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.LayoutUtils;
import unnamed.RemovedComputerUpdate;
import unnamed.HomeBarUpdate;
import unnamed.NoOpModifier;
import unnamed.ListenerAction;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.WindowInsetsStore;
import unnamed.TabsLayoutContent;
import unnamed.DpValue;
import unnamed.NavStackLambda;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.foundation.layout.WindowInsets;
import unnamed.LayoutElement;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.MainTabsUpdate;
import unnamed.InsetsHolder;

public abstract class MainTabsKt {

	/**
	 * Runs its body only when shouldExecute allows it and otherwise skips to the group end. Both
	 * paths close the restart group and register a MainTabsUpdate.
	 */
	public static final void MainTabs(
		final AccountContext accountContext,
		final ArrayList bots,
		final AccountStore store,
		final ThunkAction onPaywall,
		final ThunkAction onUpgrade,
		final SingleArgFunction onPermissions,
		final SingleArgFunction onRecoverReclaim,
		ComposableFunction2 topBarActions,
		final SingleArgFunction onBots,
		final ThunkAction onRemoveSelected,
		ContentSlot chatScreen,
		unnamed.Composer composer,
		final int changed
	) {
		composer.startRestartGroup(-1275874007);
		// Builds the dirty flags by ORing a two-bit pair per tracked argument onto the caller's
		// bits: the upper bit means changed and the lower bit means same. For example, an
		// unchanged accountContext adds 2 and a changed one adds 4.
		int i = changed | (composer.changedInstance(accountContext) ? 4 : 2) | (composer.changed(bots) ? 32 : 16) | (composer.changedInstance(store) ? 256 : 128) | (composer.changedInstance(onPaywall) ? 2048 : 1024) | (composer.changedInstance(onUpgrade) ? 16384 : 8192) | (composer.changedInstance(onBots) ? 67108864 : 33554432) | (composer.changedInstance(onRemoveSelected) ? 536870912 : 268435456);
		// The low bit and the flag pattern let shouldExecute decide between composing the body and
		// keeping the previous output.
		if (composer.shouldExecute(i & 1, (i & 306783379) != 306783378)) {
			// first state that has a bot selected
			AppState appState = null;
			// If the list is empty or no state has a selected bot, appState stays null, and that
			// null goes into both content lambdas.
			Iterator it = bots.iterator();
			while (it.hasNext()) {
				Object next = it.next();
				if (((AppState) next).getSelectedBot() != null) {
					appState = (AppState) next;
					break;
				}
			}
			// Reports a ScreenViewed event for the Bots screen through PricesKt.AnalyticsOnAppear.
			PricesKt.AnalyticsOnAppear(new AnalyticsEvent$ScreenViewed(AnalyticsScreen.Bots), composer, 0);
			WeakHashMap insetsCache = InsetsHolder.cache;
			WindowInsets systemBars = WindowInsetsStore.current(composer).systemBars;
			Density density = (Density) composer.consume(LocalProviders.density);
			// Converts the system bars' top inset from pixels to dp using the current density; for
			// example, 63 px at density 2.625 becomes 24 dp.
			float topInset = unnamed.UnitCalls.toDp(density, systemBars.getTop(density));
			// Adds fixed 62 and 24 dp to the top inset, so a 24 dp inset gives 110 dp. Both
			// lambdas receive this value.
			float contentPad = 62.0F + topInset + 24.0F;
			// Unlike TabsLayoutContent, this lambda also receives topBarActions, onPermissions,
			// onRecoverReclaim and the chat slot.
			NavStackLambda initialScreen_ = new NavStackLambda(appState, store, accountContext, bots, onPaywall, onUpgrade, onPermissions, onRecoverReclaim, topBarActions, onBots, contentPad, (ComposableLambda) chatScreen);
			TabsLayoutContent tabsLayoutContent = new TabsLayoutContent(accountContext, appState, contentPad, store, bots, onBots, onRemoveSelected, topInset);
			// The two lambdas are wrapped by LayoutUtils.composableLambda under fixed keys and
			// passed to GlassStage together with the full-size modifier.
			GlassKt.GlassStage_cf5BqRc(SizeModifiers.fillMaxSize, LayoutUtils.composableLambda(-319201104, tabsLayoutContent, composer), 0L, LayoutUtils.composableLambda(-35215566, initialScreen_, composer), composer, 3126, 4);
		}
		else {
			// Taken when the arguments are unchanged and skipping is allowed, so the earlier
			// output stays.
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
		// When a restart scope is returned, the stored MainTabsUpdate re-invokes MainTabs with the
		// original arguments and the caller's changed bits.
		if (endRestartGroup != null) {
			endRestartGroup.block = new MainTabsUpdate(accountContext, bots, store, onPaywall, onUpgrade, onPermissions, onRecoverReclaim, topBarActions, onBots, onRemoveSelected, chatScreen, changed);
		}
	}

	/**
	 * Lays out a row with an apps button and a search field. The apps button's action is a
	 * ListenerAction built from onLongTap and the selected computer id, and onTap is given to the
	 * search field's plainButton.
	 */
	private static final void HomeBar(int $changed, ThunkAction onTap, SingleArgFunction onLongTap, UiComposer $composer, Modifier modifier, ArrayList bots) {
		$composer.startRestartGroup(1408333855);
		// Flag pairs: bots uses 4/2, onLongTap 32/16, onTap 256/128 and modifier 2048/1024.
		int $dirty = $changed | ($composer.changed(bots) ? 4 : 2) | ($composer.changedInstance(onLongTap) ? 32 : 16) | ($composer.changedInstance(onTap) ? 256 : 128) | ($composer.changed(modifier) ? 2048 : 1024);
		if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
			// first connected state without a mismatch
			AppState appState = null;
			Iterator iterator = bots.iterator();
			while (iterator.hasNext()) {
				AppState candidate = (AppState) iterator.next();
				if (candidate.getConnection() instanceof LinkState.Ready && UsageTextKt.getMismatch(candidate) == null) {
					appState = candidate;
					break;
				}
			}
			// selectedId stays null when no state is ready without a mismatch or when the chosen
			// state has no computer. A null id disables the apps button below.
			String selectedId = null;
			if (appState != null) {
				Computer computer = appState.getComputer();
				if (computer != null) {
					selectedId = computer.getId();
				}
			}
			String appsLabel = L10nKt.tr("Apps", $composer);
			// The row fills the width of the caller's modifier with 16 dp horizontal padding, and
			// its children are spaced 12 dp apart and centred vertically.
			Modifier rowModifier = LayoutUtils.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(1.0F, modifier), 16.0F, 0.0F, 2);
			androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.centerVertically;
			MeasurePolicy rowMeasurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 13)), centerVertically, $composer, 48);
			// Every layout node in this file follows the same pattern. It captures the key hash,
			// the composition locals and the materialized modifier, creates a node while inserting
			// or reuses the existing one, and then writes the policy, locals, key hash and
			// modifier into it. Each startReusableNode is later closed by end(true).
			int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
			$composer.startReusableNode();
			kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.nodeConstructor;
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			}
			else {
				$composer.useNode();
			}
			kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
			ComposeHelpers.set(setMeasurePolicy, $composer, rowMeasurePolicy);
			kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.setCompositionLocalMap;
			ComposeHelpers.set(setLocalMap, $composer, localMap);
			kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
			ComposeHelpers.set(setKeyHash, $composer, Integer.valueOf(compositeKeyHash));
			ComposeHelpers.applyKeyHash($composer);
			kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
			ComposeHelpers.set(setModifier, $composer, materialized);

			// apps button
			Modifier appsModifier = ClipModifiers.clipToBounds(SizeModifiers.size(44.0F, NoOpModifier.instance));
			long surface = PaletteKt._access$pair(15790320L, 2368548L, $composer);
			androidx.compose.ui.graphics.Shape rounded = ShapeTokens.rounded;
			Modifier appsBackground = ModifierExtensions.background(appsModifier, surface, rounded);
			// The button is enabled only when a computer id was found.
			boolean enabled = selectedId != null;
			// The cached click action is rebuilt when selectedId changes or when the onLongTap
			// bits read 32 (changed). Otherwise the remembered ListenerAction instance is reused.
			boolean invalid = $composer.changed(selectedId) | ($dirty & 112) == 32;
			Object onApps = $composer.rememberedValue();
			Object empty = ComposerMarkers.empty;
			if (invalid || onApps == empty) {
				onApps = new ListenerAction(onLongTap, selectedId);
				$composer.updateRememberedValue(onApps);
			}
			Modifier appsButton = ChromeKt.plainButton_3wwSlUY(appsBackground, enabled, 0, (ThunkAction) onApps, $composer, 2);
			boolean labelChanged = $composer.changed(appsLabel);
			Object labelProperties = $composer.rememberedValue();
			// The translated "Apps" label sits in a remembered LabelProperties that is recreated
			// only when the text changes, and it is attached as semantics.
			if (labelChanged || labelProperties == empty) {
				labelProperties = new LabelProperties(appsLabel, (byte) 3);
				$composer.updateRememberedValue(labelProperties);
			}
			Modifier labelled = SemanticsModifiers.semantics(appsButton, false, (SingleArgFunction) labelProperties);
			boolean idChanged = $composer.changed(selectedId);
			Object idProperties = $composer.rememberedValue();
			// A second remembered LabelProperties carries selectedId, which may be null. It is
			// recreated when the id changes and attached through ModifierExtensions.properties.
			if (idChanged || idProperties == empty) {
				idProperties = new LabelProperties(selectedId, (byte) 2);
				$composer.updateRememberedValue(idProperties);
			}
			Modifier boxModifier = ModifierExtensions.properties(labelled, (SingleArgFunction) idProperties);
			// The button content is a box aligned to top start that holds a 19 dp grid symbol.
			MeasurePolicy boxMeasurePolicy = BoxLayouts.boxMeasurePolicy(ComposeNodeKeys.topStart, false);
			int boxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap boxLocalMap = $composer.currentCompositionLocalMap();
			Modifier boxMaterialized = ModifierMaterializer.materialize($composer, boxModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			}
			else {
				$composer.useNode();
			}
			ComposeHelpers.set(setMeasurePolicy, $composer, boxMeasurePolicy);
			ComposeHelpers.set(setLocalMap, $composer, boxLocalMap);
			NodeHelpers.setCompositeKeyHash(boxKeyHash, $composer, setKeyHash, $composer);
			ComposeHelpers.set(setModifier, $composer, boxMaterialized);
			TypeKt.Symbol_Ag78vT8("square.grid.2x2", null, 19.0F, PaletteKt._access$pair(6447714L, 11250603L, $composer), null, 0.0F, $composer, 390, 50);
			// Closes the apps box node.
			$composer.end(true);

			// search field
			Modifier searchModifier = LayoutUtils.paddingSymmetric(ChromeKt.plainButton_3wwSlUY(ModifierExtensions.background(ModifierChains.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), new LayoutElement()), PaletteKt._access$pair(15790320L, 2368548L, $composer), rounded), false, 0, onTap, $composer, 3), 16.0F, 12.0F);
			// Lays out the icon and label 8 dp apart, centred vertically.
			MeasurePolicy searchMeasurePolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 13)), centerVertically, $composer, 54);
			int searchKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap searchLocalMap = $composer.currentCompositionLocalMap();
			Modifier searchMaterialized = ModifierMaterializer.materialize($composer, searchModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			}
			else {
				$composer.useNode();
			}
			ComposeHelpers.set(setMeasurePolicy, $composer, searchMeasurePolicy);
			ComposeHelpers.set(setLocalMap, $composer, searchLocalMap);
			NodeHelpers.setCompositeKeyHash(searchKeyHash, $composer, setKeyHash, $composer);
			ComposeHelpers.set(setModifier, $composer, searchMaterialized);
			TypeKt.Symbol_Ag78vT8("magnifyingglass", null, 17.0F, PaletteKt._access$pair(6447714L, 11250603L, $composer), null, 0.0F, $composer, 390, 50);
			String searchLabel = L10nKt.tr("Search", $composer);
			int stability = Type.stability;
			TextStyle body = Type.getBody();
			// Draws the translated "Search" label in the body text style, using the same palette
			// arguments as the icon.
			TextViews.text(searchLabel, null, PaletteKt._access$pair(6447714L, 11250603L, $composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, $composer, 0, 0, 131066);
			// The first end closes the search row, and the second closes the outer row opened
			// above.
			$composer.end(true);
			$composer.end(true);
		}
		else {
			$composer.skipToGroupEnd();
		}
		// When the scope restarts, the HomeBarUpdate re-invokes HomeBar with the same arguments.
		ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new HomeBarUpdate((byte) 1, $changed, bots, onLongTap, onTap, modifier);
		}
	}

	/**
	 * Full-screen notice for a removed computer: a centred column holding a header built around
	 * onReset and an empty-state message. Only onReset is compared for the dirty flags.
	 */
	private static final void RemovedComputer(int $changed, ThunkAction onReset, UiComposer $composer) {
		$composer.startRestartGroup(-2049886254);
		int $dirty = ($composer.changedInstance(onReset) ? 4 : 2) | $changed;
		if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
			Modifier fillMaxSize = SizeModifiers.fillMaxSize;
			// The background fills the screen first, and systemBarsPadding then keeps the column
			// clear of the system bars.
			Modifier modifier = InsetModifiers.systemBarsPadding(ModifierExtensions.background(fillMaxSize, PaletteKt._access$pair(16579836L, 1315860L, $composer), ShapeTokens.rounded));
			MeasurePolicy columnMeasurePolicy = ColumnLayouts.columnMeasurePolicy(Alignments.center, ComposeNodeKeys.centerHorizontally, $composer, 0);
			int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap localMap = $composer.currentCompositionLocalMap();
			Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(ComposableDefaults.nodeConstructor);
			}
			else {
				$composer.useNode();
			}
			ComposeHelpers.set(ComposeNodeKeys.setMeasurePolicy, $composer, columnMeasurePolicy);
			ComposeHelpers.set(ComposeNodeKeys.setCompositionLocalMap, $composer, localMap);
			ComposeHelpers.set(ComposeNodeKeys.setCompositeKeyHash, $composer, Integer.valueOf(compositeKeyHash));
			ComposeHelpers.applyKeyHash($composer);
			ComposeHelpers.set(ComposeNodeKeys.setModifier, $composer, materialized);
			// The header content is a UiContentLambda over onReset, wrapped under a fixed
			// composable key.
			ChromeKt.ScreenHeader(LayoutUtils.composableLambda(-1994652394, new UiContentLambda(onReset, (byte) 5), $composer), null, null, $composer, 6, 6);
			ChromeKt.EmptyState("desktopcomputer.trianglebadge.exclamationmark", "This computer was removed", fillMaxSize, null, $composer, 438, 8);
			// Closes the column node.
			$composer.end(true);
		}
		else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateRecord endRestartGroup = $composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new RemovedComputerUpdate(onReset, $changed, (byte) 1);
		}
	}

	/**
	 * Opens no restart group of its own, so it relies on the caller's group, and only tab is
	 * compared.
	 */
	public static void TabContent(
		AccountContext account,
		ArrayList bots,
		AccountStore store,
		ThunkAction onPaywall,
		ThunkAction onUpgrade,
		SingleArgFunction onPermissions,
		SingleArgFunction onRecoverReclaim,
		ComposableFunction2 topBarActions,
		SingleArgFunction nav,
		float contentPad,
		State detail,
		ContentSlot chatScreen,
		String tab,
		UiComposer $composer,
		int $changed
	) {
		int $dirty = $changed;
		// Compares tab only when the caller left its flag bits at zero, meaning the caller did not
		// already report whether tab changed.
		if ((($changed & 6) == 0)) {
			$dirty = $dirty | ($composer.changed(tab) ? 4 : 2);
		}
		if (!$composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
			$composer.skipToGroupEnd();
			return;
		}
		// A switch on a String throws NullPointerException for a null tab, so callers must always
		// pass a key.
		switch (tab) {
			case "removed":
				// Each branch opens a replace group with its own key and closes it before
				// returning. Switching tabs therefore replaces the previous branch's slots instead
				// of mixing them.
				$composer.startReplaceGroup(924095088);
				boolean storeChanged = $composer.changedInstance(store);
				Object onReset = $composer.rememberedValue();
				// The reset action is cached and rebuilt only when the store instance changes.
				if (storeChanged || onReset == ComposerMarkers.empty) {
					onReset = new AccountResetAction(store, (byte) 4);
					$composer.updateRememberedValue(onReset);
				}
				RemovedComputer(0, (ThunkAction) onReset, $composer);
				$composer.end(false);
				return;
			case "roster":
				$composer.startReplaceGroup(924091041);
				BotListViewKt.BotListView_pFndNuU(
					account,
					bots,
					store,
					onPaywall,
					onUpgrade,
					onPermissions,
					onRecoverReclaim,
					topBarActions,
					nav,
					contentPad,
					$composer,
					520
				);
				$composer.end(false);
				return;
			default:
				$composer.startReplaceGroup(-1417672372);
				// tab keys have the form "<computer id>/<bot>"
				AppState selected = null;
				Iterator iterator = bots.iterator();
				while (iterator.hasNext()) {
					AppState it3 = (AppState) iterator.next();
					// Builds each state's key from its computer id and selected bot; for example,
					// computer "c7" with bot "helper" gives "c7/helper". The first exact match
					// wins.
					if (new StringBuilder().append(it3.getComputer().getId()).append('/').append(it3.getSelectedBot()).toString().equals(tab)) {
						selected = it3;
						break;
					}
				}
				// When nothing matches, falls back to the detail state's current value. If that
				// value is also null, the tab shows nothing.
				AppState selectedState = selected != null ? selected : (AppState) detail.getValue();
				if (selectedState == null) {
					// The empty case uses a different group key from the chat case, so the two
					// stay apart in the slot table.
					$composer.startReplaceGroup(-1417672373);
				}
				else {
					$composer.startReplaceGroup(-1417672372);
					// Passes chatScreen the chosen state, the composer and changed flags of 8.
					chatScreen.invoke(selectedState, $composer, Integer.valueOf(8));
				}
				// These two ends close the inner branch group and then the default-case group.
				$composer.end(false);
				$composer.end(false);
				return;
		}
	}

	public static void HomeBarDefault(int $changed, ThunkAction onTap, SingleArgFunction onLongTap, UiComposer $composer, Modifier modifier, ArrayList bots) {
		// Ignores $changed and passes ChangedFlags.update(1) as the flags.
		HomeBar(ChangedFlags.update(1), onTap, onLongTap, $composer, modifier, bots);
	}

	public static void HomeBarWithPadding(ArrayList bots, SingleArgFunction onLongTap, ThunkAction onTap, float contentPad, androidx.compose.animation.AnimatedVisibilityScope $this$HomeBar, UiComposer $composer, int i) {
		// Applies only bottom padding before delegating to HomeBar, which starts from zero changed
		// flags.
		if (!$composer.shouldExecute(i & 1, ((i & 17) != 16))) {
			$composer.skipToGroupEnd();
			return;
		}
		// bottom padding is contentPad - 4, but never below 12
		DpValue dp = new DpValue(contentPad - 4.0F);
		DpValue minimum = new DpValue(12.0F);
		// Takes the larger of the two values. A contentPad of 110 gives 106 dp, while a contentPad
		// of 10 gives 6, which is raised to 12.
		float dp2 = (dp.compareTo(minimum) < 0 ? minimum : dp).value;
		HomeBar(0, onTap, onLongTap, $composer, LayoutUtils.paddingDefault(NoOpModifier.instance, 0.0F, 0.0F, 0.0F, dp2, 7), bots);
	}

	public static void RemovedComputerDefault(int $changed, ThunkAction onReset, UiComposer $composer) {
		// Same as calling RemovedComputer directly, except that ChangedFlags.update(1) replaces
		// $changed.
		RemovedComputer(ChangedFlags.update(1), onReset, $composer);
	}
}
