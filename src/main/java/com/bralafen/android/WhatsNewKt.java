/*
 * Renders the "What's new" sheet with Jetpack Compose. WhatsNewSheet emits a full-size column
 * holding a modal header and a card form, each given a remembered lambda that captures the
 * announcement list. AnnouncementList walks that list. It draws each feature through FeatureStory
 * and, only when an announcement has notes, adds a spaced column with a heading and one text per
 * note. FeatureStory nests layout nodes: an optional clip box with a play overlay, a title row
 * with an optional beta tag, then the body. Every node goes through the same steps: startNode,
 * createNode when inserting or useNode otherwise, then the measure policy, locals, composite key
 * and modifier updates.
 */
package com.bralafen.android;

import com.bralafen.android.core.Announcement;
import com.bralafen.android.core.Announcement$Feature;
import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.AnnouncementLambda;
import unnamed.Arrangement;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayout;
import unnamed.BoxPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ButtonHelper;
import unnamed.Color2;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableDefaults;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda5;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import kotlin.jvm.functions.Function2;
import unnamed.ComposedModifiers;
import unnamed.Composer;
import unnamed.CompositionLocals;
import unnamed.CornerSpec;
import unnamed.DescriptionAction;
import unnamed.EmptyMarker;
import unnamed.EmptyMarker2;
import unnamed.FilmLinkAction;
import unnamed.KeyHashHelpers;
import androidx.compose.ui.Modifier;
import unnamed.ModifierHelpers;
import kotlin.jvm.functions.Function2;
import unnamed.NoOpModifier;
import unnamed.NodeFactory;
import unnamed.NodeTree;
import unnamed.Objects2;
import unnamed.PersistentMap;
import unnamed.PlainAction;
import unnamed.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ScopeUpdateRecord;
import unnamed.ShapeSpec;
import unnamed.Shapes;
import unnamed.SheetRenderer;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.TextViews;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.UrlLauncher;
import androidx.compose.ui.Alignment.Vertical;

public abstract class WhatsNewKt {

