/*
 * Composable pieces for drawing parts of a recorded backdrop. GlassStage places its content in an
 * inner box whose layer-backdrop modifier uses a remembered LayerBackdrop, then provides that
 * backdrop as LocalBackdrop to an overlay composed after the box. frost, glass and ScrollEdge read
 * LocalBackdrop from the nearest provider and pass it, along with remembered shape, effect and
 * color lambdas, to the backdrop drawing modifiers. ScrollEdges calls GlassStage with an overlay
 * built from the scroll state, the edge set and the color. rememberPress remembers an interaction
 * source and a pressed flag. Each function depends on the composer's remember slots being read in
 * the same order on every pass.
 */
package com.bralafen.android.design;

import java.util.Set;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import unnamed.AnnotatedValue;
import unnamed.Backdrop;
import unnamed.BackdropModifiers;
import unnamed.BoxScopeImpl;
import unnamed.CollectFlowSuspend;
import unnamed.CollectionsKt;
import unnamed.Color2;
import unnamed.ColorKt;
import unnamed.ColorLambdas;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposeNodeKeys;
import unnamed.Composer;
import unnamed.CompositionLocals;
import unnamed.ContentLambdas;
import unnamed.DataSource;
import unnamed.EffectRunner;
import unnamed.EmptyMarker;
import unnamed.EmptyMarker2;
import unnamed.FlagFunctionLambdas;
import unnamed.FlagThunkLambdas;
import unnamed.FloatAnimations;
import unnamed.FloatLambdas;
import unnamed.FunctionLambdas;
import unnamed.GlassStageRestart;
import unnamed.GradientBrushAction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import unnamed.LayerBackdrop;
import androidx.compose.ui.graphics.GraphicsContext;
import unnamed.LayerHolder;
import unnamed.Layout;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.ModifierMaterializer;
import unnamed.ModifierOps;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdates;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.ResultWrapper;
import unnamed.ScopeUpdateRecord;
import unnamed.ScrollEdgeOverlay;
import unnamed.ScrollEdgeRestart;
import androidx.compose.foundation.gestures.ScrollableState;
import unnamed.ScrollEdgesRestart;
import androidx.compose.ui.graphics.Shape;
import unnamed.ShapeThunkLambdas;
import unnamed.SingleArgFunction;
import unnamed.StateFunctionLambdas;
import unnamed.ThunkAction;
import unnamed.ThunkLambdas;
import unnamed.Updater;
import unnamed.WrappedContentLambdas;

public abstract class GlassKt {
    //  Backdrop recorded by the nearest GlassStage.
    private static final ResultWrapper LocalBackdrop = new ResultWrapper(new ThunkLambdas((byte) 15), (byte) 1);

