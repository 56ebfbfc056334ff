/*
 * Builds the image preview sheet. AttachmentImageSheet and SharedImageSheet turn their inputs into
 * remembered subtitle and item callbacks, then both hand off to ImageSheet. ImageSheet logs each
 * opening through a launched effect, ties a disposable effect to the host, and renders
 * BralafenSheet. Each composable packs the change state of its parameters into an int, a few bits
 * per parameter, and skips its body when every slot reads unchanged. The public show* methods
 * forward to the private composables with adjusted flags.
 */
package com.bralafen.android;

import com.bralafen.android.core.Attachment;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.SharedFile;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import unnamed.ActionFactory;
import unnamed.ActionInvoker;
import unnamed.AnimatedSwitch;
import unnamed.ApiKeysContent;
import unnamed.AppStoreDraftAction;
import unnamed.Arrangements;
import unnamed.BasicText;
import unnamed.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.EffectRunner;
import unnamed.EmptyMarker;
import unnamed.EntryStoreAction;
import unnamed.Host;
import unnamed.HostLocals;
import unnamed.ImageViewerAction;
import unnamed.ItemContentAction;
import unnamed.LayoutNodes;
import androidx.compose.ui.Modifier;
import unnamed.NoOpModifier;
import unnamed.NodeUpdater;
import unnamed.Objects2;
import unnamed.PersistentMap;
import unnamed.RecomposeFlags;
import unnamed.ScopeUpdateScope;
import unnamed.SharedSheetContent;
import unnamed.SingleArgFunction;
import unnamed.SwitchLambda2;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;

public abstract class ImageViewerKt {
    /**
     * Shows an attachment through ImageSheet, with the attachment as item and a subtitle callback
     * built from name and store. Defaults 192 sets both 0x40 and 0x80, so the item action and
     * trailing content take ImageSheet's built-in values.
     */
    public static final void AttachmentImageSheet(Attachment attachment, String name, MessageMenu menu, AppState state,
            AppStore store, ThunkAction copy, Composer composer, int changed) {
        composer.startRestartGroup(1633928856);
        // Change-tracking bits, one group per parameter.
        int dirty;
        // A slot the caller already filled is used as is. Otherwise the composer is asked, and the
        // slot gets 4<<shift for changed or 2<<shift for same; for attachment that is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(attachment) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For menu, state and store, the bit just above each slot lets the caller pick
            // identity comparison (changedInstance) over value comparison.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(menu) : composer.changedInstance(menu)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(copy) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots, and 74898 is 0x12492. The
        // body is skipped only when every slot reads same and bit 0 is clear, e.g.
        // 2+16+128+1024+8192+65536 = 74898.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            int storeDirty = 0xe000 & dirty;
            // The draft action depends on name and store. It is rebuilt when name's slot reads 32
            // (changed), or when store changed or is identity-flagged with a different instance.
            boolean invalid = (dirty & 0x70) == 32
                    | (storeDirty == 16384 || (dirty & 0x8000) != 0 && composer.changedInstance(store));
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, as on the first composition.
            if (invalid || remembered == ComposableDefaults.EMPTY) {
                remembered = new AppStoreDraftAction(name, store, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            // copy's slot (0x70000) lines up with ImageSheet's thunkAction slot, and 0x38e carries
            // the attachment and menu slots. State and store keep their slots with their identity
            // bits forced on (0x1000, 0x8000). Name's slot is left out, so ImageSheet compares
            // subtitleOf itself.
            ImageSheet(dirty & 0x70000 | (dirty & 0x38e | 0x1000 | dirty & 0x1c00 | 0x8000 | storeDirty), 192, copy,
                    (SingleArgFunction) remembered, null, null, composer, state, store, menu, attachment);
        } else {
            composer.skipToGroupEnd();
        }
        // With a non-null scope, the stored block keeps every original argument and the caller's
        // original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(attachment, name, menu, state, store, copy, changed, (byte) 5);
        }
    }

