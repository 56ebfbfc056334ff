/*
 * Draws a bot's avatar with badges layered over it. AvatarWithStatus_6a0pyJM builds a box of the
 * requested size and renders the face through BotAvatar_TN_CM5M. It then overlays either a
 * needs-input badge or an unread dot, and a lead badge for lead bots. BotAvatar_TN_CM5M chooses
 * between a group avatar built from member bots and a single character avatar. Both functions
 * check each argument against the composer, skip their body when nothing changed, and register a
 * restart block so the composer can rerun them with the same arguments; ring supplies the
 * remembered outline drawn behind each badge.
 */
package com.bralafen.android;

import com.bralafen.android.core.Bot;
import com.bralafen.android.core.CustomIcon;
import com.bralafen.android.design.AvatarFace;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Alignment;
import unnamed.AvatarRecompose;
import unnamed.BotAvatarRecompose;
import unnamed.ComposableDefaults;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.CompositeKeys;
import unnamed.CollectionUtils;
import unnamed.EmptyMarker2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.BackgroundModifiers;
import unnamed.ModifierOps;
import kotlin.jvm.functions.Function2;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import kotlin.jvm.functions.Function2;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PersistentMap;
import unnamed.RingAnimator;
import unnamed.RingDrawer;
import unnamed.ScopeUpdateRecord;
import unnamed.ShapeDefaults;
import unnamed.SingleArgFunction;