    //  Box that records its content into a layer backdrop and provides it as LocalBackdrop to the overlay.
    public static final void GlassStage_cf5BqRc(Modifier modifier, ComposableLambda overlay, long color, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(566045286);
        // Each parameter has a slot in dirty: modifier 0x6, overlay 0x30, color 0x180 and content
        // 0xc00. A slot the caller left at 0 is filled here with 2, 16, 128 or 1024 when the
        // argument is unchanged, and with twice that value when it changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int overlayDefault = defaults & 2;
        ComposableLambda stageOverlay = overlay;
        if (overlayDefault != 0) {
            // 0x30 includes the 16 bit that the skip test checks, so a defaulted overlay never
            // counts as changed.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(overlay) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When color is defaulted, changedLong is not called and the slot reads as unchanged
            // (128).
            dirty |= (defaults & 4) == 0 && composer.changedLong(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 selects bit 0 and the unchanged bit of each slot (2 + 16 + 128 + 1024 = 1170). The
        // second argument is therefore false only when all four slots read unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // This path skips the defaults group, so color keeps the value passed in and only its
            // slot bits are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (overlayDefault != 0) {
                    stageOverlay = TypeKt.getLambda$_312544969$design();
                }
                if ((defaults & 4) != 0) {
                    // The default color comes from PaletteKt's pair helper, which reads the
                    // composer. The slot is then cleared so the test below compares the color
                    // value itself.
                    color = PaletteKt._access$pair(16579836L, 1315860L, composer);
                    dirty &= ~0x380;
                }
            }
            composer.endDefaults();
            // A slot value of 256 means changed and 128 means unchanged. A cleared slot of 0 gives
            // (0 ^ 0x180) = 384 > 256, so changedLong decides. The background lambda is rebuilt
            // only when this evaluates true.
            boolean colorChanged = (dirty & 0x380 ^ 0x180) > 256 && composer.changedLong(color) || (dirty & 0x180) == 256;
            // Each rememberedValue call reads the next stored slot in call order, so the remember
            // blocks in this method must keep their order and count on every pass.
            Object backgroundValue = composer.rememberedValue();
            Object empty = EmptyMarker2.Empty;
            if (colorChanged || backgroundValue == empty) {
                backgroundValue = new ColorLambdas(color, (byte) 5);
                composer.updateRememberedValue(backgroundValue);
            }
            SingleArgFunction background = (SingleArgFunction) backgroundValue;
            GraphicsContext layerContext = (GraphicsContext) composer.consume(CompositionLocals.LocalLayerContext);
            Object holderValue = composer.rememberedValue();
            // The layer holder has no key, so it is created once and keeps its layer even if the
            // layer context local changes later.
            if (holderValue == empty) {
                holderValue = new LayerHolder(layerContext);
                composer.updateRememberedValue(holderValue);
            }
            GraphicsLayer layer = ((LayerHolder) holderValue).layer;
            // The non-short-circuit | runs both change checks every time, which keeps the
            // composer's slot reads in a fixed order.
            boolean backdropChanged = composer.changedObject(layer) | composer.changedObject(background);
            Object backdropValue = composer.rememberedValue();
            if (backdropChanged || backdropValue == empty) {
                backdropValue = new LayerBackdrop(layer, background);
                composer.updateRememberedValue(backdropValue);
            }
            LayerBackdrop backdrop = (LayerBackdrop) backdropValue;
            Alignment topStart = ComposeNodeKeys.TopStart;
            // The outer box gets two children in order: the inner box holding the content, then
            // the overlay, which is laid out and drawn after it.
            MeasurePolicy outerPolicy = NodeDrawer.boxPolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = NodeFactories.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, outerPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeNodeKeys.SetLocalMap;
            Updater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SetKeyHash;
            Updater.set(setKeyHash, composer, boxedKeyHash);
            Updater.commit(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SetModifier;
            Updater.set(setModifier, composer, outerModifier);
            // The content goes into the inner box, which carries the layerBackdrop modifier for
            // this backdrop; the overlay stays outside it.
            Modifier backdropModifier = BackdropModifiers.layerBackdrop(backdrop);
            MeasurePolicy innerPolicy = NodeDrawer.boxPolicy(topStart, false);
            int contentBits = dirty & 0x1c00;
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.currentLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(composer, backdropModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, innerPolicy);
            Updater.set(setLocalMap, composer, innerLocalMap);
            NodeUpdates.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, innerModifier);
            // The content slot (0x1c00) shifts right by 6 into the lambda's second slot, and 6
            // fills the first slot for the box scope. For example, a changed content (0x800) gives
            // 0x20 | 6 = 38.
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            content.invoke(BoxScopeImpl.INSTANCE, composer, contentChanged);
            composer.end(true);
            // Only the overlay lambda runs inside this provider, so the content composed above
            // reads whatever LocalBackdrop it already had.
            Layout.provide(LocalBackdrop.provides(backdrop),
                    Objects2.composableLambda(1778150828, new ContentLambdas(stageOverlay, (byte) 24), composer), composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block reruns this function with the overlay and color as resolved here,
            // plus the original changed and defaults flags.
            endRestartGroup.block = new GlassStageRestart(modifier, stageOverlay, color, content, changed, defaults);
        }
    }