    /**
     * Shows the copy button as an animated switch with a fade, labelled Copy image.
     * copy.getResult() is the target state, and a remembered content lambda is built on copy. The
     * body is skipped only when copy's slot is 2 (unchanged) and bit 0 is clear.
     */
    private static final void CopyImageButton(int changed, Composer composer, ImageCopy copy) {
        composer.startRestartGroup(-726377693);
        int dirty = (composer.changed(copy) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            CopyResult result = copy.getResult();
            AnimatedSwitch.show(result, null, Motion.fade(), "Copy image",
                    Objects2.rememberComposableLambda(604066660, new ThreeArgLambda(copy, (byte) 1), composer),
                    composer, 27648, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageViewerContent(copy, changed);
        }
    }

    /**
     * Shared sheet body: the sheet is open exactly when item is non-null. Bit 0x40 of defaults
     * swaps in a remembered item action, and bit 0x80 swaps in a shared trailing-content lambda;
     * otherwise the passed values are used.
     */
    private static final void ImageSheet(int changed, int defaults, ThunkAction thunkAction,
            SingleArgFunction subtitleOf, SingleArgFunction itemAction, ItemContentAction trailingContent,
            Composer composer, AppState state, AppStore store, MessageMenu menu, Object item) {
        composer.startRestartGroup(1461417510);
        int dirty;
        // Bit 3 of changed picks identity comparison for item. It stays in dirty and is forwarded
        // to BralafenSheet.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(subtitleOf) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(menu) : composer.changedInstance(menu)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(thunkAction) ? 131072 : 65536;
        }
        int itemActionDefault = defaults & 0x40;
        SingleArgFunction resolvedItemAction;
        if (itemActionDefault != 0) {
            // A defaulted parameter gets its slot filled with 3 and is never compared. The skip
            // test then sees bit 19 set, the same as unchanged.
            dirty |= 0x180000;
            resolvedItemAction = itemAction;
        } else if ((0x180000 & changed) == 0) {
            resolvedItemAction = itemAction;
            dirty |= composer.changedInstance(itemAction) ? 1048576 : 524288;
        } else {
            resolvedItemAction = itemAction;
        }
        int contentDefault = defaults & 0x80;
        ItemContentAction resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
            resolvedContent = trailingContent;
        } else if ((0xc00000 & changed) == 0) {
            resolvedContent = trailingContent;
            dirty |= composer.changedInstance(trailingContent) ? 8388608 : 4194304;
        } else {
            resolvedContent = trailingContent;
        }
        // 0x492493 keeps bit 0 and the low bit of all nine slots, and 4793490 is 0x492492. The
        // body is skipped only when every slot reads unchanged or defaulted and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object empty = ComposableDefaults.EMPTY;
            if (itemActionDefault != 0) {
                Object remembered = composer.rememberedValue();
                // The default item action is created once and kept across recompositions.
                if (remembered == empty) {
                    remembered = new SwitchLambda2((byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                resolvedItemAction = (SingleArgFunction) remembered;
            }
            if (contentDefault != 0) {
                resolvedContent = ReviewPromptKt.getLambda$_1892885322$app();
            }
            boolean open;
            if (item != null) {
                open = true;
            } else {
                open = false;
            }
            Boolean openKey = open;
            // The analytics effect is rebuilt whenever open flips and is keyed on open. Each
            // close-to-open change therefore runs it with open true and records an event.
            boolean openChanged = composer.changed(open);
            Object openedEffect = composer.rememberedValue();
            if (openChanged || openedEffect == empty) {
                openedEffect = new ImageViewerKt$ImageSheet$2$1(open, null);
                composer.updateRememberedValue(openedEffect);
            }
            EffectRunner.LaunchedEffect((ComposableFunction2) openedEffect, composer, openKey);
            Host host = (Host) composer.consume(HostLocals.HOST);
            Boolean hostKey = open;
            // The disposable effect depends on open and host, so a new host restarts it even when
            // open is the same.
            boolean hostChanged = composer.changed(open) | composer.changed(host);
            Object hostEffect = composer.rememberedValue();
            if (hostChanged || hostEffect == empty) {
                hostEffect = new ActionFactory(open, host, (byte) 2);
                composer.updateRememberedValue(hostEffect);
            }
            EffectRunner.DisposableEffect(hostKey, host, (SingleArgFunction) hostEffect, composer);
            // Flags for BralafenSheet: item's slot and instance bit pass through, and 0x180 marks
            // the body lambda. thunkAction's slot (bits 16-18) moves down 12 to bits 4-6.
            SheetKt.BralafenSheet(item, thunkAction,
                    Objects2.rememberComposableLambda(1850581726, new ImageAttachmentContent(subtitleOf, store, menu,
                            thunkAction, open, state, resolvedItemAction, resolvedContent), composer),
                    composer, dirty & 8 | 0x180 | dirty & 0xe | dirty >> 12 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block stores the resolved item action and content, together with the
        // caller's original changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageViewerAction(item, subtitleOf, menu, state, store, thunkAction, resolvedItemAction,
                    resolvedContent, changed, defaults);
        }
    }

    /**
     * Shows a shared file with no defaults. The subtitle callback comes from store and entry, and
     * the item action from state. Trailing content is a remembered lambda over entry, state and
     * store.
     */
    public static final void SharedImageSheet(SharedFile sharedFile, Entry entry, MessageMenu menu, AppState state,
            AppStore store, ThunkAction copy, Composer composer, int changed) {
        composer.startRestartGroup(957927975);
        // sharedFile and menu are always compared here, whatever the caller's flags say; only the
        // entry, state and store slots use caller-set values.
        int dirty1 = (composer.changedInstance(sharedFile) ? 4 : 2) | changed;
        int dirty = ((changed & 0x30) == 0 ? dirty1 | (composer.changedInstance(entry) ? 32 : 16) : dirty1)
                | (composer.changed(menu) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(state) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(store) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // entry's slot is not consulted here: changedInstance is called afresh, so the
            // subtitle callback is rebuilt whenever a different entry instance arrives or store
            // changes.
            boolean entryChanged = composer.changedInstance(entry);
            int storeDirty = 0xe000 & dirty;
            boolean invalid = entryChanged | (storeDirty == 16384 || (storeDirty & 32768) != 0 && composer.changedInstance(store));
            Object remembered = composer.rememberedValue();
            Object empty = ComposableDefaults.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new EntryStoreAction(store, entry);
                composer.updateRememberedValue(remembered);
            }
            SingleArgFunction subtitleOf = (SingleArgFunction) remembered;
            int stateDirty = dirty & 0x1c00;
            // The item action depends only on state. It is rebuilt when state's slot reads 2048
            // (changed), or when the identity bit is set and the instance differs.
            boolean stateInvalid = stateDirty == 2048 || (stateDirty & 4096) != 0 && composer.changedInstance(state);
            Object itemAction = composer.rememberedValue();
            if (stateInvalid || itemAction == empty) {
                itemAction = new ApiKeysContent(state, (byte) 14);
                composer.updateRememberedValue(itemAction);
            }
            // 0x30000 fills thunkAction's slot and 0xc00000 fills trailingContent's, so ImageSheet
            // compares neither copy nor the content lambda. The subtitleOf and itemAction slots
            // are left empty, so ImageSheet compares those itself; defaults 0 keeps every passed
            // value.
            ImageSheet(0x30000 | (dirty & 0x380 | (dirty & 0xe | 0xc00000) | 0x1000 | stateDirty | 0x8000 | storeDirty),
                    0, copy, subtitleOf, (SingleArgFunction) itemAction,
                    Objects2.rememberComposableLambda(-1502275640,
                            new SharedSheetContent(entry, state, store, (byte) 0), composer),
                    composer, state, store, menu, sharedFile);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(sharedFile, entry, menu, state, store, copy, changed, (byte) 4);
        }
    }

