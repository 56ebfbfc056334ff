/*
 * Renders the body of one animated screen transition: given the root value being shown, it picks
 * one of eight layouts by that value's ordinal and emits it through the composer. The constructor
 * captures the app state the layouts need, such as account, computers, pairing code and tabs, plus
 * several mutable states, so that invoke can pass them to the screen composables and to remembered
 * callbacks. Each branch opens its own group. Most branches then emit a full-size box node, set
 * its measure policy, locals, key hash and modifier in a fixed order, draw their screen inside it,
 * and close the node and the group before returning.
 */
package com.bralafen.android;

import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.core.CloudMachine$Start;
import com.bralafen.android.core.HostAnnouncement;
import com.bralafen.android.design.ControlsKt;

import java.util.ArrayList;
import java.util.Objects;

import androidx.compose.ui.Modifier;
import unnamed.SingleArgFunction;
import unnamed.EffectRunner;
import unnamed.AccountSwitchAction;
import unnamed.PaddingHelper;
import unnamed.ComposeNodeKeys;
import unnamed.PairingHelpContent;
import unnamed.ComposableDefaults;
import unnamed.CardsKt;
import unnamed.DataSource;
import unnamed.AccountButtonContent;
import unnamed.ColorPalette;
import unnamed.NodeDrawer;
import unnamed.AnnouncementHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.CloudStartHandler;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ComposableBlock;
import unnamed.ComposableLambda;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeHelpers;
import unnamed.ScreenComposables;
import unnamed.ComposableFunction2;
import unnamed.EmptyMarker2;
import androidx.compose.runtime.MutableState;
import unnamed.ItemContentAction;
import unnamed.Composer;
import unnamed.BoxLayout;
import unnamed.ComposeUtils;
import unnamed.Helpers;
import unnamed.SizeFlagModifierElement;
import unnamed.Objects2;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ThunkAction;
import androidx.compose.ui.Modifier;
import unnamed.ComposeContent2;
import unnamed.ComputerSelectionHandler;
import unnamed.Unit;
import androidx.compose.ui.Alignment;

/**
 * Acts as a four-argument content lambda: the animation scope, the shown root value, the composer
 * and the change-flag bits. Every field is fixed at construction. Later changes reach the screens
 * only through the MutableState fields, which are read or passed on when invoke runs.
 */
public final class BralafenAppContent implements ItemContentAction {
  /**
   * Root captured at construction. Case 2 compares the shown value with it, so WelcomeView gets a
   * flag that is true only when both refer to the same object.
   */
  public final Root root;

  public final MutableState pairingCode;

  /**
   * May be null; case 3 then leaves its box empty and shows no cloud start view.
   */
  public final CloudMachine selectedCloudMachine;

  public final AccountStore account;

  public final AccountContext accountContext;

  public final MutableState accountStatus;

  public final ArrayList computers;

  public final MutableState selectedComputerId;

  public final ThunkAction retrySetup;

  public final MutableState showComputerPicker;

  /**
   * Used only by case 6, which passes it into the account-button content with signIn.
   */
  public final boolean isSignedIn;

  public final OfficialScreen signIn;

  /**
   * May be null; case 7 then skips the banner and its analytics event and draws only the tabs.
   */
  public final HostAnnouncement announcement;

  public final ArrayList tabs;

  public final MutableState activeTab;

  public final ComposableFunction2 onSignIn;

  public final SingleArgFunction onSignOut;

  public final MutableState shareTarget;

  public final MutableState showMenu;