    //  Blurred band along one edge of the stage, full width and h high.
    public static final void ScrollEdge_vlEVYhg(final Edge edge, final float h, Modifier modifier, long color, Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1806738767);
        // Edge's slot (0x6) is taken only from changed, so skipping also requires the caller to
        // report edge as unchanged. The top-edge flag is still compared through changedBoolean
        // below.
        int dirty;
        if ((changed & 48) == 0) {
            dirty = changed | (composer.changedFloat(h) ? 32 : 16);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // 384 sets both bits of the modifier slot, including the 128 that the skip test
            // checks.
            dirty |= 384;
        } else {
            dirty |= composer.changedObject(modifier) ? 256 : 128;
        }
        // The color slot is recomputed whatever changed says; a defaulted color skips changedLong
        // and reads 1024.
        dirty |= (defaults & 8) == 0 && composer.changedLong(color) ? 2048 : 1024;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 equals ~0x1c00, which clears the color slot.
                    dirty &= -7169;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = NoOpModifier.Instance;
                }
                if ((defaults & 8) != 0) {
                    color = PaletteKt._access$pair(16579836L, 1315860L, composer);
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            final Backdrop local = (Backdrop) composer.consume(LocalBackdrop);
            // The top-edge flag keys both the draw lambda and the gradient brush, so switching the
            // edge rebuilds both.
            final boolean z = edge == Edge.Top;
            Modifier sizeWith = PaddingHelper.height(h, PaddingHelper.fillWidth(1.0F, modifier2));
            Object remembered = composer.rememberedValue();
            Object composeEvent = EmptyMarker2.Empty;
            // The layer lambda, the shape source and the effects lambda have no key, so each is
            // built once at this call site.
            if (remembered == composeEvent) {
                remembered = new FunctionLambdas((byte) 19);
                composer.updateRememberedValue(remembered);
            }
            Modifier sizeWith2 = Layout.layerModifier(sizeWith, (SingleArgFunction) remembered);
            boolean hasBeen = composer.changedBoolean(z);
            remembered = composer.rememberedValue();
            if (hasBeen || remembered == composeEvent) {
                remembered = new FlagFunctionLambdas((byte) 9, z);
                composer.updateRememberedValue(remembered);
            }
            Modifier edgeModifier = ModifierOps.drawWith(sizeWith2, (SingleArgFunction) remembered);
            remembered = composer.rememberedValue();
            if (remembered == composeEvent) {
                remembered = new ThunkLambdas((byte) 16);
                composer.updateRememberedValue(remembered);
            }
            final ThunkAction shapeSource = (ThunkAction) remembered;
            remembered = composer.rememberedValue();
            if (remembered == composeEvent) {
                remembered = new FunctionLambdas((byte) 20);
                composer.updateRememberedValue(remembered);
            }
            final SingleArgFunction effects = (SingleArgFunction) remembered;
            // The non-short-circuit | always runs changedBoolean, so this second flag check
            // consumes its own slot on every pass. Color follows the same slot rules as in
            // GlassStage, shifted to 0x1c00.
            boolean colorChanged = ((dirty & 7168 ^ 3072) > 2048 && composer.changedLong(color) || (dirty & 3072) == 2048)
                    | composer.changedBoolean(z);
            remembered = composer.rememberedValue();
            if (colorChanged || remembered == composeEvent) {
                remembered = new GradientBrushAction(color, z);
                composer.updateRememberedValue(remembered);
            }
            // The band is an empty box carrying this modifier, which draws the backdrop from the
            // nearest LocalBackdrop provider.
            Modifier modifier1 = DataSource.drawBackdrop(edgeModifier, local, shapeSource, effects, (SingleArgFunction) remembered);
            NodeDrawer.box(0, composer, modifier1);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the defaulted modifier and color.
            endRestartGroup.block = new ScrollEdgeRestart(edge, h, modifier2, color, changed, defaults);
        }
    }

    public static final void ScrollEdges_T042LqI(ScrollableState qp, Modifier modifier, long color, Set set, ComposableLambda function2, Composer composer, int changed, int defaults) {
        // Calls GlassStage, whose overlay is built from the scroll state, the edge set and the
        // color, and whose content lambda wraps function2.
        composer.startRestartGroup(1217725682);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedObject(qp) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Here the modifier slot is 0x30 and the color slot 0x180. Color is always recomputed, and
        // a defaulted color reads unchanged.
        dirty = ((changed & 48) == 0 ? dirty | (composer.changedObject(modifier) ? 32 : 16) : dirty)
                | ((defaults & 4) == 0 && composer.changedLong(color) ? 256 : 128);
        Set set2 = set;
        if ((changed & 3072) == 0) {
            int edgesBits;
            // A defaulted edge set reads unchanged (1024) without calling changedObject.
            if ((defaults & 8) == 0) {
                edgesBits = composer.changedObject(set) ? 2048 : 1024;
            } else {
                edgesBits = 1024;
            }
            dirty |= edgesBits;
        }
        // 0x2493 adds the function2 slot's unchanged bit (0x2000) to the usual test, and that bit
        // comes only from changed; 9362 = 1170 + 8192.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 4) != 0) {
                    color = PaletteKt._access$pair(16579836L, 1315860L, composer);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    // The default edge set holds every Edge entry, so it includes both top and
                    // bottom.
                    set2 = CollectionsKt.toSet(Edge.getEntries());
                    dirty &= -7169;
                }
            }
            composer.endDefaults();
            // The flags map this function's slots onto GlassStage's. dirty >> 3 & 14 moves the
            // modifier slot from 0x30 to 0x6, so a changed 32 becomes 4. 3120 sets both bits of
            // the overlay and content slots, so GlassStage does not compare those lambdas. dirty &
            // 896 passes color straight through because it sits at 0x380 in both functions.
            // Defaults is 0 because every argument is supplied.
            GlassStage_cf5BqRc(modifier, Objects2.composableLambda(-2113003509, new ScrollEdgeOverlay(qp, set2, color), composer), color,
                    Objects2.composableLambda(46080585, new WrappedContentLambdas(function2, (byte) 2), composer), composer,
                    dirty >> 3 & 14 | 3120 | dirty & 896, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps set2, so a defaulted edge set is passed on as the resolved set.
            endRestartGroup.block = new ScrollEdgesRestart(qp, modifier, color, set2, function2, changed, defaults);
        }
    }

    //  Draws the stage backdrop behind this modifier.
    public static final Modifier frost_JKjFIXU(Modifier modifier, float blur, long scrim, Composer composer, int i) {
        // The backdrop is whatever the nearest LocalBackdrop provider supplies.
        Backdrop localBackdrop = (Backdrop) composer.consume(LocalBackdrop);
        // The shape lambda is remembered with no key, and the blur lambda is keyed on blur.
        Object remembered = composer.rememberedValue();
        Object empty = EmptyMarker2.Empty;
        if (remembered == empty) {
            remembered = new ThunkLambdas((byte) 17);
            composer.updateRememberedValue(remembered);
        }

        ThunkAction shapeSource = (ThunkAction) remembered;
        boolean blurChanged = composer.changedFloat(blur);
        remembered = composer.rememberedValue();
        if (blurChanged || remembered == empty) {
            remembered = new FloatLambdas(blur, (byte) 0);
            composer.updateRememberedValue(remembered);
        }

        SingleArgFunction effects = (SingleArgFunction) remembered;
        // scrim is the third parameter, so its change bits sit at 0x380 of i. A value of 256 means
        // changed, 128 means unchanged, and 0 makes changedLong decide.
        boolean scrimChanged = (i & 0x380 ^ 0x180) > 256 && composer.changedLong(scrim) || (i & 0x180) == 256;
        remembered = composer.rememberedValue();
        if (scrimChanged || remembered == empty) {
            remembered = new ColorLambdas(scrim, (byte) 6);
            composer.updateRememberedValue(remembered);
        }
        // Nothing else is added; frost only draws the backdrop with the remembered shape, effects
        // and scrim lambdas.
        return DataSource.drawBackdrop(modifier, localBackdrop, shapeSource, effects, (SingleArgFunction) remembered);
    }

    //  Glass surface over the stage backdrop; grows slightly while interactive.
    public static final Modifier glass_fWhpE4E(Modifier modifier, Shape shape, boolean interactive, Composer composer, int i, int defaults) {
        GlassStyle menu = GlassStyle.Menu;
        GlassStyle style;
        // No parameter carries the style: bit 2 of defaults selects Regular, and otherwise Menu is
        // used.
        if ((defaults & 2) != 0) {
            style = GlassStyle.Regular;
        } else {
            style = menu;
        }
        long combine = Color2.Unspecified;
        if ((defaults & 8) != 0) {
            interactive = false;
        }
        Backdrop backdrop = (Backdrop) composer.consume(LocalBackdrop);
        // LocalDark chooses between the dark and light tints and keys both dark-flag lambdas
        // below.
        boolean booleanValue = (Boolean) composer.consume(PaletteKt.getLocalDark());
        if (combine == 16L) {
            if (style == GlassStyle.Clear) {
                combine = ColorKt.colorOfInt(booleanValue ? 855638016 : 872415231);
            } else if (style == menu) {
                combine = ColorKt.colorOfLong(booleanValue ? 4280690214L : 4294638330L);
            } else if (booleanValue) {
                combine = ColorKt.colorOfLong(2820809250L);
            } else {
                combine = ColorKt.colorOfLong(3271557119L);
            }
        }
        float lineWidth;
        // Menu passes 22 to the effects lambda, and the other styles pass 4.
        if (style == menu) {
            lineWidth = 22.0F;
        } else {
            lineWidth = 4.0F;
        }

        // Interactive targets a scale 6% larger, and the change animates with the spec from
        // Motion.layout() rather than jumping.
        float targetScale = interactive ? 1.06F : 1.0F;
        State scale = FloatAnimations.animate(targetScale, Motion.layout(), "Glass press", composer);
        boolean scaleChanged = composer.changedObject(scale);
        Object obj = composer.rememberedValue();
        Object empty = EmptyMarker2.Empty;
        // This is keyed on the State object rather than its value, so the lambda is rebuilt only
        // if animate returns a different State.
        if (scaleChanged || obj == empty) {
            obj = new StateFunctionLambdas(scale, (byte) 3);
            composer.updateRememberedValue(obj);
        }

        // Layout.layerModifier wraps the incoming modifier with the scale lambda, and the glass
        // drawing is chained after it.
        Modifier framePresses = Layout.layerModifier(modifier, (SingleArgFunction) obj);
        boolean shapeChanged = composer.changedObject(shape);
        obj = composer.rememberedValue();
        // This is keyed on shape.
        if (shapeChanged || obj == empty) {
            obj = new ShapeThunkLambdas(shape, (byte) 2);
            composer.updateRememberedValue(obj);
        }

        ThunkAction shapeSource = (ThunkAction) obj;
        boolean propLambda = composer.changedFloat(lineWidth);
        obj = composer.rememberedValue();
        if (propLambda || obj == empty) {
            obj = new FloatLambdas(lineWidth, (byte) 1);
            composer.updateRememberedValue(obj);
        }

        SingleArgFunction effects = (SingleArgFunction) obj;
        propLambda = composer.changedBoolean(booleanValue);
        obj = composer.rememberedValue();
        if (propLambda || obj == empty) {
            obj = new FlagThunkLambdas((byte) 0, booleanValue);
            composer.updateRememberedValue(obj);
        }

        ThunkAction darkSource = (ThunkAction) obj;
        // The replace group around the second dark-flag lambda must stay balanced by end(false),
        // and the remember inside it reads slots within that group.
        composer.startReplaceGroup(1507466769);
        propLambda = composer.changedBoolean(booleanValue);
        obj = composer.rememberedValue();
        if (propLambda || obj == empty) {
            obj = new FlagThunkLambdas((byte) 1, booleanValue);
            composer.updateRememberedValue(obj);
        }

        ThunkAction darkSource2 = (ThunkAction) obj;
        composer.end(false);
        // The tint is keyed by its packed long, so a style or LocalDark change that alters it
        // rebuilds the color lambda.
        boolean hasBeen = composer.changedLong(combine);
        obj = composer.rememberedValue();
        if (hasBeen || obj == empty) {
            obj = new ColorLambdas(combine, (byte) 7);
            composer.updateRememberedValue(obj);
        }

        // drawGlass receives the scaled modifier, the backdrop, the shape, the width lambda, both
        // dark-flag sources and the tint.
        return DataSource.drawGlass(framePresses, backdrop, shapeSource, effects, darkSource, darkSource2, (SingleArgFunction) obj);
    }

    public static final AnnotatedValue rememberPress(Composer composer) {
        // Three unkeyed remember slots are read in a fixed order: the interaction source, a
        // pressed flag starting at false, and a suspend block built from both.
        Object obj = composer.rememberedValue();
        Object empty = EmptyMarker2.Empty;
        if (obj == empty) {
            obj = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(obj);
        }
        MutableInteractionSource interactions = (MutableInteractionSource) obj;
        obj = composer.rememberedValue();
        if (obj == empty) {
            obj = Updater.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(obj);
        }
        MutableState utableState2 = (MutableState) obj;
        obj = composer.rememberedValue();
        if (obj == empty) {
            obj = new CollectFlowSuspend(interactions, utableState2, null, (byte) 2);
            composer.updateRememberedValue(obj);
        }
        // EffectRunner.launch receives the remembered block together with the interaction source.
        EffectRunner.launch((ComposableFunction2) obj, composer, interactions);
        // Reading the flag's value here ties the calling composition to it, so a change to the
        // flag recomposes the caller. The returned pair bundles the source with the value read
        // now.
        boolean booleanValue = (Boolean) utableState2.getValue();
        return new AnnotatedValue(interactions, booleanValue);
    }

    public static final int $stable = 0;
}
