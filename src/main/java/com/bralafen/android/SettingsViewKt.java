/*
 * Compose UI for the Settings sheet. SettingsView lays out the section composables and cards in a
 * fixed order, then adds a developer card only while the developer-unlocked flag is set, and ends
 * with the start-over confirmation dialog. Each lambda or helper object handed to a child is kept
 * with rememberedValue and updateRememberedValue, and is rebuilt only when an input it captures
 * reports a change, so later passes reuse the same instances. NotificationsSection works out
 * whether notifications are requested and enabled from context checks, a remembered waiting flag
 * and a permission launcher, and passes both results into its card. The developer-unlocked and
 * start-over flags are state objects read here and handed to the helper objects built around them.
 */
package com.bralafen.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.SheetKt;
import com.bralafen.android.design.SystemStateKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;

import unnamed.ComposeContext;
import unnamed.ComposeHelpers;
import unnamed.ContextAction;
import unnamed.DeveloperOptionsLambda;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.ComputerScreenRows;
import unnamed.UrlLauncher;
import unnamed.IntRestartLambda;
import unnamed.LauncherHelpers;
import unnamed.LayoutConstants;
import unnamed.LayoutNodes;
import unnamed.LinkRowRestart;
import unnamed.MergedLambda;
import unnamed.ModifierMaterializer;
import unnamed.NotificationPermissionContract;
import unnamed.NotificationsCardContent;
import unnamed.PermissionLauncher;
import unnamed.PermissionResultLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.PlatformLocals;
import unnamed.PreferenceBoolReader;
import unnamed.RememberSentinel;
import unnamed.RowLayouts;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenOpenLambda;
import unnamed.SettingsSectionLambda;
import unnamed.SettingsViewUpdate;
import unnamed.SingleArgFunction;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.StateSetterAction;
import unnamed.TextComposables;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import unnamed.ActionDispatcher3;
import unnamed.UiLocals;
import androidx.compose.ui.Modifier;
import unnamed.ComposeNodeCompanion;
import androidx.compose.ui.Alignment.Vertical;
import unnamed.VisibilityLambda;

/**
 * Compose content of the Settings sheet.
 */
public abstract class SettingsViewKt {

