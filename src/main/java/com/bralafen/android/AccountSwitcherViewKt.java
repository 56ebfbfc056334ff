/*
 * Compose UI for the account switcher: a round avatar, a card for the current account, tappable
 * navigation rows, and the switcher screen that hosts them. AccountSwitcherView keeps the screen
 * stack and the sign-out dialog flag in remembered mutable state. It renders the stack through
 * NavStack with a content lambda and launches an effect that may push the Teams screen.
 * AccountCard uses the context-based avatar, which shows a loading orb or falls through to the
 * image-and-initial avatar. Each composable builds dirty flags from its changed argument, skips
 * when every checked parameter reports unchanged, and registers a restart lambda at the end.
 */
package com.bralafen.android;

import com.bralafen.android.design.ChromeKt;
import com.bralafen.android.design.DialogKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.NavStyle;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;
import com.bralafen.android.design.TypeKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AccountAvatarContextLambda;
import unnamed.AccountAvatarLambda;
import unnamed.AccountCardLambda;
import unnamed.AccountSwitcherLambda;
import unnamed.AnimationUtils;
import unnamed.Arrangement;
import unnamed.BasicText;
import unnamed.BorderSpec;
import unnamed.BoxLayout;
import unnamed.ButtonHelper;
import unnamed.CardsKt;
import unnamed.ColorScheme;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableDefaults;
import unnamed.ComposableFunction2;
import unnamed.ComposableLambda;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeCompanion;
import unnamed.ComposeNodeKeys;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ContentScaling;
import unnamed.CredentialChangeHandler;
import unnamed.EffectRunner;
import unnamed.EmptyMarker2;
import unnamed.Helpers;
import coil.ImageLoader;
import unnamed.Layout;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import unnamed.NavRowLambda;
import unnamed.NoOpModifier;
import unnamed.NodeDrawer;
import unnamed.NodeDrawers;
import kotlin.jvm.functions.Function2;
import unnamed.NodeTree;
import unnamed.Objects2;
import unnamed.PaddingHelper;
import unnamed.PainterFactory;
import unnamed.PersistentMap;
import unnamed.PushLambda;
import unnamed.ScopeUpdateRecord;
import unnamed.ScreenComposables;
import unnamed.ScreenContentLambda8;
import unnamed.ShapeSpec;
import unnamed.SignOutHandler;
import unnamed.SingleArgFunction;
import unnamed.SingleArgLambda;
import unnamed.SpacedArrangement;
import unnamed.StringUtils;
import androidx.compose.ui.text.TextStyle;
import unnamed.ThunkAction;
import androidx.compose.ui.Alignment.Vertical;