	/** Every announcement's features, followed by its notes under an
	 "Also in this release" heading. */
	public static void AnnouncementList(final List<Announcement> announcements,
									  androidx.compose.foundation.layout.ColumnScope scope,
									  Composer composer,
									  final int changed) {
		// Fails with a NullPointerException when scope is null; the scope is not used otherwise.
		scope.getClass();
		// The body runs only when shouldExecute allows it. Example: changed 0 gives (0 & 0x11) !=
		// 16 true; changed 16 gives false, so skipping is permitted and the else branch keeps the
		// earlier output.
		if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
			for (final Announcement announcement : announcements) {
				// Each announcement's feature loop sits in a replace group that must be closed by
				// the endGroup right after the loop, before the notes group opens.
				composer.startReplaceGroup(2081725428);
				for (final Announcement$Feature feature : announcement.getFeatures()) {
					FeatureStory(feature, composer, 0);
				}
				composer.endGroup(false);
				// Both branches open a group under its own key, so an announcement switching
				// between having notes and not replaces that part of the tree instead of matching
				// old content against new.
				if (!announcement.getNotes().isEmpty()) {
					composer.startReplaceGroup(2081729363);
					// Notes column: children stacked from the start edge with a spacing of 8
					// between them.
					MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 0);
					// Long.hashCode folds the 64-bit key hash into an int by XOR-ing its high and
					// low halves.
					int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocals();
					androidx.compose.ui.Modifier emptyModifier = NoOpModifier.INSTANCE;
					Modifier rootModifier = ComposedModifiers.materialize(composer, emptyModifier);
					ComposeNodeCompanion.INSTANCE.getClass();
					// startNode must come before either createNode, used on first composition
					// while inserting, or useNode, which reuses the node made earlier; the updates
					// below then apply to that node.
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(ComposableDefaults.NODE_FACTORY);
					} else {
						composer.useNode();
					}
					ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
					ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, localMap);
					Integer keyHash = compositeKeyHash;
					ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_COMPOSITE_KEY, composer, keyHash);
					ComposeHelpers.runEffect(composer);
					ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, rootModifier);
					String heading = L10nKt.tr("Also in this release", composer);
					// rememberedValue yields EmptyMarker.INSTANCE only when nothing is stored yet,
					// so the heading's semantics action is built once and reused on every later
					// pass.
					Object headingSemantics = composer.rememberedValue();
					if (headingSemantics == EmptyMarker.INSTANCE) {
						headingSemantics = new PlainAction((byte) 9);
						composer.updateRememberedValue(headingSemantics);
					}
					Modifier headingModifier = ButtonHelper.semantics(emptyModifier, false, (SingleArgFunction) headingSemantics);
					int typeStable = Type.$stable;
					TextStyle semibold = TypeKt.getSemibold(Type.getSubheadline());
					TextViews.text(heading, headingModifier, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L,
							0, false, 0, 0, null, semibold, composer, 0, 0, 131064);
					// Groups the note texts, whose count varies from one announcement to the next.
					composer.startReplaceGroup(-1021447927);
					// Each note string is translated through L10nKt.tr and drawn in the
					// subheadline style, like the heading but not semibold.
					for (final String bullet : announcement.getNotes()) {
						String note = L10nKt.tr(bullet, composer);
						int noteTypeStable = Type.$stable;
						TextStyle subheadline = Type.getSubheadline();
						TextViews.text(note, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null,
								0L, 0, false, 0, 0, null, subheadline, composer, 0, 0, 131066);
					}
					// Must balance the loop group, the column node and the notes-branch group
					// opened above before the next announcement begins its groups.
					BoxLayout.endGroups(composer, false, true, false);
				} else {
					// An empty group keeps the group structure in step with the notes branch.
					composer.startReplaceGroup(109434282);
					composer.endGroup(false);
				}
			}
		} else {
			// Reached when skipping is allowed: skipToGroupEnd keeps what the previous pass
			// produced.
			composer.skipToGroupEnd();
		}
	}

	/** One feature: an optional looping clip with a button that opens the
	 full video, the title with an optional beta tag, and the body. */
	private static void FeatureStory(Announcement$Feature feature, Composer composer, int changed) {
		// Restart group paired with endRestartGroup at the end, so this story can recompose on its
		// own using the arguments stored in the update block.
		composer.startRestartGroup(-1241545738);
		// Adds the feature's flag to the caller's: 4 when the instance differs from last pass, 2
		// when it is the same. With changed 0 and an unchanged feature, dirty is 2 and (dirty & 3)
		// != 2 is false, so the body may be skipped.
		int dirty = changed | (composer.changedInstance(feature) ? 4 : 2);
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// The launcher is read from the composition local before any node is emitted and is
			// later captured by the film action.
			UrlLauncher urlLauncher = UrlLauncher.of(composer.consume(CompositionLocals.LOCAL_URL_LAUNCHER));
			// Translated up front because the play button's description uses it and is rebuilt
			// when this string changes.
			String watchTitle = L10nKt.tr("Watch the full video", composer);
			// Outer column of the story, with a spacing of 12 between clip, title row and body.
			MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new ShapeSpec((byte) 13)), ComposeNodeKeys.START, composer, 0);
			int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocals();
			androidx.compose.ui.Modifier emptyModifier = NoOpModifier.INSTANCE;
			Modifier rootModifier = ComposedModifiers.materialize(composer, emptyModifier);
			ComposeNodeCompanion.INSTANCE.getClass();
			composer.startNode();
			boolean inserting = composer.getInserting();
			// The factory and the four setter keys are held in locals and reused for every nested
			// node below.
			kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.NODE_FACTORY;
			if (inserting) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
			ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
			kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
			ComposeHelpers.updateIfChanged(setLocals, composer, localMap);
			Integer keyHash = compositeKeyHash;
			kotlin.jvm.functions.Function2 setCompositeKey = ComposeNodeKeys.SET_COMPOSITE_KEY;
			ComposeHelpers.updateIfChanged(setCompositeKey, composer, keyHash);
			ComposeHelpers.runEffect(composer);
			kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
			ComposeHelpers.updateIfChanged(setModifier, composer, rootModifier);
			String media = feature.getMedia();
			Object empty = EmptyMarker.INSTANCE;
			// No media: an empty group whose key is one below the media branch's keeps the two
			// branches apart.
			if (media == null) {
				composer.startReplaceGroup(-179740859);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-179740858);
				// Full width at ratio 1.7777778 (16:9), so a width of 360 gives a height of 202.5;
				// clipped to corners of 14 and filled black behind the clip.
				Modifier clipFrame = NodeTree.clip(ModifierHelpers.aspectRatio(1.7777778F, SizeModifiers.fillMaxWidth(1.0F, emptyModifier)), CornerSpec.rounded(14.0F));
				long black = Color2.BLACK;
				androidx.compose.ui.graphics.Shape rectangle = Shapes.RECTANGLE;
				Modifier clipBackground = BackgroundModifiers.background(clipFrame, black, rectangle);
				// Box stacking children from the top start; the clip fills it and the play button
				// aligns itself inside it.
				MeasurePolicy clipPolicy = BoxPolicies.boxMeasurePolicy(ComposeNodeKeys.TOP_START, false);
				int clipKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
				androidx.compose.runtime.CompositionLocalMap clipLocals = composer.currentLocals();
				Modifier clipModifier = ComposedModifiers.materialize(composer, clipBackground);
				composer.startNode();
				if (composer.getInserting()) {
					composer.createNode(nodeFactory);
				} else {
					composer.useNode();
				}
				ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, clipPolicy);
				ComposeHelpers.updateIfChanged(setLocals, composer, clipLocals);
				KeyHashHelpers.setCompositeKeyHash(clipKeyHash, composer, setCompositeKey, composer);
				ComposeHelpers.updateIfChanged(setModifier, composer, clipModifier);
				// The clip name is the media name plus ".mp4", e.g. "intro" becomes "intro.mp4";
				// the clip is sized to fill the box.
				String clipName = media.concat(".mp4");
				PricesKt.LoopingClip(48, composer, SizeModifiers.FILL_MAX_SIZE, clipName);
				String film = feature.getFilm();
				// Without a film link the clip shows no play button and only an empty group is
				// emitted.
				if (film == null) {
					composer.startReplaceGroup(-111661610);
					composer.endGroup(false);
				} else {
					composer.startReplaceGroup(-111661609);
					Alignment overlayAlignment = ComposeNodeKeys.OVERLAY_ALIGNMENT;
					// Play button: aligned inside the box by the overlay alignment, padded by 8,
					// sized 32, clipped to a circle and filled with black at 55% alpha.
					Modifier playBackground = BackgroundModifiers.background(NodeTree.clip(SizeModifiers.size(32.0F, Objects2.padding(8.0F, BoxLayout.INSTANCE.align(emptyModifier, overlayAlignment))), CornerSpec.CIRCLE), Color2.withAlpha(black, 0.55F), rectangle);
					// The non-short-circuit | makes both changed calls run on every pass, so each
					// reads its own slot; with || a true first result would skip the second and
					// shift later slots. The action is rebuilt when the launcher or the film link
					// changes.
					boolean linkChanged = composer.changedInstance(urlLauncher) | composer.changed(film);
					Object openFilm = composer.rememberedValue();
					if (linkChanged || openFilm == empty) {
						openFilm = new FilmLinkAction(urlLauncher, film, (byte) 4);
						composer.updateRememberedValue(openFilm);
					}
					// Makes the circle clickable, running the remembered film action.
					Modifier playButton = ChromeKt.plainButton_3wwSlUY(playBackground, false, 0, (ThunkAction) openFilm, composer, 3);
					// The description action depends only on the translated title, so a change of
					// that string rebuilds it.
					boolean titleChanged = composer.changed(watchTitle);
					Object describe = composer.rememberedValue();
					if (titleChanged || describe == empty) {
						describe = new DescriptionAction(watchTitle, (byte) 26);
						composer.updateRememberedValue(describe);
					}
					Modifier playSemantics = ButtonHelper.semantics(playButton, false, (SingleArgFunction) describe);
					// Centers the play symbol inside the circle of size 32.
					MeasurePolicy playPolicy = BoxPolicies.boxMeasurePolicy(ComposeNodeKeys.CENTER, false);
					int playKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
					androidx.compose.runtime.CompositionLocalMap playLocals = composer.currentLocals();
					Modifier playModifier = ComposedModifiers.materialize(composer, playSemantics);
					composer.startNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, playPolicy);
					ComposeHelpers.updateIfChanged(setLocals, composer, playLocals);
					KeyHashHelpers.setCompositeKeyHash(playKeyHash, composer, setCompositeKey, composer);
					ComposeHelpers.updateIfChanged(setModifier, composer, playModifier);
					TypeKt.Symbol_Ag78vT8("play.fill", null, 13.0F, Color2.WHITE, null, 0.0F, composer, 3462, 50);
					// Closes the play button node, then the film branch group.
					composer.endGroup(true);
					composer.endGroup(false);
				}
				// Closes the clip box node, then the media branch group.
				composer.endGroup(true);
				composer.endGroup(false);
			}
			// Title row: vertically centered, with a spacing of 8 between the title and the beta
			// tag.
			androidx.compose.ui.Alignment.Vertical centerVertically = ComposeNodeKeys.CENTER_VERTICALLY;
			MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ShapeSpec((byte) 13)), centerVertically, composer, 48);
			int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap rowLocals = composer.currentLocals();
			Modifier rowModifier = ComposedModifiers.materialize(composer, emptyModifier);
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
			ComposeHelpers.updateIfChanged(setLocals, composer, rowLocals);
			KeyHashHelpers.setCompositeKeyHash(rowKeyHash, composer, setCompositeKey, composer);
			ComposeHelpers.updateIfChanged(setModifier, composer, rowModifier);
			String title = L10nKt.tr(feature.getTitle(), composer);
			// Created once and reused, since it does not depend on the feature.
			Object headingSemantics = composer.rememberedValue();
			if (headingSemantics == empty) {
				headingSemantics = new PlainAction((byte) 10);
				composer.updateRememberedValue(headingSemantics);
			}
			Modifier heading = ButtonHelper.semantics(emptyModifier, false, (SingleArgFunction) headingSemantics);
			int typeStable = Type.$stable;
			TextStyle semibold = TypeKt.getSemibold(Type.getTitle3());
			TextViews.text(title, heading, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, semibold, composer, 0, 0, 131064);
			// Each branch opens a group under its own key, so the single endGroup after the if
			// balances either case.
			if (feature.getBeta()) {
				composer.startReplaceGroup(1694937765);
				ChromeKt.BetaTag(0, composer);
			} else {
				composer.startReplaceGroup(1003471814);
			}
			composer.endGroup(false);
			// Closes the title row node; the body text then goes into the outer column.
			composer.endGroup(true);
			String body = L10nKt.tr(feature.getBody(), composer);
			TextStyle bodyStyle = Type.getBody();
			TextViews.text(body, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0,
					false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
			// Closes the outer column node.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		// When a restart scope is returned, it stores the feature and the caller's original
		// changed flags in its update block.
		ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateBlock = new ComposeLambda5(feature, changed, (byte) 17);
		}
	}

	/** The "What's new" sheet: a modal header over the announcements,
	 which are shown inside a card form. */
	public static void WhatsNewSheet(final int changed,
								   Composer composer,
								   final List<Announcement> announcements) {
		composer.startRestartGroup(653439137);
		// Uses changed, an equality check, on the list rather than an instance check: 4 when it
		// differs, 2 when equal. Example: changed 0 and an equal list give dirty 2, so the body
		// may be skipped.
		int dirty = (composer.changed(announcements) ? 4 : 2) | changed;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			// Full-size background colored from a palette pair, drawn behind a top-arranged
			// column.
			Modifier background = BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, PaletteKt._access$pair(16053492L, 1315860L, composer), Shapes.RECTANGLE);
			MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.TOP, ComposeNodeKeys.START, composer, 0);
			int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
			androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocals();
			Modifier rootModifier = ComposedModifiers.materialize(composer, background);
			ComposeNodeCompanion.INSTANCE.getClass();
			composer.startNode();
			if (composer.getInserting()) {
				composer.createNode(ComposableDefaults.NODE_FACTORY);
			} else {
				composer.useNode();
			}
			ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, columnPolicy);
			ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, localMap);
			Integer keyHash = compositeKeyHash;
			ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_COMPOSITE_KEY, composer, keyHash);
			ComposeHelpers.runEffect(composer);
			ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, rootModifier);
			// Header and card form each get a lambda remembered under its own key, both capturing
			// the announcements and built with a different byte argument.
			ChromeKt.ModalHeader("What's new", Objects2.rememberLambda(2123462213, new AnnouncementLambda(announcements, (byte) 2), composer), composer, 54, 0);
			ControlsKt.CardForm(null, null, Objects2.rememberLambda(1074790712, new AnnouncementLambda(announcements, (byte) 3), composer), composer, 384, 3);
			// Closes the column node.
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
		if (endRestartGroup != null) {
			// Stores the caller's changed flags and the list in the restart scope's update block.
			endRestartGroup.updateBlock = new SheetRenderer(changed, announcements);
		}
	}

	/** Calls FeatureStory with the default change flags. */
	public static void FeatureStoryPreview(int changed, Composer composer, Announcement$Feature feature) {
		FeatureStory(feature, composer, ModifierHelpers.updateChangedFlags(1));
	}
}