  public BralafenAppContent(Root root, MutableState pairingCode, CloudMachine selectedCloudMachine,
      AccountStore account, AccountContext accountContext, MutableState accountStatus,
      ArrayList computers, MutableState selectedComputerId, ThunkAction retrySetup,
      MutableState showComputerPicker, boolean isSignedIn, OfficialScreen signIn,
      HostAnnouncement announcement, ArrayList tabs, MutableState activeTab,
      ComposableFunction2 onSignIn, SingleArgFunction onSignOut, MutableState shareTarget,
      MutableState showMenu) {
    this.root = root;
    this.pairingCode = pairingCode;
    this.selectedCloudMachine = selectedCloudMachine;
    this.account = account;
    this.accountContext = accountContext;
    this.accountStatus = accountStatus;
    this.computers = computers;
    this.selectedComputerId = selectedComputerId;
    this.retrySetup = retrySetup;
    this.showComputerPicker = showComputerPicker;
    this.isSignedIn = isSignedIn;
    this.signIn = signIn;
    this.announcement = announcement;
    this.tabs = tabs;
    this.activeTab = activeTab;
    this.onSignIn = onSignIn;
    this.onSignOut = onSignOut;
    this.shareTarget = shareTarget;
    this.showMenu = showMenu;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2, Object o3) {
    // Node setters applied to each emitted box, in the order measure policy, locals, key hash,
    // modifier.
    kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.setModifier;
    kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.setKeyHash;
    kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.setLocals;
    kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
    AnimatedContentScope animationScope = (AnimatedContentScope) o;
    Root currentRoot = (Root) o1;
    Composer composer = (Composer) o2;
    int i = (Integer) o3;
    Alignment alignment = ComposeNodeKeys.defaultAlignment;
    Objects.requireNonNull(animationScope);
    Objects.requireNonNull(currentRoot);
    // Record whether the root argument changed unless the caller already did
    if ((i & 48) == 0) {
      // Bit 32 marks the root as changed and bit 16 as unchanged. The check compares ordinals, so
      // two roots with the same ordinal count as unchanged.
      i |= composer.changedInt(currentRoot.ordinal()) ? 32 : 16;
    }
    // With bits 128 and 16 set, (i & 145) equals 144 only when bit 1 is clear, and the second
    // argument is then false. If the composer decides to skip, the method jumps to the group end
    // and returns without emitting anything.
    if (!composer.shouldCompose(i & 1, (i & 145) != 144)) {
      composer.skipToGroupEnd();
      return Unit.instance;
    }
    final int ordinal = currentRoot.ordinal();
    kotlin.jvm.functions.Function0 nodeFactory = ComposableDefaults.nodeFactory;
    // Marker for an unfilled remembered slot. Each remember block compares against it so that its
    // value is built on first composition.
    Object empty = EmptyMarker2.empty;
    // Each ordinal maps to one fixed layout, and each branch uses its own group key, so switching
    // screens never reuses another branch's slots.
    switch (ordinal) {
      case 0:
        composer.startGroup(318720790);
        // Ordinal 0 draws only an empty full-size box.
        NodeDrawer.emptyBox(6, composer, PaddingHelper.fillSize);
        composer.endGroup(false);
        break;
      case 1: {
        composer.startGroup(318723150);
        Modifier fillSize = PaddingHelper.fillSize;
        // Ordinal 1 places a single spinner of size 28 in a full-size box that uses the spinner
        // alignment.
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(ComposeNodeKeys.spinnerAlignment, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, fillSize);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        // A new node is created while the composer is inserting; otherwise the existing node is
        // reused. The four updates below then run in the same order, and every later box repeats
        // this sequence.
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        ControlsKt.Spinner_Dt02yhY(28.0F, null, 0L, composer, 6, 6);
        // endGroup(true) closes the node opened by startNode, and the next endGroup closes the
        // branch group; these calls must pair exactly.
        composer.endGroup(true);
        composer.endGroup(false);
        break;
      }
      case 2: {
        composer.startGroup(318730480);
        boolean z = currentRoot == root;
        boolean pairingChanged = composer.changed(pairingCode);
        Object welcomeAction = composer.rememberedValue();
        // The welcome action is rebuilt only on first composition or when the pairing-code state
        // object changes, so WelcomeView otherwise receives the same callback instance.
        if (pairingChanged || welcomeAction == empty) {
          welcomeAction = new AccountSwitchAction(pairingCode, (byte) 9);
          composer.updateRememberedValue(welcomeAction);
        }
        WelcomeViewKt.WelcomeView(0, (ThunkAction) welcomeAction, composer, z);
        composer.endGroup(false);
        break;
      }
      case 3: {
        composer.startGroup(318738144);
        // Ordinals 3 to 6 all use a full-size modifier with insets applied and the default
        // alignment for their box.
        Modifier insetModifier = DataSource.applyInsets(PaddingHelper.fillSize);
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(alignment, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, insetModifier);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        CloudMachine cloudMachine = selectedCloudMachine;
        // The null and non-null paths use different group keys, which keeps the slot layout
        // consistent when a machine appears or disappears.
        if (cloudMachine == null) {
          composer.startGroup(1258603699);
          composer.endGroup(false);
        } else {
          composer.startGroup(1258603700);
          String computerId = cloudMachine.getComputerId();
          // The id is kept only while the machine's start state is Connecting; any other state
          // sets it to null. For example, a machine leaving Connecting changes the key from its id
          // to null, which rebuilds the remembered effect.
          if (cloudMachine.getStart() != CloudMachine$Start.Connecting) {
            computerId = null;
          }
          boolean effectChanged = composer.changed(computerId) | composer.changedInstance(account);
          Object effect = composer.rememberedValue();
          if (effectChanged || effect == empty) {
            effect = new BralafenAppKt$BralafenApp$12$1$2$3$1$1$1(null, account, computerId);
            composer.updateRememberedValue(effect);
          }
          EffectRunner.runEffect((ComposableFunction2) effect, composer, computerId);
          // The start handler is rebuilt when either the account or the machine instance changes.
          // It captures both and is passed to CloudStartView as its action.
          boolean startChanged = composer.changedInstance(account) | composer.changedInstance(cloudMachine);
          Object startAction = composer.rememberedValue();
          if (startChanged || startAction == empty) {
            startAction = new CloudStartHandler(account, cloudMachine);
            composer.updateRememberedValue(startAction);
          }
          // The help content is remembered under its own key and captures accountContext and
          // accountStatus. Cases 4 and 5 build the same content type, each with a different
          // selector byte.
          CrashReports.CloudStartView(cloudMachine, (ThunkAction) startAction, Objects2.rememberLambda(797445116, new PairingHelpContent(accountContext, accountStatus, (byte) 0), composer), composer, 384);
          composer.endGroup(false);
        }
        composer.endGroup(true);
        composer.endGroup(false);
        break;
      }
      case 4: {
        composer.startGroup(318763511);
        Modifier insetModifier = DataSource.applyInsets(PaddingHelper.fillSize);
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(alignment, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, insetModifier);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        Object selectAction = composer.rememberedValue();
        // The selection handler is checked only against the empty marker, so it is built once and
        // keeps the selectedComputerId state object it was first given.
        if (selectAction == empty) {
          selectAction = new ComputerSelectionHandler(selectedComputerId, (byte) 27);
          composer.updateRememberedValue(selectAction);
        }
        ReviewPromptKt.ChooseComputerView(accountContext, computers, (SingleArgFunction) selectAction, Objects2.rememberLambda(2107369352, new PairingHelpContent(accountContext, accountStatus, (byte) 1), composer), composer, 3464);
        composer.endGroup(true);
        composer.endGroup(false);
        break;
      }
      case 5: {
        composer.startGroup(318773045);
        Modifier insetModifier = DataSource.applyInsets(PaddingHelper.fillSize);
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(alignment, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, insetModifier);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        // The error comes from the account context on each composition, and retrySetup is passed
        // through unchanged as the retry callback.
        PricesKt.CloudSetupRetryView(accountContext.getError(), retrySetup, Objects2.rememberLambda(1354390088, new PairingHelpContent(accountContext, accountStatus, (byte) 2), composer), composer, 384);
        composer.endGroup(true);
        composer.endGroup(false);
        break;
      }
      case 6: {
        composer.startGroup(318782902);
        Modifier insetModifier = DataSource.applyInsets(PaddingHelper.fillSize);
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(alignment, false);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, insetModifier);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        MutableState pickerState = showComputerPicker;
        boolean pickerChanged = composer.changed(pickerState);
        Object pairingAction = composer.rememberedValue();
        // The pairing action is rebuilt whenever the picker state object changes. The
        // account-button content receives the same picker state, so both act on one flag.
        if (pickerChanged || pairingAction == empty) {
          pairingAction = new AccountSwitchAction(pickerState, (byte) 13);
          composer.updateRememberedValue(pairingAction);
        }
        PairingViewKt.PairingView(accountContext, account, (ThunkAction) pairingAction, retrySetup, Objects2.rememberLambda(1932254083, new AccountButtonContent(computers, pickerState, isSignedIn, signIn, accountStatus, accountContext, pairingCode, account), composer), composer, 24648);
        composer.endGroup(true);
        composer.endGroup(false);
        break;
      }
      case 7: {
        composer.startGroup(318815136);
        Modifier fillSize = PaddingHelper.fillSize;
        // Ordinal 7 emits a column: an optional announcement banner on top, followed by an inner
        // box that holds the main tabs.
        MeasurePolicy elevationState = CardsKt.columnMeasurePolicy(ColorPalette.top, ComposeNodeKeys.columnAlignment, composer, 0);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals = composer.currentLocals();
        Modifier modifier = ComposeUtils.materialize(composer, fillSize);
        ComposeNodeCompanion.instance.getClass();
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, elevationState);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals);
        Helpers.updateKeyHash(hash, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier);
        HostAnnouncement hostAnnouncement = announcement;
        if (hostAnnouncement == null) {
          composer.startGroup(1794377455);
          composer.endGroup(false);
        } else {
          composer.startGroup(1794377456);
          // Keyed by the announcement id, so a different announcement gets freshly remembered
          // handlers instead of the previous announcement's.
          composer.startKeyedGroup(940994380, hostAnnouncement.getId());
          boolean announcementChanged = composer.changedInstance(hostAnnouncement);
          Object dismissValue = composer.rememberedValue();
          if (announcementChanged || dismissValue == empty) {
            dismissValue = new AnnouncementHandler(hostAnnouncement, (byte) 0);
            composer.updateRememberedValue(dismissValue);
          }
          ThunkAction dismissAction = (ThunkAction) dismissValue;
          // The dismiss and open handlers sit in consecutive remembered slots, so their order must
          // stay the same between compositions.
          boolean announcementChanged2 = composer.changedInstance(hostAnnouncement);
          Object openValue = composer.rememberedValue();
          if (announcementChanged2 || openValue == empty) {
            openValue = new AnnouncementHandler(hostAnnouncement, (byte) 1);
            composer.updateRememberedValue(openValue);
          }
          AnnouncementsKt.AnnouncementBanner(hostAnnouncement, dismissAction, (ThunkAction) openValue, composer, 0);
          // Builds a banner-placement event that carries the announcement's type and passes it to
          // AnalyticsOnAppear.
          PricesKt.AnalyticsOnAppear(new AnalyticsEvent$AnnouncementShown("banner", hostAnnouncement.getType()), composer, 0);
          composer.endGroup(false);
          composer.endGroup(false);
        }
        // The inner box is built with the same emission steps as the outer one, but uses this
        // element as its modifier and the default alignment.
        SizeFlagModifierElement weight = new SizeFlagModifierElement(1.0f, true);
        MeasurePolicy measurePolicy = NodeDrawer.measurePolicy(alignment, false);
        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap locals2 = composer.currentLocals();
        Modifier modifier2 = ComposeUtils.materialize(composer, weight);
        composer.startNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }

        ComposeHelpers.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
        ComposeHelpers.updateIfChanged(setLocals, composer, locals2);
        Helpers.updateKeyHash(hash2, composer, setKeyHash, composer);
        ComposeHelpers.updateIfChanged(setModifier, composer, modifier2);
        boolean statusChanged = composer.changed(accountStatus);
        Object statusValue = composer.rememberedValue();
        if (statusChanged || statusValue == empty) {
          statusValue = new AccountSwitchAction(accountStatus, (byte) 10);
          composer.updateRememberedValue(statusValue);
        }
        ThunkAction statusAction = (ThunkAction) statusValue;
        MutableState tabState = activeTab;
        boolean tabChanged = composer.changed(tabState);
        Object tabValue = composer.rememberedValue();
        if (tabChanged || tabValue == empty) {
          tabValue = new AccountSwitchAction(tabState, (byte) 11);
          composer.updateRememberedValue(tabValue);
        }
        ThunkAction tabAction = (ThunkAction) tabValue;
        // Like the selection handler in case 4, both menu callbacks are built only on first
        // composition and then keep the showMenu state object they captured.
        Object menuValue = composer.rememberedValue();
        MutableState menuState = showMenu;
        if (menuValue == empty) {
          menuValue = new StateSetterLambda(menuState, (byte) 3);
          composer.updateRememberedValue(menuValue);
        }
        SingleArgFunction menuCallback = (SingleArgFunction) menuValue;
        Object menuValue2 = composer.rememberedValue();
        if (menuValue2 == empty) {
          menuValue2 = new StateSetterLambda(menuState, (byte) 4);
          composer.updateRememberedValue(menuValue2);
        }
        SingleArgFunction menuCallback2 = (SingleArgFunction) menuValue2;
        MutableState shareState = shareTarget;
        boolean shareChanged = composer.changed(shareState);
        Object shareValue = composer.rememberedValue();
        if (shareChanged || shareValue == empty) {
          shareValue = new AccountSwitchAction(shareState, (byte) 12);
          composer.updateRememberedValue(shareValue);
        }
        ThunkAction shareAction = (ThunkAction) shareValue;
        ComposableFunction2 signInAction;
        // signInAction is assigned inside the argument list, so the tabs content and MainTabs
        // receive the same onSignIn instance.
        ComposableLambda tabsContent = Objects2.rememberLambda(-213972647, new ComposeContent2(account, signInAction = onSignIn, (byte) 15), composer);
        MainTabsKt.MainTabs(accountContext, tabs, account, statusAction, tabAction, menuCallback, menuCallback2, signInAction, onSignOut, shareAction, tabsContent, composer, 14352904);
        // Closes the inner box node, then the column node, then the branch group, in one call.
        BoxLayout.endGroups(composer, true, true, false);
        break;
      }
      default:
        // Any ordinal above 7 has no layout and throws the error built by invalidBranch.
        throw BoxLayout.invalidBranch(318723518, composer, false);
    }
    return Unit.instance;
  }

}
