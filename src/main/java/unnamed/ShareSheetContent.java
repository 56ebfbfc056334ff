/*
 * Composable body for a share sheet, with two modes chosen by seed. Mode 0 draws a Send button
 * whose enabled state comes from sendEnabled and whose content is a ShareToBotButton built from
 * all the captured state. Mode 1 runs inside a BoxScope and shows an animated sheet driven by
 * sheetItems, a card section bound to sendEnabled and the message state, and an animated message
 * sheet, followed by either a hint or the Recent and per-group bot sections. Both modes skip their
 * work through the composer when the change flags allow it, and cache callbacks with
 * rememberedValue so they are rebuilt only when their inputs change.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import com.bralafen.android.AccountStore;
import com.bralafen.android.AppState;
import com.bralafen.android.CrashReports;
import com.bralafen.android.ShareChoice;
import com.bralafen.android.ShareToBotButton;
import com.bralafen.android.SharedContent;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.L10nKt;
import com.bralafen.android.design.Motion;
import com.bralafen.android.design.PaletteKt;
import com.bralafen.android.design.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ShareSheetContent implements CardSectionSource {
   /**
    * Holds the SharedContent in mode 0 and the message MutableState of String in mode 1; the two
    * constructors fill it with different types.
    */
   public final Object $hosts;
   public final List $recentItems;
   /**
    * A CoroutineScope in mode 0 but the host list in mode 1, cast back to the matching type in
    * invoke.
    */
   public final Object $backHandler;
   /**
    * The AccountStore in mode 0 and the bot list in mode 1.
    */
   public final Object $account;
   public final MutableState $selected;
   /**
    * In mode 1, decides whether a null message falls back to the fixed hint text.
    */
   public final boolean $online;
   public final List $groups;
   public final MutableState $sendEnabled;
   public final ShareChoice $choice;
   // Selects which of the two composable bodies this instance runs.
   public final byte seed;
   public final MutableState $sheetItems;

   /**
    * The arguments are the receiver scope (read only in mode 1), the Composer and the boxed change
    * flags; both modes return Unit.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Unit unit = Unit.INSTANCE;
      Object empty = ComposerDefaults.EMPTY;
      switch (this.seed) {
         case 0:
            {
               CoroutineScope scope = (CoroutineScope) this.$backHandler;
               AccountStore store = (AccountStore) this.$account;
               SharedContent content = (SharedContent) this.$hosts;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // The body runs unless the flags report no input change and the composer allows
               // skipping; otherwise skipToGroupEnd keeps the composer's groups in step.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  MutableState sendEnabled = this.$sendEnabled;
                  Boolean value = (Boolean) sendEnabled.getValue();
                  Object onClick = composer.rememberedValue();
                  // ClickHandler takes no inputs, so it is built on the first composition only and
                  // reused afterwards.
                  if (onClick == empty) {
                     onClick = new ClickHandler((byte) 9);
                     composer.updateRememberedValue(onClick);
                  }

                  // The Send button's enabled flag is read from sendEnabled on each pass; its
                  // content lambda captures every piece of state that ShareToBotButton receives.
                  ButtonsKt.Button(value, null, (SingleArgFunction) onClick, null, "Send", null,
                        ComposableLambdas.composableLambda(-953310277,
                              new ShareToBotButton(scope, this.$selected, sendEnabled, this.$sheetItems, store,
                                    this.$choice, content, this.$recentItems, this.$groups, this.$online),
                              composer),
                        composer, 1597824, 42);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         default:
            {
               // Mode 1 reads the same fields as different types, namely the host list, the bot
               // list and the message state, matching the second constructor.
               ArrayList hostList = (ArrayList) this.$backHandler;
               ArrayList botList = (ArrayList) this.$account;
               MutableState message = (MutableState) this.$hosts;
               BoxScope boxScope = (BoxScope) o;
               Composer composer = (Composer) o1;
               int changed = (Integer) o2;
               // When the caller left the boxScope bits unset, the composer is asked: 4 marks a
               // changed scope and 2 an unchanged one.
               if ((changed & 6) == 0) {
                  changed |= composer.changed(boxScope) ? 4 : 2;
               }

               // The masked value equals 18 only when the scope is marked unchanged (2) and bit 16
               // is set, so a scope marked 4 always runs the body.
               if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                  MutableState sheetItems = this.$sheetItems;
                  Collection items = (List) sheetItems.getValue();
                  // The first sheet is visible only when sheetItems holds a non-null, non-empty
                  // list; null and empty both hide it.
                  boolean visible = !(items == null || items.isEmpty());
                  int stable = Motion.stable;
                  // The entry animation fades in while expanding, and the exit fades out while
                  // shrinking, both timed by Motion.
                  EnterAnimation enter = Transitions.fadeIn(Motion.fade(), 2)
                        .plus(Transitions.expandIn(Motion.getLayoutSize(), 14));
                  ExitAnimation exit = Transitions.fadeOut(Motion.fade(), 2)
                        .plus(Transitions.shrinkOut(Motion.getLayoutSize(), 14));
                  ComposableLambda sheetContent = ComposableLambdas.composableLambda(1341985533,
                        new BotScreenLambda(sheetItems, (byte) 11), composer);
                  // Passes the boxScope bits of changed on to Sheet together with fixed flags; the
                  // same value is reused for the second sheet.
                  int sheetFlags = changed & 0xe | 0x180000;
                  SheetKt.Sheet(boxScope, visible, null, enter, exit, null, sheetContent, composer, sheetFlags, 18);
                  MutableState sendEnabled = this.$sendEnabled;
                  boolean sendChanged = composer.changed(sendEnabled);
                  Object sectionContent = composer.rememberedValue();
                  // Rebuilt only when the composer reports that sendEnabled changed or when
                  // nothing is cached yet.
                  if (sendChanged || sectionContent == empty) {
                     sectionContent = new SectionContent(sendEnabled, message, (byte) 8);
                     composer.updateRememberedValue(sectionContent);
                  }

                  ControlsKt.CardSection(null, null, null, null, (SingleArgFunction) sectionContent, composer, 0, 15);
                  String text = (String) message.getValue();
                  // A null message becomes the fixed hint only when online is true; otherwise text
                  // stays null and the message sheet hides.
                  if (text == null) {
                     if (this.$online) {
                        text = "Files go out once your computer is online.";
                     } else {
                        text = null;
                     }
                  }

                  // lastText is created once, starting as an empty string, and keeps the most
                  // recent non-null text; it is not cleared when text turns null.
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = ComposeHelpers.createMutableState("");
                     composer.updateRememberedValue(remembered);
                  }

                  MutableState lastText = (MutableState) remembered;
                  if (text != null) {
                     lastText.setValue(text);
                  }

                  boolean showText = text != null;
                  SheetKt.Sheet(boxScope, showText, null,
                        Transitions.fadeIn(Motion.fade(), 2).plus(Transitions.expandIn(Motion.getLayoutSize(), 14)),
                        Transitions.fadeOut(Motion.fade(), 2).plus(Transitions.shrinkOut(Motion.getLayoutSize(), 14)),
                        null,
                        ComposableLambdas.composableLambda(-1311989900, new MessageLambda(lastText, message, (byte) 2), composer),
                        composer, sheetFlags, 18);
                  // Exactly one branch renders: no hosts gives the connect hint, hosts without
                  // bots gives No bots yet, and otherwise the Recent and group sections appear;
                  // each branch opens its own replaceable group with a distinct key.
                  if (hostList.isEmpty()) {
                     composer.startReplaceableGroup(-1754604007);
                     // Both hints are localized through L10nKt.tr and drawn in the body style with
                     // colours from PaletteKt._access$pair.
                     String label = L10nKt.tr("Open Bralafen and connect a computer first.", composer);
                     int typeStable = Type.stable;
                     TypeStyle body = Type.getBody();
                     TextKt.Text(label, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                           null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                     composer.endReplaceableGroup(false);
                  } else if (botList.isEmpty()) {
                     composer.startReplaceableGroup(-1754472040);
                     String label = L10nKt.tr("No bots yet", composer);
                     int typeStable = Type.stable;
                     TypeStyle body = Type.getBody();
                     TextKt.Text(label, null, PaletteKt._access$pair(6447714L, 11250603L, composer), 0L, null, null, 0L, null,
                           null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(-1754361742);
                     boolean multipleHosts;
                     // multipleHosts is true for two or more hosts; it is passed to the Recent
                     // content and decides whether group titles use host names.
                     if (hostList.size() > 1) {
                        multipleHosts = true;
                     } else {
                        multipleHosts = false;
                     }

                     Collection recent = this.$recentItems;
                     boolean recentEmpty = recent.isEmpty();
                     ShareChoice choice = this.$choice;
                     MutableState selected = this.$selected;
                     // An empty recent list still opens and closes a group with its own key, so
                     // its group sequence differs from the non-empty case.
                     if (!recentEmpty) {
                        composer.startReplaceableGroup(-1857704932);
                        // The checks are joined with | rather than ||, so every changed call runs
                        // on each pass even after one of them returns true.
                        boolean invalid = composer.changedInstance(recent) | composer.changedInstance(choice)
                              | composer.changedFlag(multipleHosts) | composer.changed(selected);
                        Object recentContent = composer.rememberedValue();
                        if (invalid || recentContent == empty) {
                           ScreenContentLambda6 lambda = new ScreenContentLambda6(recent, choice, multipleHosts, selected, (byte) 11);
                           composer.updateRememberedValue(lambda);
                           recentContent = lambda;
                        }

                        ControlsKt.CardSection("Recent", null, null, null, (SingleArgFunction) recentContent, composer, 6, 14);
                        composer.endReplaceableGroup(false);
                     } else {
                        composer.startReplaceableGroup(-1754071427);
                        composer.endReplaceableGroup(false);
                     }

                     // A group with no items emits an empty group instead of a section, so when
                     // every group is empty neither a bot section nor a hint appears.
                     for (AnnotatedValue group : (List<AnnotatedValue>) this.$groups) {
                        AppState state = (AppState) group.state;
                        Collection groupItems = (List) group.items;
                        if (!groupItems.isEmpty()) {
                           composer.startReplaceableGroup(-1857695436);
                           // With one host every non-empty group is titled Bots; with more hosts,
                           // each title is the host name from CrashReports.getHostName.
                           String title = multipleHosts ? CrashReports.getHostName(state) : "Bots";
                           boolean invalid = composer.changedInstance(groupItems) | composer.changedInstance(choice)
                                 | composer.changed(selected);
                           Object groupContent = composer.rememberedValue();
                           // The cached group content is rebuilt when items, choice or selected
                           // change; multipleHosts is not among these inputs.
                           if (invalid || groupContent == empty) {
                              groupContent = new ActionModeCallbackHandler(groupItems, choice, selected, (byte) 11);
                              composer.updateRememberedValue(groupContent);
                           }

                           ControlsKt.CardSection(title, null, null, null, (SingleArgFunction) groupContent, composer, 0, 14);
                           composer.endReplaceableGroup(false);
                           continue;
                        }

                        composer.startReplaceableGroup(-1753784739);
                        composer.endReplaceableGroup(false);
                     }

                     // Closes the group opened for the section branch once all groups have been
                     // emitted.
                     composer.endReplaceableGroup(false);
                  }
               } else {
                  // Skipping leaves this group's earlier output in place.
                  composer.skipToGroupEnd();
               }

               return unit;
            }
      }
   }

   /**
    * Builds mode 0 (seed 0) for the Send button, storing the scope and the account store in the
    * backHandler and account fields.
    */
   public ShareSheetContent(CoroutineScope backHandler, MutableState sendEnabled, MutableState selected,
         MutableState sheetItems, AccountStore account, ShareChoice choice, SharedContent hosts, List recentItems,
         List groups, boolean online) {
      this.seed = 0;
      this.$sendEnabled = sendEnabled;
      this.$online = online;
      this.$choice = choice;
      this.$backHandler = backHandler;
      this.$account = account;
      this.$selected = selected;
      this.$recentItems = recentItems;
      this.$hosts = hosts;
      this.$groups = groups;
      this.$sheetItems = sheetItems;
   }

   /**
    * Builds mode 1 (seed 1), where backHandler and account receive the host and bot lists and
    * hosts receives the message state.
    */
   public ShareSheetContent(MutableState sendEnabled, ArrayList backHandler, ArrayList account, List recentItems,
         ShareChoice choice, MutableState selected, List groups, MutableState sheetItems, MutableState hosts,
         boolean online) {
      this.seed = 1;
      this.$sendEnabled = sendEnabled;
      this.$backHandler = backHandler;
      this.$account = account;
      this.$recentItems = recentItems;
      this.$choice = choice;
      this.$selected = selected;
      this.$groups = groups;
      this.$sheetItems = sheetItems;
      this.$hosts = hosts;
      this.$online = online;
   }
}
