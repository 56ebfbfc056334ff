/*
 * Handles one JSON message of a bot roster snapshot stream and updates holders shared with the
 * caller. head keeps the snapshot's header revision, remaining counts down catch-up messages,
 * complete records whether the snapshot is done, bots holds the roster keyed by bot id, and icons
 * holds the decoded custom icons. create builds a fresh step for each message around the same
 * holders, invoke runs it, and invokeSuspend does the work. A "hello" header must come before any
 * "bot", "entry" or "icons" message. A result of true asks for more messages, false means done,
 * and null marks a failure or resync.
 */
package com.bralafen.android.core;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.CompleteRef;
import unnamed.ComposableFunction2;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationLambda;
import unnamed.ElementFactory;
import unnamed.MapUtil;
import unnamed.Notifier;
import unnamed.Objects2;
import unnamed.ResultKt;
import unnamed.ShapeSpec;
import unnamed.SourceMetadata;
import unnamed.StageHandler;
import unnamed.Unit;

@SourceMetadata(c = "com.bralafen.android.core.BotSnapshotKt$botSnapshot$2", f = "BotSnapshot.kt", l = {}, m = "invokeSuspend", v = 2)
final class BotSnapshotStep extends ContinuationLambda implements ComposableFunction2 {
    // Message attached by create; invokeSuspend reads it back as a JsonObject.
    Object savedMessage;
    // Header revision, set only by the first hello; null means no header has arrived yet.
    final StageHandler head;
    // Catch-up countdown from the header's catchUp; null when the header gave none.
    final StageHandler remaining;
    final CompleteRef complete;
    // Roster keyed by bot id, filled by bot messages.
    final LinkedHashMap<String, Bot> bots;
    final StageHandler icons;

