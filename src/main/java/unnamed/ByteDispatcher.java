/*
 * Maps one argument to a result through a switch on the kind byte fixed at construction, so one
 * class can serve many unrelated one-argument callbacks. The cases hex-format a byte, set a flag,
 * trim or shorten strings, read names from market items, build animated content transitions, and
 * decode JSON into Bot or PendingSend. Two cases attach a slot's handler or dispose a slot's
 * scope. Cases that run only for a side effect return the shared unit value zl4.a. Any kind
 * outside 0 to 28 falls to the default branch, which expects a Pair2.
 */
package unnamed;

import com.bralafen.android.CrashReports;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.ConversationKt;
import com.bralafen.android.core.MarketConnector;
import com.bralafen.android.core.MarketFeed$Recommended;
import com.bralafen.android.core.MarketSkill;
import com.bralafen.android.core.PendingSend;
import com.bralafen.android.design.CardRows;
import com.bralafen.android.design.Motion;

import java.util.Arrays;

/**
 * kind is final, so a given instance runs the same branch on every call.
 */
public final class ByteDispatcher implements SingleArgFunction {
    public final byte kind;

    public ByteDispatcher(byte b) {
        this.kind = b;
    }

    // Each kind selects one of the single-argument lambdas merged into this class.
    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch because case 7 assigns it inside its lookup condition.
        SlotScope scopeHandle;
        // Side-effect cases return this shared value rather than null.
        zl4 unit = zl4.a;
        switch (this.kind) {
            case 0:
                Byte b = (Byte) obj;
                b.byteValue();
                // On a Byte, %02x prints two lowercase hex digits and shows negative bytes as
                // unsigned, so 10 gives "0a" and -1 gives "ff". The byteValue call unboxes first,
                // so a null argument throws before any formatting.
                String format = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
                return format;
            case 1:
                FlagHolder flagHolder = (FlagHolder) obj;
                // getClass() makes a null argument throw NullPointerException before the flag is
                // written. Kinds 1 and 2 behave the same.
                flagHolder.getClass();
                flagHolder.flag = true;
                return unit;
            case 2:
                FlagHolder flagHolder2 = (FlagHolder) obj;
                flagHolder2.getClass();
                flagHolder2.flag = true;
                return unit;
            case 3:
                Byte b2 = (Byte) obj;
                b2.byteValue();
                String format2 = String.format("%02x", Arrays.copyOf(new Object[]{b2}, 1));
                return format2;
            case 4:
                String str = (String) obj;
                str.getClass();
                // The limit 60 is passed first and the text second; the length rule itself lives
                // in StringUtils.truncate.
                return StringUtils.truncate(60, str);
            case 5:
                String str2 = (String) obj;
                str2.getClass();
                return StringUtils.trim(str2).toString();
            case 6:
                SlotHost slotHost = (SlotHost) obj;
                // Nothing happens unless the host is attached and its owner is not locked. A
                // pending value on the source only resets the owner and keeps its cache. A missing
                // handler clears the cached key, value and handler, then resets. Otherwise the
                // cache is cleared, the host is scheduled and the new handler is stored.
                if (slotHost.isAttached()) {
                    SlotHostOwner slotOwner = slotHost.owner;
                    if (!slotOwner.locked) {
                        SingleArgFunction d2 = slotHost.source.handler();
                        if (slotHost.source.pending() != null) {
                            slotOwner.reset();
                            return unit;
                        } else if (d2 == null) {
                            slotOwner.cachedKey = null;
                            slotOwner.cachedValue = null;
                            slotOwner.handler = null;
                            slotOwner.reset();
                            return unit;
                        } else {
                            slotOwner.cachedKey = null;
                            slotOwner.cachedValue = null;
                            // handler is assigned only after schedule returns, so if schedule
                            // throws, the owner keeps its old handler with the cache already
                            // cleared.
                            slotOwner.schedule(slotHost, 9223372034707292159L, 0L);
                            slotOwner.handler = d2;
                            return unit;
                        }
                    }
                }
                return unit;
            case 7:
                SlotHost slotHost2 = (SlotHost) obj;
                if (slotHost2.isAttached()) {
                    SlotKey slotKey = slotHost2.key;
                    if (slotKey != null) {
                        SlotHostOwner slotOwner2 = slotHost2.owner;
                        SlotMap slotMap = slotOwner2.slots;
                        // A missing slot map and a missing entry both leave scopeHandle null, so
                        // nothing is disposed.
                        if (slotMap == null || (scopeHandle = (SlotScope) slotMap.get(slotKey)) == null) {
                            scopeHandle = null;
                        }
                        if (scopeHandle != null) {
                            // The observer, when present, forgets the key first; detaching from
                            // the owner comes next and disposal of the scope comes last.
                            Observer2 observer2 = slotOwner2.observer;
                            if (observer2 != null) {
                                observer2.forget(slotKey);
                            }
                            slotOwner2.detach(scopeHandle);
                            scopeHandle.dispose();
                        }
                    }
                }
                return unit;
            case 8:
                ((Long) obj).getClass();
                return unit;
            case 9:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3. Kind 10 is
                // identical.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 10:
                return Integer.valueOf(((Integer) obj).intValue() / 2);
            case 11:
                String str3 = (String) obj;
                str3.getClass();
                return str3;
            case 12:
                String str4 = (String) obj;
                str4.getClass();
                // Drops leading characters for which Objects2.isWhitespace is true and keeps the
                // rest untouched. For example, "  ab " gives "ab ", and an empty or all-whitespace
                // string gives "".
                int length = str4.length();
                int i = 0;
                while (true) {
                    if (i < length) {
                        if (!Objects2.isWhitespace(str4.charAt(i))) {
                            CharSequence subSequence = str4.subSequence(i, str4.length());
                            return subSequence.toString();
                        }
                        i++;
                    } else {
                        CharSequence subSequence2 = "";
                        return subSequence2.toString();
                    }
                }
            case 13:
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 14:
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 15:
                ((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 16:
                MarketConnector marketConnector = (MarketConnector) obj;
                marketConnector.getClass();
                // Kinds 16, 19 and 21 all map a connector to its name.
                return marketConnector.getName();
            case 17:
                AnnotatedValue annotatedValue = (AnnotatedValue) obj;
                annotatedValue.getClass();
                // Builds a key from "recommended/" plus the connector name, so a connector named
                // "x" gives "recommended/x". A wrapped value that is not a MarketFeed$Recommended
                // fails the cast with ClassCastException.
                return BoxLayout.concat("recommended/", ((MarketFeed$Recommended) annotatedValue.value).getConnector().getName());
            case 18:
                MarketSkill marketSkill = (MarketSkill) obj;
                marketSkill.getClass();
                return marketSkill.getSource();
            case 19:
                MarketConnector marketConnector2 = (MarketConnector) obj;
                marketConnector2.getClass();
                return marketConnector2.getName();
            case 20:
                androidx.compose.animation.AnimatedContentTransitionScope motionScope = (androidx.compose.animation.AnimatedContentTransitionScope) obj;
                motionScope.getClass();
                int i2 = Motion.ZERO;
                androidx.compose.animation.core.FiniteAnimationSpec layoutOffset = Motion.getLayoutOffset();
                // Enter and exit slide through the same scope's container, and each is combined with
                // a fade.
                androidx.compose.animation.EnterTransition a2 = ContainerSlide.slideInto(motionScope, layoutOffset).plus(TransitionsKt.enter(Motion.fade(), 2));
                androidx.compose.animation.core.FiniteAnimationSpec layoutOffset2 = Motion.getLayoutOffset();
                // togetherWith pairs the enter and exit halves into one content transform; the
                // layout-offset spec is read once for each half.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(a2, ContainerSlide.slideOutOf(motionScope, layoutOffset2).plus(TransitionsKt.exit(Motion.fade(), 2)));
            case 21:
                MarketConnector marketConnector3 = (MarketConnector) obj;
                marketConnector3.getClass();
                return marketConnector3.getName();
            case 22:
                CardRows cardRows = (CardRows) obj;
                cardRows.getClass();
                // Adds one row whose content is the lambda CrashReports supplies.
                cardRows.row(CrashReports.getLambda$_425666625$app());
                return unit;
            case 23:
                ((androidx.compose.animation.AnimatedContentTransitionScope) obj).getClass();
                int i3 = Motion.ZERO;
                // A plain cross-fade with no slide; kinds 23 and 24 return the same pairing.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(TransitionsKt.enter(Motion.fade(), 2), TransitionsKt.exit(Motion.fade(), 2));
            case 24:
                ((androidx.compose.animation.AnimatedContentTransitionScope) obj).getClass();
                int i4 = Motion.ZERO;
                return androidx.compose.animation.AnimatedContentKt.togetherWith(TransitionsKt.enter(Motion.fade(), 2), TransitionsKt.exit(Motion.fade(), 2));
            case 25:
                ActionHandler actionHandler = (ActionHandler) obj;
                actionHandler.getClass();
                TestTagSemantics.applyTestTagsAsResourceId(actionHandler);
                return unit;
            case 26:
                ((androidx.compose.animation.AnimatedContentTransitionScope) obj).getClass();
                int i5 = Motion.ZERO;
                // Each direction combines a fade with a scale given factor 0.6, and both the fade
                // and the scale use the morph spec.
                return androidx.compose.animation.AnimatedContentKt.togetherWith(TransitionsKt.enter(Motion.morph(), 2).plus(TransitionsKt.scaleEnter(Motion.morph(), 0.6f, 4)), TransitionsKt.exit(Motion.morph(), 2).plus(TransitionsKt.scaleExit(Motion.morph(), 0.6f, 4)));
            case 27:
                String str5 = (String) obj;
                str5.getClass();
                kotlinx.serialization.json.Json wireJson = ConversationKt.getWireJson();
                // Decodes with the shared wire Json. Malformed JSON, or a shape that the Bot
                // serializer rejects, makes decodeFromString throw rather than return null. Kind
                // 28 does the same for PendingSend.
                return (Bot) wireJson.decodeFromString((kotlinx.serialization.DeserializationStrategy) Bot.Companion.serializer(), str5);
            case 28:
                String str6 = (String) obj;
                str6.getClass();
                kotlinx.serialization.json.Json wireJson2 = ConversationKt.getWireJson();
                return (PendingSend) wireJson2.decodeFromString((kotlinx.serialization.DeserializationStrategy) PendingSend.Companion.serializer(), str6);
            default:
                Pair2 pair = (Pair2) obj;
                // The pieces are joined by FormatKt.concat into a half-open range, so start 2 and
                // end 5 read "[2, 5)".
                return FormatKt.concat("[", pair.start, ", ", pair.end, ")");
        }
    }
}