    /**
     * Takes no arguments of its own, so changed only carries what the caller passes: SettingsView
     * passes 0, which makes the second shouldExecute argument false.
     */
    public static final void NotificationsSection(int changed, ComposeContext composer) {
        composer.startRestartGroup(552418977);
        boolean enabled = true;
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(PlatformLocals.localContext);
            // The waiting flag starts false and is created only on the first pass; later passes
            // get the same state object back. It is handed to the permission result callback below
            // and read when requested is computed.
            Object waitingValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (waitingValue == empty) {
                waitingValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(waitingValue);
            }
            androidx.compose.runtime.MutableState waitingOnAndroid = (androidx.compose.runtime.MutableState) waitingValue;
            boolean contextChanged = composer.changedInstance(context);
            Object requestedCheck = composer.rememberedValue();
            // Each remembered check captures the Android context, so a new context instance
            // rebuilds it. Otherwise the first instance is reused.
            if (contextChanged || requestedCheck == empty) {
                requestedCheck = new ContextAction(context, (byte) 13);
                composer.updateRememberedValue(requestedCheck);
            }
            boolean requested;
            // requested is true when the resume-driven check returns true or while the waiting
            // flag is set. Example: the check returns false and the waiting flag is true, so
            // requested is true.
            if (!(Boolean) SystemStateKt.rememberOnResume(0, (ThunkAction) requestedCheck, composer)
                    && !(Boolean) waitingOnAndroid.getValue()) {
                requested = false;
            } else {
                requested = true;
            }
            NotificationPermissionContract contract = new NotificationPermissionContract((byte) 2);
            boolean contextChanged1 = composer.changedInstance(context);
            Object onResult = composer.rememberedValue();
            if (contextChanged1 || onResult == empty) {
                // The launcher's result callback gets the context and the waiting flag, so the
                // launch result can update the same state that feeds requested.
                onResult = new PermissionResultLambda(context, waitingOnAndroid, (byte) 6);
                composer.updateRememberedValue(onResult);
            }
            PermissionLauncher permissionLauncher = LauncherHelpers.rememberLauncher(contract,
                    (SingleArgFunction) onResult, composer, 0);
            boolean contextChanged2 = composer.changedInstance(context);
            Object enabledCheck = composer.rememberedValue();
            if (contextChanged2 || enabledCheck == empty) {
                enabledCheck = new ContextAction(context, (byte) 14);
                composer.updateRememberedValue(enabledCheck);
            }
            // On unless neither check passes and notifications are not both requested and allowed.
            if (!(Boolean) SystemStateKt.rememberOnResume(0, (ThunkAction) enabledCheck, composer)
                    && (!requested || !SystemStateKt.notificationsAllowed(context))) {
                enabled = false;
            }
            // The card content captures enabled, requested, the launcher and the context, so a
            // change in any of them rebuilds it. The bitwise | makes all four comparisons run on
            // every pass.
            boolean contentChanged = composer.changedFlag(enabled) | composer.changedFlag(requested)
                    | composer.changedInstance(permissionLauncher) | composer.changedInstance(context);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new NotificationsCardContent(enabled, requested, permissionLauncher, context);
                composer.updateRememberedValue(content);
            }
            ControlsKt.CardSection("Notifications",
                    "Get a result summary, a request for input, or a failure notice. Notification previews follow your Android settings.",
                    null, null, (SingleArgFunction) content, composer, 54, 12);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs a restart block. Otherwise the block
        // gets an IntRestartLambda holding the same changed value this call received.
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestartLambda(changed, (byte) 18);
        }
    }

    /**
     * A tappable settings row: a symbol, the title, an optional trailing value and a chevron.
     */
    public static final void SettingsLinkRow(int changed, int defaults, ThunkAction action, ComposeContext composer,
            String title, String symbol, String value) {
        // A null action throws here, before any group is started.
        action.getClass();
        composer.startRestartGroup(-627686566);
        // Bit 4 of defaults marks value as defaulted. In that case value is not compared and the
        // bits 0x180 are set; otherwise 256 records a changed value and 128 an unchanged one.
        int valueDefault = defaults & 4;
        int dirty;
        String trailing;
        if (valueDefault != 0) {
            dirty = changed | 0x180;
            trailing = value;
        } else {
            trailing = value;
            dirty = (composer.changed(value) ? 256 : 128) | changed;
        }
        // Action adds 2048 when its instance changed and 1024 otherwise. Example with changed 0,
        // value defaulted and action unchanged: dirty1 is 0x580, masking with 0x493 gives 0x480,
        // which is not 0x492, so the body runs.
        int dirty1 = dirty | (composer.changedInstance(action) ? 2048 : 1024);
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            if (valueDefault != 0) {
                // A defaulted value is replaced by null, so whatever the caller passed is ignored
                // and no trailing text is drawn.
                trailing = null;
            }
            // The whole full-width row is the tap target; plainButton receives action as its click
            // handler.
            Modifier buttonModifier = ChromeKt.plainButton_3wwSlUY(
                    SizeModifiers.fillMaxWidth(1.0F, EmptyModifier.INSTANCE), false, 0, action, composer, 3);
            androidx.compose.ui.Alignment.Vertical alignment = LayoutConstants.centerVertically;
            // Children are spaced 12.0 apart and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new MergedLambda((byte) 13)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier modifier = ModifierMaterializer.materialize(composer, buttonModifier);
            ComposeNodeCompanion.COMPANION.getClass();
            // Emits one reusable layout node: it is created on first insertion and reused
            // afterwards. The measure policy, local map, key hash and modifier are then written to
            // it in this order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeHelpers.setNodeProperty(LayoutConstants.setMeasurePolicy, composer, measurePolicy);
            ComposeHelpers.setNodeProperty(LayoutConstants.setLocalMap, composer, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeHelpers.setNodeProperty(LayoutConstants.setKeyHash, composer, keyHashBoxed);
            ComposeHelpers.applyKeyHash(composer);
            ComposeHelpers.setNodeProperty(LayoutConstants.setModifier, composer, modifier);
            TypeKt.Symbol_Ag78vT8(symbol, null, 20.0F, PaletteKt._access$pair(1315860L, 15921906L, composer), null,
                    0.0F, composer, 390, 50);
            String label = L10nKt.tr(title, composer);
            // Weight 1.0 with fill true gives the title all the width the symbol, trailing value
            // and chevron leave over, which pushes those two to the end of the row.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            int stability = Type.stability;
            TextStyle body = Type.getBody();
            TextComposables.text(label, weight, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null,
                    0L, null, null, 0L, 0, false, 1, 0, null, body, composer, 0, 24576, 114680);
            // The present and absent trailing cases use replace groups with different keys, so the
            // composer keeps their contents apart when value switches between null and text.
            if (trailing != null) {
                composer.startReplaceGroup(-1020509053);
                TextStyle trailingBody = Type.getBody();
                // dirty1 >> 6 & 0xe moves value's change bits into the first-argument slot of the
                // text call. Example: 256 >> 6 is 4.
                TextComposables.text(trailing, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, trailingBody, composer, dirty1 >> 6 & 0xe,
                        24960, 110586);
            } else {
                composer.startReplaceGroup(-1020408148);
            }
            // end(false) closes the replace group just opened; the end(true) after the chevron
            // closes the layout node started above.
            composer.end(false);
            TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0F, PaletteKt._access$pair(7434609L, 9474192L, composer),
                    null, 0.0F, composer, 390, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets trailing, which is null when value was defaulted, together
            // with the original changed and defaults.
            scope.block = new LinkRowRestart(title, symbol, trailing, action, changed, defaults);
        }
    }

    public static final void SettingsView(AccountContext context, ArrayList computers, AccountStore store,
            SingleArgFunction openCard, ComposeContext composer, int changed) {
        // Null context or store throws at once; computers and openCard are not checked.
        context.getClass();
        store.getClass();
        composer.startRestartGroup(-1145307205);
        // Each argument adds a changed or unchanged bit: context 4 or 2, computers 32 or 16, store
        // 256 or 128. Example: all three unchanged and the caller passes 0x400 gives 0x492, the
        // one masked value that lets shouldExecute skip the body.
        int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changed(computers) ? 32 : 16)
                | (composer.changedInstance(store) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.platform.UriHandler uriOpener = (androidx.compose.ui.platform.UriHandler) composer.consume(UiLocals.localUriOpener);
            Context androidContext = (Context) composer.consume(PlatformLocals.localContext);
            ThunkAction dismissModal = (ThunkAction) composer.consume(SheetKt.getLocalDismissModal());
            boolean androidContextChanged = composer.changed(androidContext);
            Object preferencesValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (androidContextChanged || preferencesValue == empty) {
                // The preferences object is looked up again only when the Android context changes;
                // mode 0 is private mode.
                preferencesValue = androidContext.getSharedPreferences("bralafen-settings", 0);
                composer.updateRememberedValue(preferencesValue);
            }
            SharedPreferences preferences = (SharedPreferences) preferencesValue;
            boolean preferencesChanged = composer.changed(preferences);
            Object unlockedValue = composer.rememberedValue();
            if (preferencesChanged || unlockedValue == empty) {
                // The stored flag, false when absent, is read only when this state is first
                // created or the preferences object changes. After that, changes go through the
                // state object.
                unlockedValue = ComposeHelpers.mutableStateOf(
                        preferences.getBoolean("developerSettingsUnlocked", false));
                composer.updateRememberedValue(unlockedValue);
            }
            androidx.compose.runtime.MutableState developerUnlocked = (androidx.compose.runtime.MutableState) unlockedValue;
            boolean preferencesChanged1 = composer.changed(preferences);
            Object unlockValue = composer.rememberedValue();
            if (preferencesChanged1 || unlockValue == empty) {
                // DeveloperUnlock pairs a reader of the preferences with a dispatcher that holds
                // both the preferences and the developerUnlocked state. It is passed to the footer
                // card below.
                unlockValue = new DeveloperUnlock(new PreferenceBoolReader(preferences, (byte) 7),
                        new ActionDispatcher3(preferences, developerUnlocked, (byte) 27));
                composer.updateRememberedValue(unlockValue);
            }
            DeveloperUnlock unlock = (DeveloperUnlock) unlockValue;
            Object startOverValue = composer.rememberedValue();
            // Controls the start-over dialog. It is created once; the developer card receives it
            // and the dialog reads it.
            if (startOverValue == empty) {
                startOverValue = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(startOverValue);
            }
            androidx.compose.runtime.MutableState showStartOver = (androidx.compose.runtime.MutableState) startOverValue;
            Object openAppearance = composer.rememberedValue();
            if (openAppearance == empty) {
                // Created on the first pass only. openCard is not compared, so the instance
                // wrapping the first openCard is kept.
                openAppearance = new ScreenOpenLambda(openCard, (byte) 28);
                composer.updateRememberedValue(openAppearance);
            }
            AppearanceSettingsKt.AppearanceSettings(0, (ThunkAction) openAppearance, composer);
            Object openLanguage = composer.rememberedValue();
            if (openLanguage == empty) {
                openLanguage = new ScreenOpenLambda(openCard, (byte) 29);
                composer.updateRememberedValue(openLanguage);
            }
            LanguageSettingsKt.LanguageSettings(0, (ThunkAction) openLanguage, composer);
            CrashReports.ThinkingDetailsSettings(0, composer);
            // Masks out the change bits of context, computers and store so they can be forwarded
            // without comparing again. The call below also sets bits 8 and 0x200 on top of them.
            int contextBits = dirty & 0xe;
            int computersBits = dirty & 0x70;
            int storeBits = dirty & 0x380;
            ReviewPromptKt.ShortcutLeadSettings(context, computers, store, composer,
                    8 | contextBits | computersBits | 0x200 | storeBits);
            // One visibility object is shared by the visibility card and the footer, and both
            // rebuild their lambdas when its instance changes.
            ComputerVisibility visibility = UsageTextKt.rememberComputerVisibility(composer);
            boolean visibilityChanged = composer.changedInstance(visibility);
            Object visibilityCard = composer.rememberedValue();
            if (visibilityChanged || visibilityCard == empty) {
                visibilityCard = new VisibilityLambda(visibility, (byte) 2);
                composer.updateRememberedValue(visibilityCard);
            }
            ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) visibilityCard, composer, 0, 15);
            Object sectionCard = composer.rememberedValue();
            if (sectionCard == empty) {
                sectionCard = new SettingsSectionLambda(openCard, (byte) 11);
                composer.updateRememberedValue(sectionCard);
            }
            ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) sectionCard, composer, 0, 15);
            NotificationsSection(0, composer);
            // storeBits of 256 means the caller already reported store as changed; the composer is
            // asked only where the caller's bits leave it unknown (512).
            int storeChanged = storeBits != 256 && !((storeBits & 512) != 0 && composer.changedInstance(store)) ? 0 : 1;
            // The same rule is applied to context: a value of 4 counts as changed, and bit 8 makes
            // the composer compare the instance. Example: contextBits 2 with bit 8 clear gives 0,
            // so only a store change rebuilds the action.
            int phoneControlChanged = (contextBits != 4 && !((contextBits & 8) != 0 && composer.changedInstance(context)) ? 0 : 1) | storeChanged;
            Object phoneControlAction = composer.rememberedValue();
            if (phoneControlChanged != 0 || phoneControlAction == empty) {
                phoneControlAction = new ActionDispatcher3(store, context, (byte) 26);
                composer.updateRememberedValue(phoneControlAction);
            }
            ThunkAction phoneControl = (ThunkAction) phoneControlAction;
            PhoneControlLink.INSTANCE.SettingsSection(48, phoneControl, composer);
            Object usageCard = composer.rememberedValue();
            if (usageCard == empty) {
                usageCard = new SettingsSectionLambda(openCard, (byte) 10);
                composer.updateRememberedValue(usageCard);
            }
            ControlsKt.CardSection(null,
                    "Which features you use, never your messages, code or files. Helps us spot bugs sooner and make Bralafen better for you.",
                    null, null, (SingleArgFunction) usageCard, composer, 48, 13);
            // Computers count as changed only when their bits equal 32, and store follows the rule
            // used above. Because the operator is the bitwise |, every composer comparison runs on
            // each pass, even after an earlier term is already true.
            boolean footerChanged = composer.changedInstance(uriOpener) | computersBits == 32
                    | (storeBits == 256 || (storeBits & 512) != 0 && composer.changedInstance(store)) | composer.changedInstance(visibility)
                    | composer.changed(dismissModal) | composer.changedInstance(unlock);
            Object footerCard = composer.rememberedValue();
            if (footerChanged || footerCard == empty) {
                // The footer captures a URL launcher built from the URI handler, the computers
                // list, store, visibility, the sheet's dismiss action and the developer unlock.
                ComputerScreenRows footer = new ComputerScreenRows(UrlLauncher.of(uriOpener), computers, store, visibility, dismissModal,
                        unlock, (byte) 8);
                composer.updateRememberedValue(footer);
                footerCard = footer;
            }
            ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) footerCard, composer, 0, 15);
            androidx.compose.runtime.MutableState startOverState;
            int changedTrue;
            // The developer section exists only while the unlocked flag is true. Separate
            // replace-group keys keep its contents apart from the empty branch.
            if ((Boolean) developerUnlocked.getValue()) {
                composer.startReplaceGroup(-622312225);
                // The developer settings get the store returned for the context's current computer
                // id.
                DeveloperSettingsKt.DeveloperSettings(store.store(context.getCurrentComputerId()), openCard, composer,
                        56);
                int contextChanged = contextBits != 4 && !((contextBits & 8) != 0 && composer.changedInstance(context)) ? 0 : 1;
                Object developerCard = composer.rememberedValue();
                // Both branches set startOverState to showStartOver and changedTrue to 1; the
                // second only rebuilds the card when context changed or nothing was remembered
                // yet.
                if (contextChanged == 0 && developerCard != empty) {
                    startOverState = showStartOver;
                    changedTrue = 1;
                } else {
                    changedTrue = 1;
                    // The developer card is given showStartOver, the same state the dialog below
                    // reads to decide whether it is shown.
                    developerCard = new DeveloperOptionsLambda(context, startOverState = showStartOver, (byte) 1);
                    composer.updateRememberedValue(developerCard);
                }
                ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) developerCard, composer, 0, 15);
                composer.end(false);
            } else {
                startOverState = showStartOver;
                changedTrue = 1;
                composer.startReplaceGroup(-621751001);
                composer.end(false);
            }
            // The dialog is always composed, and this flag decides whether it shows.
            boolean dialogShown = (Boolean) startOverState.getValue();
            Object dismissDialog = composer.rememberedValue();
            if (dismissDialog == empty) {
                dismissDialog = new StateSetterAction(startOverState, (byte) 8);
                composer.updateRememberedValue(dismissDialog);
            }
            ThunkAction onDismiss = (ThunkAction) dismissDialog;
            // Store is checked with the same rule again; because changedTrue is 1 on both paths, a
            // detected change yields 1.
            int storeChanged1 = storeBits != 256 && !((storeBits & 512) != 0 && composer.changedInstance(store)) ? 0 : changedTrue;
            Object confirmAction = composer.rememberedValue();
            if (storeChanged1 != 0 || confirmAction == empty) {
                // The confirm action wraps the store and is rebuilt whenever store is reported
                // changed.
                confirmAction = new SignInAction(store, (byte) 3);
                composer.updateRememberedValue(confirmAction);
            }
            DialogKt.BralafenDialog("Start over?", dialogShown, onDismiss,
                    "Signs out of every account and forgets every computer on this phone, then shows the welcome again. Your computers keep their bots and chats; pair again to use them.",
                    null, null, (ThunkAction) confirmAction, composer, 3462, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all four arguments and the original changed value.
            scope.block = new SettingsViewUpdate(context, computers, store, openCard, changed, (byte) 1);
        }
    }

    /** The row for callers holding the composer under another of its names (one adapter implements them all). */
    public static final void SettingsLinkRow(int changed, int defaults, ThunkAction action, unnamed.Composer composer,
            String title, String symbol, String value) {
        // The composer is wrapped by ComposerAdapter.of and cast to ComposeContext before the main
        // overload is called with the same arguments.
        SettingsLinkRow(changed, defaults, action, (ComposeContext) unnamed.ComposerAdapter.of(composer), title, symbol, value);
    }
}