    public BotSnapshotStep(StageHandler head, StageHandler remaining, CompleteRef complete,
            LinkedHashMap<String, Bot> bots, StageHandler icons, Continuation completion) {
        super(2, completion);
        this.head = head;
        this.remaining = remaining;
        this.complete = complete;
        this.bots = bots;
        this.icons = icons;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        LinkedHashMap<String, Bot> map = bots;
        StageHandler icons = this.icons;
        BotSnapshotStep step = new BotSnapshotStep(head, remaining, complete, map, icons, completion);
        step.savedMessage = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException if the value is not a JsonObject.
        JsonObject message = (JsonObject) value;
        return ((BotSnapshotStep) create((Continuation) completion, message)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        JsonObject message = (JsonObject) savedMessage;
        // Rethrows first if the resume result carries a failure.
        ResultKt.throwOnFailure(result);
        String type = Pcm.text(message, "type");
        StageHandler remaining = this.remaining;
        CompleteRef complete = this.complete;
        l1: {
            if (type != null) {
                int hashCode = type.hashCode();
                Number number = null;
                StageHandler head = this.head;
                // Each case value is the hash of the type word that its branch then checks with
                // equals; a colliding word that fails equals leaves the block like an unknown type
                // and only gets the countdown step.
                switch (hashCode) {
                    case -934422706:
                        if (!type.equals("resync")) {
                            break l1;
                        }
                        // A resync stops the step with a user message and null instead of a
                        // boolean.
                        Notifier.show("The computer's roster changed too quickly. Try again.");
                        return null;
                    case 97735:
                        if (!type.equals("bot")) {
                            break l1;
                        }
                        // bot and entry both continue to the shared header check after the switch.
                        break;
                    case 96667762:
                        if (!type.equals("entry")) {
                            break l1;
                        }
                        break;
                    case 99162322:
                        if (!type.equals("hello")) {
                            break l1;
                        }
                        // Only the first hello sets the header; any later one is passed to
                        // ShapeSpec.info and the step returns null.
                        if (head.value == null) {
                            JsonElement rev = (JsonElement) message.get("rev");
                            Number revNumber;
                            if (rev != null) {
                                JsonPrimitive revValue = ElementFactory.asValue(rev);
                                try {
                                    revNumber = ElementFactory.asNumber(revValue);
                                } catch (NumberFormatException e) {
                                    revNumber = null;
                                }
                            } else {
                                revNumber = null;
                            }
                            if (revNumber != null) {
                                // The revision must be a non-negative number; a missing,
                                // unparsable or negative one fails the step.
                                if (revNumber.longValue() >= 0L) {
                                    head.value = revNumber;
                                    JsonElement catchUpElement = (JsonElement) message.get("catchUp");
                                    if (catchUpElement != null) {
                                        JsonPrimitive catchUpValue = ElementFactory.asValue(catchUpElement);
                                        Number catchUp = null;
                                        try {
                                            catchUp = ElementFactory.asNumber(catchUpValue);
                                        } catch (NumberFormatException e) {
                                        }
                                        // catchUp is optional: an unparsable value counts as
                                        // absent, and a negative one fails.
                                        if (catchUp != null) {
                                            if (catchUp.longValue() < 0L) {
                                                ShapeSpec.fail("Failed requirement.");
                                                return null;
                                            }
                                            number = catchUp;
                                        }
                                    }
                                    remaining.value = number;
                                    boolean isDone;
                                    // The snapshot is done at once when catchUp is 0, or, with no
                                    // catchUp, when the header revision is 0. Example: rev 5 with
                                    // catchUp 2 gives remaining 2 and complete false.
                                    if (number != null) {
                                        if (number.longValue() == 0L) {
                                            isDone = true;
                                        } else {
                                            isDone = false;
                                        }
                                    } else {
                                        Long headLong = (Long) head.value;
                                        if (headLong != null && headLong.longValue() == 0L) {
                                            isDone = true;
                                        } else {
                                            isDone = false;
                                        }
                                    }
                                    complete.value = isDone;
                                    // Leaving here skips the countdown below, because the type is
                                    // hello.
                                    break l1;
                                }
                                ShapeSpec.fail("Failed requirement.");
                                return null;
                            }
                            ShapeSpec.fail("Required value was null.");
                            return null;
                        }
                        ShapeSpec.info("The computer restarted its roster snapshot.");
                        return null;
                    case 100029210:
                        if (!type.equals("icons")) {
                            break l1;
                        }
                        // Icons are accepted only after the header, and they replace the icon map
                        // as a whole.
                        if (head.value != null) {
                            Map<String, CustomIcon> iconMap = CustomIconKt.decodeCustomIcons(
                                    (JsonElement) MapUtil.getValue("icons", message));
                            this.icons.value = iconMap;
                            break l1;
                        }
                        ShapeSpec.fail("The computer sent icons before its snapshot header.");
                        return null;
                    default:
                        break l1;
                }
                Object headValue = head.value;
                if (headValue == null) {
                    ShapeSpec.fail("The computer sent updates before its snapshot header.");
                    return null;
                }
                // Later updates compare their rev against this header revision.
                long longValue = ((Number) headValue).longValue();
                if (Objects2.equal(Pcm.text(message, "type"), "bot")) {
                    HostClient client = HostClient.INSTANCE;
                    Bot bot = HostClient.decode(ElementFactory.asMap((JsonElement) MapUtil.getValue("bot", message)));
                    boolean deleted = bot.getDeleted();
                    LinkedHashMap<String, Bot> botMap = this.bots;
                    if (deleted) {
                        // Deleted bots are dropped by id; any other bot adds or replaces the entry
                        // for its id.
                        botMap.remove(bot.getId());
                    } else {
                        botMap.put(bot.getId(), bot);
                    }
                }
                JsonElement rev = (JsonElement) message.get("rev");
                Number revNumber;
                if (rev != null) {
                    JsonPrimitive revValue = ElementFactory.asValue(rev);
                    try {
                        revNumber = ElementFactory.asNumber(revValue);
                    } catch (NumberFormatException e) {
                        revNumber = null;
                    }
                } else {
                    revNumber = null;
                }
                if (revNumber == null) {
                    ShapeSpec.fail("Required value was null.");
                    return null;
                }
                // Without catch-up, done means this message's rev has reached the header revision,
                // for example rev 5 against header 5.
                complete.value = revNumber.longValue() >= longValue;
            }
        }
        // Every non-hello message, unknown or null types included, takes one off the countdown.
        // When a countdown exists it overrides complete: with remaining 2, two more messages bring
        // it to 0 and complete to true.
        if (!Objects2.equal(Pcm.text(message, "type"), "hello")) {
            Number number = (Long) remaining.value;
            if (number != null) {
                long l = number.longValue() - 1L;
                Long l1 = new Long(l);
                remaining.value = l1;
                complete.value = l1.longValue() == 0L;
            }
        }
        // True asks for more messages; false ends the snapshot.
        return !complete.value;
    }
}