    /**
     * Emits a column layout node holding the title in semibold body text and, only for a non-null
     * subtitle, a caption2 line beneath it, each with its own colour pair.
     */
    private static final void ViewerTitle(int changed, Composer composer, String title, String subtitle) {
        composer.startRestartGroup(-107830151);
        // Both slots are always compared: title in bits 1-3, subtitle in bits 4-6. 0x13 checks bit
        // 0 and each slot's low bit, and 18 (2|16) means both are unchanged.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP,
                    ComposeNodeKeys.ALIGN_START, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifier = ComposeUtils.ComposeModifier(composer, NoOpModifier.INSTANCE);
            // A new layout node is created only while the composer is inserting; otherwise the
            // existing node is reused, and the setters below update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = compoundKeyHash;
            NodeUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, keyHash);
            NodeUpdater.reconcile(composer);
            NodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifier);
            TextStyle semibold = TypeKt.getSemibold(Type.getBody());
            // dirty & 0xe passes title's slot as the text's first change slot.
            BasicText.basicText(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null,
                    0L, null, null, 0L, 5, false, 1, 0, null, semibold, composer, dirty & 0xe, 24960, 110586);
            if (subtitle != null) {
                // Separate group keys for the subtitle and no-subtitle branches keep each branch
                // in its own group when subtitle switches between null and non-null.
                composer.startReplaceGroup(1529191057);
                TextStyle caption2 = Type.getCaption2();
                // dirty >> 3 & 0xe moves subtitle's slot from bits 4-6 down to bits 1-3, where the
                // text expects its first parameter.
                BasicText.basicText(subtitle, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, caption2, composer, dirty >> 3 & 0xe, 24960,
                        110586);
            } else {
                composer.startReplaceGroup(1529296767);
            }
            // end(false) closes the replace group just opened; end(true) closes the column node
            // begun by startReusableNode.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionInvoker(title, subtitle, changed, (byte) 1);
        }
    }

    /**
     * The changed argument is not read; ViewerTitle always gets updateChangedFlags(1), as
     * CopyImageButton does in the method below.
     */
    public static void showViewerTitle(int changed, Composer composer, String title, String subtitle) {
        ViewerTitle(RecomposeFlags.updateChangedFlags(1), composer, title, subtitle);
    }

    public static void showCopyImageButton(int changed, Composer composer, ImageCopy copy) {
        CopyImageButton(RecomposeFlags.updateChangedFlags(1), composer, copy);
    }

    /**
     * Row content showing the source name, with subtitleOf(item) as the subtitle. The result is
     * cast to String, so subtitleOf must return a String or null. The body is skipped when bit 4
     * is set and bit 0 is clear.
     */
    public static void showSourceTitle(ImageSource source, SingleArgFunction subtitleOf, Object item,
            androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ViewerTitle(0, composer, source.getName(), (String) subtitleOf.invoke(item));
        } else {
            composer.skipToGroupEnd();
        }
    }

    public static void showImageSheet(int changed, int defaults, ThunkAction thunkAction,
            SingleArgFunction subtitleOf, SingleArgFunction itemAction, ItemContentAction trailingContent,
            Composer composer, AppState state, AppStore store, MessageMenu menu, Object item) {
        // Bit 0 is set before updateChangedFlags, and defaults pass through so defaulted
        // parameters resolve the same way again.
        ImageSheet(RecomposeFlags.updateChangedFlags(changed | 1), defaults, thunkAction, subtitleOf, itemAction,
                trailingContent, composer, state, store, menu, item);
    }

    /**
     * Row content: the copy button first, then the caller's trailing content for item, in the same
     * row scope.
     */
    public static void showCopyImageWith(ImageCopy copy, ItemContentAction content, Object item, int parentDirty,
            androidx.compose.foundation.layout.RowScope scope, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            // Only scope is compared here; CopyImageButton receives 0 and compares copy itself.
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            CopyImageButton(0, composer, copy);
            // Passes scope's slot through and moves item's identity bit (bit 3 of parentDirty) to
            // bit 6, the identity bit of the content's second slot; parentDirty 8 contributes 64.
            content.invoke(scope, item, composer, changed & 0xe | (parentDirty & 8) << 3);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