public abstract class AccountSwitcherViewKt {
   /**
    * Draws a circular avatar of the given size. The background shows the name's first letter in
    * upper case, or a person symbol when there is no usable name. When imageUrl is non-null, the
    * remote image is drawn over that background and cropped to fill the circle.
    */
   public static final void AccountAvatar_TDGSqEk(String imageUrl, String name, float size, Composer composer, int changed) {
      composer.startRestartGroup(-1364491661);
      int dirty;
      // Flag bits for imageUrl sit at 2, 4 and 8. When the caller left them unset,
      // composer.changed decides: 4 means the value changed and 2 means it is the same. A caller
      // that already set any of these bits skips the check.
      if((changed & 6) == 0) {
         if(composer.changed(imageUrl)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty |= changed;
      } else {
         dirty = changed;
      }

      // name uses bits 16 and 32 in the same way, and size uses 128 and 256 below. A caller that
      // passes 384 has already set the size bits, so changedFloat is not called.
      if((changed & 48) == 0) {
         if(composer.changed(name)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if((changed & 384) == 0) {
         if(composer.changedFloat(size)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 147 masks the low bit plus the "same" bits 2, 16 and 128, and 146 is those three "same"
      // bits together. The body is skipped only when all three parameters report unchanged. For
      // example, if only name changed, dirty holds 32 instead of 16, so dirty & 147 becomes 130
      // and the avatar is redrawn.
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         Modifier background = Layout.background(BoxLayout.clip(PaddingHelper.size(size, NoOpModifier.INSTANCE)), PaletteKt._access$pair(14869218L, 3552822L, composer), Arrangement.CIRCLE);
         // The semantics lambda is created once and kept in the composer's slot. Later passes then
         // hand the same object to the semantics modifier.
         Object semanticsBlock = composer.rememberedValue();
         if(semanticsBlock == EmptyMarker2.EMPTY) {
            semanticsBlock = new SingleArgLambda((byte)3);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier boxModifier = ButtonHelper.semantics(background, (SingleArgFunction)semanticsBlock);
         // Emits the box layout node. startReusableNode either creates a node while inserting or
         // reuses the existing one. The measure policy, composition locals, key hash and modifier
         // are then written only when they differ. The node is closed by composer.end(true) at the
         // end of the branch.
         MeasurePolicy policy = NodeDrawers.create(ComposeNodeKeys.BOX_ALIGNMENT, false);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materializeModifier(composer, boxModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, policy);
         ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, locals);
         Integer hash = Integer.valueOf(keyHash);
         ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_KEY_HASH, composer, hash);
         ComposeHelpers.runEffect(composer);
         ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
         Character initial;
         // A null name and an empty name both end with initial == null, which selects the symbol
         // branch.
         if(name != null) {
            initial = StringUtils.firstOrNull(name);
         } else {
            initial = null;
         }

         if(initial != null) {
            // The initial and the symbol sit in replace groups with different keys, so switching
            // between them replaces that part of the tree.
            composer.startReplaceGroup(-651732067);
            String letter = String.valueOf(initial.charValue());
            letter.getClass();
            // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
            letter = letter.toUpperCase(Locale.ROOT);
            letter.getClass();
            int typeIndex = Type.defaultIndex;
            // The letter is sized to 0.42 of the avatar. At size 48 the text style gets 20.16, and
            // the person symbol below gets 0.5 × 48 = 24.
            TextStyle letterStyle = Type.system(0.42F * size, ColorScheme.DEFAULT);
            BasicText.text(letter, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, letterStyle, composer, 0, 0, 131066);
            composer.end(false);
         } else {
            composer.startReplaceGroup(117527579);
            TypeKt.Symbol_Ag78vT8("person.fill", null, 0.5F * size, PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0F, composer, 6, 50);
            composer.end(false);
         }

         // The remote image is drawn over the initial or placeholder symbol.
         if(imageUrl != null) {
            composer.startReplaceGroup(-651519035);
            // dirty & 14 forwards the imageUrl flag bits to the image call. The image loader comes
            // from the composition local that MarkdownTextKt exposes.
            NodeTree.image(imageUrl, (ImageLoader)composer.consume(MarkdownTextKt.getLocalNetworkImages()), PaddingHelper.FILL_MAX_SIZE, ContentScaling.CROP, composer, dirty & 14 | 12586032);
         } else {
            composer.startReplaceGroup(-651392183);
         }

         // Closes the image replace group opened in either branch. The following end(true) closes
         // the box node.
         composer.end(false);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // When the runtime returns a record, it stores a lambda holding this call's arguments and
      // original changed flags. The runtime can then rerun just this avatar later.
      ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
      if(scopeUpdateRecord != null) {
         scopeUpdateRecord.block = new AccountAvatarLambda(imageUrl, name, size, changed, (byte)0);
      }

   }

   /**
    * Avatar for the current account of a context. While the account is not ready, or while the
    * busy set contains "session", it shows a thinking orb at 0.6 of the size. Otherwise it
    * delegates to the image-and-initial avatar with no image URL.
    */
   public static final void AccountAvatar_ziNgDLE(AccountContext context, float size, Composer composer, int changed) {
      context.getClass();
      composer.startRestartGroup(-1591805271);
      // Only context is checked here, at bits 2 and 4. The size flags must come from the caller's
      // changed value, and (dirty & 19) != 18 needs the size bit 16 set as well before the body
      // can be skipped.
      int dirty = composer.changedInstance(context) ? 4 : 2;
      dirty |= changed;
      SavedAccount account;
      String label;
      if(composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         account = context.getAccount().getCurrent();
         // While the session is loading, a thinking orb stands in for the avatar.
         if(!context.getAccount().getReady() || context.getBusy().contains("session")) {
            composer.startReplaceGroup(-736760920);
            Modifier sizedModifier = PaddingHelper.size(size, NoOpModifier.INSTANCE);
            MeasurePolicy drawer = NodeDrawers.create(ComposeNodeKeys.BOX_ALIGNMENT, false);
            int snapshotId = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap contentSlot = composer.currentCompositionLocalMap();
            Modifier copy = ComposeUtils.materializeModifier(composer, sizedModifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(ComposableDefaults.NODE_FACTORY);
            } else {
               composer.useNode();
            }

            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MEASURE_POLICY, composer, drawer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_LOCALS, composer, contentSlot);
            Integer id = Integer.valueOf(snapshotId);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_KEY_HASH, composer, id);
            ComposeHelpers.runEffect(composer);
            ComposeHelpers.updateIfChanged(ComposeNodeKeys.SET_MODIFIER, composer, copy);
            TypeKt.ThinkingOrb_Ou1YvPQ(null, size * 0.6F, 0L, false, null, composer, 0, 29);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startReplaceGroup(-716499371);
            // The label falls back from display name to email. If both are null, or there is no
            // current account, it stays null and the avatar shows the person symbol.
            if(account != null) {
               label = account.getDisplayName();
            } else {
               label = null;
            }

            if(label == null) {
               label = account != null ? account.getEmail() : null;
            }

            // 384 includes 128, so the callee treats size as unchanged without calling
            // changedFloat. Whether the avatar reruns then depends on composer.changed for the
            // null URL and for this label.
            AccountAvatar_TDGSqEk(null, label, size, composer, 384);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
      if(scopeUpdateRecord != null) {
         scopeUpdateRecord.block = new AccountAvatarContextLambda(context, size, changed, (byte)0);
      }

   }

   /**
    * Row showing the current account: a 48-size avatar next to a column with a title and an
    * optional address line. The title uses the same display-name-then-email fallback as the
    * avatar, and a fixed placeholder text when both are missing.
    */
   private static final void AccountCard(int changed, Composer composer, AccountContext context) {
      composer.startRestartGroup(-1614552300);
      // With only context checked, (dirty & 3) != 2 skips the body only when context reported
      // unchanged (2) and the low bit is clear.
      int dirty = changed | (composer.changedInstance(context) ? 4 : 2);
      if(composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         SavedAccount account = context.getAccount().getCurrent();
         String label;
         if(account != null) {
            label = account.getDisplayName();
         } else {
            label = null;
         }

         if(label == null) {
            if(account != null) {
               label = account.getEmail();
            } else {
               label = null;
            }
         }

         androidx.compose.ui.Modifier base = NoOpModifier.INSTANCE;
         Modifier rowModifier = PaddingHelper.fillMaxWidth(1.0F, base);
         // The padding call gives 4 of vertical padding to the full-width row. The row spaces its
         // children 16 apart and centres them with ROW_ALIGNMENT.
         rowModifier = Objects2.padding(rowModifier, 0.0F, 4.0F, 1);
         androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.ROW_ALIGNMENT;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.row(new SpacedArrangement(16.0F, true, new ShapeSpec((byte)13)), alignment, composer, 48);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         rowModifier = ComposeUtils.materializeModifier(composer, rowModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
         ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
         kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeHelpers.updateIfChanged(setLocals, composer, locals);
         Integer hash = Integer.valueOf(keyHash);
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeHelpers.updateIfChanged(setKeyHash, composer, hash);
         ComposeHelpers.runEffect(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
         ComposeHelpers.updateIfChanged(setModifier, composer, rowModifier);
         // dirty & 14 passes along the context flag bits. 56 includes 16, the size bit the
         // avatar's (dirty & 19) != 18 test needs, so the avatar can skip when context is
         // unchanged.
         AccountAvatar_ziNgDLE(context, 48.0F, composer, dirty & 14 | 56);
         MeasurePolicy columnPolicy = CardsKt.column(new SpacedArrangement(2.0F, true, new ShapeSpec((byte)13)), ComposeNodeKeys.COLUMN_ALIGNMENT, composer, 6);
         keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         locals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ComposeUtils.materializeModifier(composer, base);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
         ComposeHelpers.updateIfChanged(setLocals, composer, locals);
         Helpers.renderWith(keyHash, composer, setKeyHash, composer);
         ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
         String title = label;
         // The else branch opens and closes an empty replace group, so both branches leave the
         // same group structure at this position.
         if(label == null) {
            title = BoxLayout.groupedText(composer, -224074301, "Orbion account", composer, false);
         } else {
            composer.startReplaceGroup(-224074766);
            composer.end(false);
         }

         int typeIndex = Type.defaultIndex;
         TextStyle titleStyle = TypeKt.getSemibold(Type.getBody());
         BasicText.text(title, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 0, 24576, 114682);
         // The address is shown only when it differs from the title label.
         String subtitle;
         if(account != null) {
            String address = account.getAddress();
            if(address != null && !address.equals(label)) {
               subtitle = address;
            } else {
               subtitle = null;
            }
         } else {
            subtitle = null;
         }

         // Empty and non-empty replace groups with different keys keep the slot layout stable
         // whether or not the address line appears.
         if(subtitle == null) {
            composer.startReplaceGroup(1643780155);
            composer.end(false);
         } else {
            composer.startReplaceGroup(1643780156);
            TextStyle footnote = Type.getFootnote();
            BasicText.text(subtitle, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, footnote, composer, 0, 24576, 114682);
            composer.end(false);
         }

         composer.end(true);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
      if(scopeUpdateRecord != null) {
         scopeUpdateRecord.block = new AccountCardLambda(context, changed, (byte)0);
      }

   }

   /**
    * Root of the account switcher. It remembers two states: a flag that shows the sign-out dialog,
    * starting false, and a screen stack that starts with just the Menu screen. pushMenu and
    * popMenu are built once on the stack state. Screens are shown through NavStack with a fade
    * style, and the sign-out dialog is drawn after the stack. push is the outer navigation
    * callback passed on to the screen content.
    */
   public static final void AccountSwitcherView(AccountContext context, ArrayList accounts, AccountStore accountStore, SingleArgFunction push, Composer composer, int changed) {
      context.getClass();
      accountStore.getClass();
      push.getClass();
      composer.startRestartGroup(-1826389081);
      // Flag slots: context at 2/4, accounts at 16/32, accountStore at 128/256. push's slot (bit
      // 1024 for unchanged) is not checked here, so it comes only from the caller's changed value.
      int dirty = changed | (composer.changedInstance(context) ? 4 : 2) | (composer.changed(accounts) ? 32 : 16) | (composer.changedInstance(accountStore) ? 256 : 128);
      // 1171 keeps the low bit and the four "same" bits 2, 16, 128 and 1024, and 1170 is those
      // four bits. For example, a changed accounts list puts 32 instead of 16 into dirty, so the
      // test passes and the screen recomposes.
      if(composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         OfficialScreen screen = OfficialSignInButtonsKt.officialScreen(composer);
         boolean signedIn = screen.getSignedIn();
         // Remembered values are matched by call order. Every pass must run these
         // rememberedValue/updateRememberedValue pairs in the same sequence, or each read gets the
         // wrong stored object.
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker2.EMPTY;
         if(remembered == empty) {
            remembered = ComposeHelpers.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }

         MutableState signOutState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            remembered = ComposeHelpers.createMutableState(AnimationUtils.listOf(AccountScreen$Menu.INSTANCE));
            composer.updateRememberedValue(remembered);
         }

         // The stack is a MutableState holding a list. Reading it below during composition makes
         // the switcher recompose whenever a handler replaces the list.
         MutableState menuState = (MutableState)remembered;
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            remembered = new CredentialChangeHandler(menuState, (byte)0);
            composer.updateRememberedValue(remembered);
         }

         SingleArgFunction pushMenu = (SingleArgFunction)remembered;
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            remembered = new SignOutHandler(menuState, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         ThunkAction popMenu = (ThunkAction)remembered;
         String inbound = context.getTeamInvite();
         // Both checks must run so the composer records them.
         boolean relaunch = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(context)) | composer.changedBoolean(signedIn);
         // A new effect block is built when the context flags report a change or signedIn differs
         // from the last pass. Otherwise the remembered block, with its older captured values, is
         // reused.
         remembered = composer.rememberedValue();
         if(relaunch || remembered == empty) {
            remembered = new AccountSwitcherViewKt$AccountSwitcherView$1$1(context, signedIn, pushMenu, null);
            composer.updateRememberedValue(remembered);
         }

         // The team invite string is passed along with the block. The block itself rereads the
         // invite from context when it runs.
         EffectRunner.launchedEffect((ComposableFunction2)remembered, composer, inbound);
         List stack = (List)menuState.getValue();
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            // Built once; NavStack uses it as screenKey to derive a key for each entry in the
            // stack.
            remembered = new SingleArgLambda((byte)4);
            composer.updateRememberedValue(remembered);
         }

         SingleArgFunction screenKey = (SingleArgFunction)remembered;
         // The content lambda captures the navigation handlers, the account data, the outer push,
         // the signed-in state and signOutState. Screens inside the stack can therefore move
         // within the stack and reach the dialog flag.
         ComposableLambda content = Objects2.composableLambda(1664706939, new ScreenContentLambda8(popMenu, context, accounts, accountStore, push, signedIn, pushMenu, screen, signOutState), composer);
         ChromeKt.NavStack(stack, screenKey, popMenu, null, NavStyle.Fade, content, composer, 221616, 8);
         // Reading signOutState here ties the dialog's visibility to that state, so changing the
         // flag recomposes this part.
         boolean showSignOut = ((Boolean)signOutState.getValue()).booleanValue();
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            // Dismiss handler built on signOutState. The confirm action is a separate remembered
            // DefaultMenuActions instance.
            remembered = new SignOutHandler(signOutState, (byte)2);
            composer.updateRememberedValue(remembered);
         }

         ThunkAction dismissSignOut = (ThunkAction)remembered;
         remembered = composer.rememberedValue();
         if(remembered == empty) {
            remembered = new DefaultMenuActions((byte)0);
            composer.updateRememberedValue(remembered);
         }

         DialogKt.BralafenDialog("Sign out?", showSignOut, dismissSignOut, "Bots keep running on their computers; sign in again to reach them from this phone.", null, null, (ThunkAction)remembered, composer, 1576326, 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
      if(scopeUpdateRecord != null) {
         scopeUpdateRecord.block = new AccountSwitcherLambda(context, accounts, accountStore, push, changed, (byte)0);
      }

   }

   /**
    * Full-width clickable row with a title, an optional subtitle and a trailing chevron. defaults
    * bit 2 means the subtitle argument was left out, and the row then treats it as null. The
    * title's flag bits are never checked here and must come from the caller.
    */
   private static final void NavRow(int changed, int defaults, ThunkAction onClick, Composer composer, String title, String subtitle) {
      composer.startRestartGroup(1242394810);
      int dirty;
      // With the subtitle defaulted, 48 fills both of its bits, so composer.changed is never
      // called for it.
      if((defaults & 2) != 0) {
         dirty = changed | 48;
      } else {
         dirty = changed;
         if((changed & 48) == 0) {
            if(composer.changed(subtitle)) {
               dirty = changed | 32;
            } else {
               dirty = changed | 16;
            }
         }
      }

      String detail = subtitle;
      if(composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // Bit 2 of the defaults mask means the subtitle was left out.
         if((defaults & 2) != 0) {
            detail = null;
         } else {
            detail = subtitle;
         }

         androidx.compose.ui.Modifier base = NoOpModifier.INSTANCE;
         Modifier fillWidth = PaddingHelper.fillMaxWidth(1.0F, base);
         // plainButton wraps the full-width modifier, so a tap anywhere on the row runs onClick.
         Modifier rowModifier = ChromeKt.plainButton_3wwSlUY(fillWidth, false, 0, onClick, composer, 3);
         androidx.compose.ui.Alignment.Vertical alignment = ComposeNodeKeys.ROW_ALIGNMENT;
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = PainterFactory.row(new SpacedArrangement(12.0F, true, new ShapeSpec((byte)13)), alignment, composer, 54);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
         Modifier materialized = ComposeUtils.materializeModifier(composer, rowModifier);
         ComposeNodeCompanion.INSTANCE.getClass();
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         kotlin.jvm.functions.Function2 setPolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
         ComposeHelpers.updateIfChanged(setPolicy, composer, rowPolicy);
         kotlin.jvm.functions.Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
         ComposeHelpers.updateIfChanged(setLocals, composer, locals);
         Integer hash = Integer.valueOf(keyHash);
         kotlin.jvm.functions.Function2 setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
         ComposeHelpers.updateIfChanged(setKeyHash, composer, hash);
         ComposeHelpers.runEffect(composer);
         kotlin.jvm.functions.Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
         // The text column gets weight 1 and fills the width the chevron does not use, so the
         // chevron sits at the row's end.
         Modifier weighted = BoxLayout.applyWeighted(composer, materialized, setModifier, 1.0F, true);
         MeasurePolicy columnPolicy = CardsKt.column(new SpacedArrangement(3.0F, true, new ShapeSpec((byte)13)), ComposeNodeKeys.COLUMN_ALIGNMENT, composer, 6);
         keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         locals = composer.currentCompositionLocalMap();
         Modifier columnModifier = ComposeUtils.materializeModifier(composer, weighted);
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(ComposableDefaults.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         ComposeHelpers.updateIfChanged(setPolicy, composer, columnPolicy);
         ComposeHelpers.updateIfChanged(setLocals, composer, locals);
         Helpers.renderWith(keyHash, composer, setKeyHash, composer);
         ComposeHelpers.updateIfChanged(setModifier, composer, columnModifier);
         String titleText = L10nKt.tr(title, composer);
         int typeIndex = Type.defaultIndex;
         TextStyle body = Type.getBody();
         BasicText.text(titleText, null, PaletteKt._access$pair(1315860L, 15921906L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, body, composer, 0, 24576, 114682);
         // A null detail opens an empty replace group. Both branches are closed by the shared
         // end(false) after the if.
         if(detail != null) {
            composer.startReplaceGroup(-590774483);
            String detailText = L10nKt.tr(detail, composer);
            TextStyle caption = Type.getCaption();
            BasicText.text(detailText, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 131066);
         } else {
            composer.startReplaceGroup(-590712018);
         }

         composer.end(false);
         composer.end(true);
         TypeKt.Symbol_Ag78vT8("chevron.right", null, 13.0F, PaletteKt._access$pair(7434609L, 9474192L, composer), null, 0.0F, composer, 390, 50);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateRecord scopeUpdateRecord = composer.endRestartGroup();
      if(scopeUpdateRecord != null) {
         // The restart lambda stores detail after defaulting along with the defaults mask, so a
         // rerun keeps the same subtitle decision.
         scopeUpdateRecord.block = new NavRowLambda(title, detail, onClick, changed, defaults, (byte)0);
      }

   }

   /**
    * Each of the four row helpers builds one PushLambda over push with its own selector byte. It
    * keeps that lambda remembered, so the row gets the same click object on every pass.
    */
   public static void usageRow(SingleArgFunction push, Composer composer, int changed) {
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object onClick = composer.rememberedValue();
         if(onClick == EmptyMarker2.EMPTY) {
            onClick = new PushLambda(push, (byte)3);
            composer.updateRememberedValue(onClick);
         }

         // 390 sets bits 2, 4, 128 and 256 but leaves 16 and 32 clear. Together with defaults 2,
         // NavRow fills the subtitle bits with 48 itself and shows no subtitle line.
         NavRow(390, 2, (ThunkAction)onClick, composer, "Usage", null);
      } else {
         composer.skipToGroupEnd();
      }

   }

   public static void timeZoneRow(SingleArgFunction push, Composer composer, int changed) {
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object onClick = composer.rememberedValue();
         if(onClick == EmptyMarker2.EMPTY) {
            onClick = new PushLambda(push, (byte)2);
            composer.updateRememberedValue(onClick);
         }

         // 438 is 390 plus 48, so the subtitle bits are already set and NavRow does not call
         // composer.changed on the subtitle.
         NavRow(438, 0, (ThunkAction)onClick, composer, "Time zone", "Times bots report and schedules use");
      } else {
         composer.skipToGroupEnd();
      }

   }

   public static void accountCardRestart(int changed, Composer composer, AccountContext context) {
      // The changed argument is not read. The flags passed on are what
      // BorderSpec.updateChangedFlags returns for 9.
      AccountCard(BorderSpec.updateChangedFlags(9), composer, context);
   }

   public static void accountCardContent(int changed, Composer composer, AccountContext context) {
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         // With 8 passed in, AccountCard's dirty becomes 10 or 12. Only 10, where context reported
         // unchanged, gives dirty & 3 == 2 and lets the card skip.
         AccountCard(8, composer, context);
      } else {
         composer.skipToGroupEnd();
      }

   }

   public static void navRowRestart(int changed, int defaults, ThunkAction onClick, Composer composer, String title, String subtitle) {
      // changed | 1 sets the low bit that NavRow passes to shouldExecute as dirty & 1.
      NavRow(BorderSpec.updateChangedFlags(changed | 1), defaults, onClick, composer, title, subtitle);
   }

   public static void teamsRow(SingleArgFunction push, Composer composer, int changed) {
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object onClick = composer.rememberedValue();
         if(onClick == EmptyMarker2.EMPTY) {
            onClick = new PushLambda(push, (byte)0);
            composer.updateRememberedValue(onClick);
         }

         NavRow(438, 0, (ThunkAction)onClick, composer, "Teams", "Share computers with your team");
      } else {
         composer.skipToGroupEnd();
      }

   }

   public static void computersRow(SingleArgFunction push, Composer composer, int changed) {
      if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         Object onClick = composer.rememberedValue();
         if(onClick == EmptyMarker2.EMPTY) {
            onClick = new PushLambda(push, (byte)1);
            composer.updateRememberedValue(onClick);
         }

         NavRow(438, 0, (ThunkAction)onClick, composer, "Computers", "Manage your devices");
      } else {
         composer.skipToGroupEnd();
      }

   }

   // The same rows under the names the account menu's merged row lambda calls.
   public static void usageNavRow(SingleArgFunction push, Composer composer, int changed) {
      usageRow(push, composer, changed);
   }

   public static void computersNavRow(SingleArgFunction push, Composer composer, int changed) {
      computersRow(push, composer, changed);
   }

   public static void teamsNavRow(SingleArgFunction push, Composer composer, int changed) {
      teamsRow(push, composer, changed);
   }

   public static void timeZoneNavRow(SingleArgFunction push, Composer composer, int changed) {
      timeZoneRow(push, composer, changed);
   }
}