public abstract class BotAvatarKt {
    /**
     * Takes the bot, the list handed on to BotAvatar_TN_CM5M for group members, and one side
     * length that scales the box and every badge; with size 48 the needs-input badge is 17.28, its
     * symbol 11.52, the unread dot 13.44 and the lead badge 16.32.
     */
    public static final void AvatarWithStatus_6a0pyJM(Bot bot, List list, float size, Composer composer, int changed) {
        Alignment topEnd = ComposeNodeKeys.topEnd;
        Alignment bottomEnd = ComposeNodeKeys.bottomEnd;
        // The restart group opened here is closed by endRestartGroup at the end of the method,
        // after either the body or skipToGroupEnd has run.
        composer.startRestartGroup(1563839638);
        int dirty;
        // bot, list and size keep their flags at 6, 0x30 (plus 0x40) and 0x180; a slot the caller
        // left at zero is filled here by asking the composer, where 4, 32 and 256 mean changed and
        // 2, 16 and 128 mean unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects an identity check for list in place of an equality check.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and every slot reads unchanged, so
        // that dirty & 0x93 equals 146 (2|16|128); the body is then skipped and the previous
        // output is kept.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            androidx.compose.ui.Modifier empty = NoOpModifier.instance;
            // The outer box is size wide and high and stacks its children from the top start
            // corner; each badge sets its own alignment.
            Modifier size1 = PaddingHelper.size(size, empty);
            Alignment topStart = ComposeNodeKeys.topStart;
            MeasurePolicy rememberBoxMeasurePolicy = NodeDrawer.boxMeasurePolicy(topStart, false);
            int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ComposeUtils.materializeModifier(composer, size1);
            // The node must be created or reused before its measure policy, composition locals,
            // key hash and modifier are written, because each update applies to the current node.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            kotlin.jvm.functions.Function0 constructor = NodeFactories.layoutNode;
            // A new node is built only while the composer is inserting; otherwise the node already
            // at this position is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ComposableDefaults.updateIfChanged(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            kotlin.jvm.functions.Function2 setResolvedCompositionLocals = ComposeNodeKeys.setCompositionLocals;
            ComposableDefaults.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap);
            Integer compositeKey = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            ComposableDefaults.updateIfChanged(setCompositeKeyHash, composer, compositeKey);
            ComposableDefaults.syncKeyHash(composer);
            kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
            ComposableDefaults.updateIfChanged(setModifier, composer, materializeModifier);
            // dirty & 0x3fe passes on bits 1 through 9, so the inner avatar can skip too; defaults
            // 24 sets both the 8 and 0x10 bits, so showStatus ends up true and animate false even
            // though false is passed for both.
            BotAvatar_TN_CM5M(bot, list, size, false, false, composer, dirty & 0x3fe, 24);
            // A bot waiting on the user gets the larger badge, and this case wins over the unread
            // dot.
            boolean needsInput = Objects2.areEqual(bot.getOutsideStatus(), "needsInput");
            RingAnimator boxScope = RingAnimator.INSTANCE;
            if (needsInput) {
                // Each branch opens a replace group with its own key so the composer can tell
                // which branch ran last time; every start is matched by an end before the branch
                // is left.
                composer.startReplaceGroup(1227648444);
                // Lead bots have their status badge moved to the top end corner, because the lead
                // badge added below occupies the bottom end corner.
                Modifier modifier3 = BackgroundModifiers.background(
                        ring(composer, boxScope.align(PaddingHelper.size(0.36F * size, empty), bot.getLead() ? topEnd : bottomEnd)),
                        PaletteKt._access$hex(15769648L), ShapeDefaults.circle);
                MeasurePolicy rememberBoxMeasurePolicy2 = NodeDrawer.boxMeasurePolicy(ComposeNodeKeys.center, false);
                int currentCompositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materializeModifier2 = ComposeUtils.materializeModifier(composer, modifier3);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposableDefaults.updateIfChanged(setMeasurePolicy, composer, rememberBoxMeasurePolicy2);
                ComposableDefaults.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap2);
                CompositeKeys.applyKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer);
                ComposableDefaults.updateIfChanged(setModifier, composer, materializeModifier2);
                // The symbol is 0.24 of the avatar size, two thirds of the 0.36 badge that centres
                // it.
                TypeKt.Symbol_Ag78vT8("exclamationmark", null, size * 0.24F, PaletteKt._access$hex(0L), null, 0.0F, composer, 6,
                        50);
                // end(true) closes the badge node, and end(false) closes the replace group opened
                // for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                // Only a positive unread count shows the dot; zero or a negative count opens an
                // empty replace group under a different key so the group structure stays balanced.
                if (bot.getUnread() > 0) {
                    composer.startReplaceGroup(1227658349);
                    NodeDrawer.box(0, composer,
                            BackgroundModifiers.background(
                                    ring(composer, boxScope.align(PaddingHelper.size(0.28F * size, empty), bot.getLead() ? topEnd : bottomEnd)),
                                    PaletteKt._access$pair(0L, 16777215L, composer), ShapeDefaults.circle));
                } else {
                    composer.startReplaceGroup(-597157498);
                }
                composer.end(false);
            }
            // The lead badge gets its own box, aligned to the bottom end of the outer box.
            if (bot.getLead()) {
                composer.startReplaceGroup(1227663652);
                Modifier modifier4 = boxScope.align(empty, bottomEnd);
                MeasurePolicy rememberBoxMeasurePolicy3 = NodeDrawer.boxMeasurePolicy(topStart, false);
                int currentCompositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                Modifier materializeModifier3 = ComposeUtils.materializeModifier(composer, modifier4);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposableDefaults.updateIfChanged(setMeasurePolicy, composer, rememberBoxMeasurePolicy3);
                ComposableDefaults.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap3);
                CompositeKeys.applyKeyHash(currentCompositeKeyHash3, composer, setCompositeKeyHash, composer);
                ComposableDefaults.updateIfChanged(setModifier, composer, materializeModifier3);
                ResidencyKt.LeadAgentBadge__orJrPs(0.34F * size, false, composer, 0, 2);
                composer.end(true);
            } else {
                composer.startReplaceGroup(-597063258);
            }
            // Closes whichever replace group the lead check opened; the end(true) that follows
            // closes the outer box node started at the top of the body.
            composer.end(false);
            composer.end(true);
        } else {
            // Nothing changed, so the composer jumps past this group and keeps what it drew
            // before.
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        // A null record leaves nothing to attach to; otherwise the block stores the arguments and
        // the original changed flags so a later recomposition reruns this function with them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new AvatarRecompose(bot, list, size, changed, (byte) 1);
        }
    }

    /**
     * Renders one bot's face; showStatus decides whether the bot's outside status or "idle" is
     * shown, and animate reaches only the single-character path.
     */
    public static final void BotAvatar_TN_CM5M(Bot bot, List<Bot> list, float size, boolean showStatus, boolean animate,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1318174421);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(bot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // Bits of "defaults" mark parameters left at their default values.
        int showStatusDefault = defaults & 8;
        // Bit 8 of defaults means showStatus was not supplied, so its slot is forced to 0xc00 and
        // never reads as changed, and the value becomes true once the body runs.
        if (showStatusDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showStatus) ? 2048 : 1024;
        }
        int animateDefault = defaults & 0x10;
        if (animateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(animate) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and the low bit of each of the five slots; the body is skipped only
        // when the result is 9362 (0x2492), meaning every parameter reads unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (showStatusDefault != 0) {
                showStatus = true;
            }
            if (animateDefault != 0) {
                animate = false;
            }
            // Only a group without its own custom icon gets the composite avatar; a group that has
            // an icon takes the single-avatar path like any other bot.
            boolean isGroup = Objects2.areEqual(bot.getKind(), "group");
            String str = "idle";
            if (isGroup && bot.getCustomIcon() == null) {
                composer.startReplaceGroup(249741512);
                // Each member becomes an AvatarFace of shape, color, status, icon data URL and
                // tint flag; a member without a custom icon gets a null URL and a false tint.
                ArrayList memberBots = bot.memberBots(list);
                // The initial capacity comes from collectionSizeOrDefault, with 10 as the
                // fallback.
                ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(memberBots, 10));
                int count = memberBots.size();
                int index = 0;
                while (index < count) {
                    Object item = memberBots.get(index);
                    index++;
                    Bot member = (Bot) item;
                    CustomIcon customIcon;
                    CustomIcon customIcon2;
                    destination.add(new AvatarFace(member.getAvatarShape(), member.getAvatarColor(),
                            showStatus ? member.getOutsideStatus() : "idle",
                            (customIcon2 = member.getCustomIcon()) != null ? customIcon2.getDataUrl() : null,
                            (customIcon = member.getCustomIcon()) != null && customIcon.getTinted()));
                }
                // dirty >> 3 & 0x70 moves the size slot down from 0x380 to 0x70, the position of
                // the callee's second parameter.
                TypeKt.GroupAvatar_rAjV9yQ(destination, size, composer, dirty >> 3 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(249746874);
                String avatarShape = bot.getAvatarShape();
                String avatarColor = bot.getAvatarColor();
                String status = showStatus ? bot.getOutsideStatus() : str;
                CustomIcon customIcon = bot.getCustomIcon();
                // A missing custom icon gives a null data URL and an untinted avatar.
                String dataUrl = customIcon != null ? customIcon.getDataUrl() : null;
                CustomIcon customIcon3 = bot.getCustomIcon();
                // dirty & 0x380 leaves size's flags in place because size is the third parameter
                // here too, and the animate flags at 0xe000 are shifted up twelve places into
                // 0xe000000.
                TypeKt.CharacterAvatar_GZKnFdM(avatarShape, avatarColor, size, status, dataUrl,
                        customIcon3 != null && customIcon3.getTinted(), animate, false, composer,
                        dirty & 0x380 | dirty << 12 & 0xe000000, 560);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures showStatus and animate as they stand after defaulting, together
            // with the original defaults mask.
            endRestartGroup.block = new BotAvatarRecompose(bot, list, size, showStatus, animate, changed, defaults);
        }
    }

    /**
     * Adds an outline drawn behind modifier in a color taken from PaletteKt._access$pair; the
     * drawer is remembered and rebuilt only when that color changes or nothing is remembered yet,
     * so recompositions reuse the same draw callback.
     */
    private static final Modifier ring(Composer composer, Modifier modifier) {
        long color = PaletteKt._access$pair(16579836L, 1315860L, composer);
        boolean changed = composer.changed(color);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker2.empty) {
            remembered = new RingDrawer(color, (byte) 1);
            composer.updateRememberedValue(remembered);
        }
        return ModifierOps.drawBehind(modifier, (SingleArgFunction) remembered);
    }
}
