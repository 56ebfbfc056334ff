/*
 * Walks a transcript's chat items once, in the constructor, and records the ids and keys that the
 * rendered rows read from app state: bot ids from authors, reactions and connection requests,
 * avatar ids from exchange groups, a busy key per entry, upload nonces, file ids, artifact ids,
 * and whether any row shows remote images. key() later reads AppState only through these sets and
 * copies the matching slices, plus a few global values, into a TranscriptRowKey. That key's equals
 * compares every field, so two keys built from states that differ only outside these slices and
 * global values compare equal. This class never clears the sets, so a new item list needs a new
 * instance.
 */
package com.bralafen.android;

import com.bralafen.android.core.Artifact;
import com.bralafen.android.core.ArtifactCache;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.Entry;
import com.bralafen.android.core.LinkState;
import com.bralafen.android.core.SendStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonObject;
import unnamed.SequenceWrapper;
import unnamed.ee0;
import unnamed.CollectionUtils;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.g71;
import unnamed.MappingFunction;
import unnamed.RelatedBotFilter;
import kotlinx.serialization.json.JsonElement;
import unnamed.ElementFactory;
import unnamed.l71;
import unnamed.BotsSequence;
import unnamed.SequenceIterator;
import unnamed.Objects2;
import kotlinx.serialization.json.JsonArray;
import unnamed.FeatureGroupFilter;
import unnamed.Logger3;

public final class TranscriptRowDependencies {
    /**
     * Starts with the constructor's botId and gains message authors, reaction bots and
     * connection-request bot ids; key() keeps any bot whose id is here.
     */
    private final Set<String> botIds;
    /**
     * Peer ids of exchange groups; holds the constructor's botId only when the item list is empty,
     * so an empty transcript still keeps that bot in key().
     */
    private final LinkedHashSet avatarIds;
    /**
     * Each key is a prefix plus an entry id, for example "permission:" followed by the id; key()
     * passes these with the app's busy set to ee0.t0.
     */
    private final LinkedHashSet busyKeys;
    private final LinkedHashSet fileIds;
    private final LinkedHashSet artifactIds;
    /**
     * Nonces of pending sends whose status was Sending when this set was built; later status
     * changes do not remove them.
     */
    private final LinkedHashSet uploadIds;
    /**
     * Only ever turns on during construction; it decides whether key() includes the actual
     * connection.
     */
    private boolean remoteImages;

    public TranscriptRowDependencies(String botId, List<? extends ChatItem> list) {
        // getClass() serves as a null check: a null botId or list throws NullPointerException
        // before any set is built.
        botId.getClass();
        list.getClass();
        this.botIds = FeatureGroupFilter.j(new String[]{botId});
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // An empty list gives the loop nothing to add, so the bot itself is the only avatar id.
        if (list.isEmpty()) {
            linkedHashSet.add(botId);
        }
        this.avatarIds = linkedHashSet;
        this.busyKeys = new LinkedHashSet();
        this.fileIds = new LinkedHashSet();
        this.artifactIds = new LinkedHashSet();
        this.uploadIds = new LinkedHashSet();
        // Items are visited in list order; the LinkedHashSets keep first-seen order and drop
        // repeated ids.
        for (ChatItem chatItem : list) {
            if (chatItem instanceof ChatItem$Separator) {
                // Separators carry no dependencies.
            } else {
                if (chatItem instanceof ChatItem$Exchanges) {
                    linkedHashSet.add(((ChatItem$Exchanges) chatItem).getGroup().getPeerId());
                } else if (chatItem instanceof ChatItem$Pending) {
                    ChatItem$Pending pending = (ChatItem$Pending) chatItem;
                    // Only sends still in progress need upload progress; finished or failed ones
                    // add nothing.
                    if (pending.getSend().getStatus() == SendStatus.Sending) {
                        this.uploadIds.add(pending.getSend().getNonce());
                    }
                } else {
                    boolean isMessage = chatItem instanceof ChatItem$Message;
                    if (isMessage) {
                        Entry entry = ((ChatItem$Message)chatItem).getEntry();
                        JsonObject data = entry.getData();
                        // A null result from _access$wireText, as for a missing author, adds
                        // nothing; the same pattern guards each lookup below.
                        String author = ResidencyKt._access$wireText(data, "author");
                        if (author != null) {
                            this.botIds.add(author);
                        }
                        // Reaction bots are read only for agent and user entries; other kinds skip
                        // botReactions even when present.
                        if (Objects2.i(entry.getKind(), "agent") || Objects2.i(entry.getKind(), "user")) {
                            Iterable reactions = null;
                            Object reactionsValue = data.get("botReactions");
                            if (reactionsValue instanceof JsonArray) {
                                reactions = (JsonArray) reactionsValue;
                            }
                            // A missing or non-array botReactions falls back to g71.U, so the loop
                            // runs without a null check.
                            if (reactions == null) {
                                reactions = g71.U;
                            }
                            for (JsonElement reaction : (Iterable<JsonElement>) reactions) {
                                JsonObject reactionObject = null;
                                // Non-object elements become null and are skipped, so a malformed
                                // reaction is ignored rather than failing the scan.
                                if (reaction instanceof JsonObject) {
                                    reactionObject = (JsonObject) reaction;
                                }
                                String reactionBot = reactionObject != null ? ResidencyKt._access$wireText(reactionObject, "bot") : null;
                                if (reactionBot != null) {
                                    this.botIds.add(reactionBot);
                                }
                            }
                        }
                        // connectionRequest is read for every message kind; besides adding its
                        // botId it also selects the "connection:" busy prefix further down.
                        Object connectionValue = data.get("connectionRequest");
                        JsonObject connectionRequest = null;
                        if (connectionValue instanceof JsonObject) {
                            connectionRequest = (JsonObject) connectionValue;
                        }
                        if (connectionRequest != null) {
                            String requestedBot = ResidencyKt._access$wireText(connectionRequest, "botId");
                            if (requestedBot != null) {
                                this.botIds.add(requestedBot);
                            }
                        }
                        String kind = entry.getKind();
                        // Each hash test is paired with an equals on the literal, so only the
                        // exact kinds permission, user and agent take the early branches; every
                        // other kind, and any string that merely shares a hash, falls through to
                        // the notice and fallback rules.
                        int kindHash = kind.hashCode();
                        String busyPrefix;
                        prefix: {
                            if (kindHash != -517618225) {
                                if (kindHash != 3599307 ? kindHash == 92750597 && kind.equals("agent") : kind.equals("user")) {
                                    // Plain agent and user entries have no busy key.
                                    busyPrefix = null;
                                    break prefix;
                                }
                            } else if (kind.equals("permission")) {
                                busyPrefix = "permission:";
                                break prefix;
                            }
                            // A notice with a routineId takes "retry:" before the decision check,
                            // so a notice carrying both gets "retry:".
                            if (Objects2.i(entry.getKind(), "notice") && ResidencyKt._access$wireText(data, "routineId") != null) {
                                busyPrefix = "retry:";
                            } else {
                                if (Objects2.i(entry.getKind(), "notice")) {
                                    Object decisionValue = data.get("decision");
                                    JsonPrimitive decision = null;
                                    if (decisionValue instanceof JsonPrimitive) {
                                        decision = (JsonPrimitive) decisionValue;
                                    }
                                    // The decision counts only when it is a JSON primitive whose
                                    // ElementFactory.e value equals Boolean.TRUE; a missing, false
                                    // or non-primitive decision moves on to the fallback.
                                    if ((decision != null ? Objects2.i(ElementFactory.e(decision), Boolean.TRUE) : false)) {
                                        busyPrefix = "decision:";
                                        break prefix;
                                    }
                                }
                                // Every kind not settled above gets a prefix here. Example: a
                                // notice with id e7, no routineId, no true decision, no
                                // connectionRequest and a handoff object yields the busy key
                                // "handoff:e7"; without the handoff it would be "continue:e7".
                                busyPrefix = connectionRequest != null ? "connection:" : data.get("handoff") instanceof JsonObject ? "handoff:" : "continue:";
                            }
                        }
                        if (busyPrefix != null) {
                            this.busyKeys.add(busyPrefix + entry.getId());
                        }
                        // Files and artifacts are read only from agent entries.
                        if (Objects2.i(entry.getKind(), "agent")) {
                            Object filesValue = entry.getData().get("files");
                            JsonArray fileArray = filesValue instanceof JsonArray ? (JsonArray) filesValue : null;
                            Iterable files = g71.U;
                            if (fileArray != null) {
                                files = fileArray;
                            }
                            for (JsonElement file : (Iterable<JsonElement>) files) {
                                JsonObject fileObject = null;
                                if (file instanceof JsonObject) {
                                    fileObject = (JsonObject) file;
                                }
                                String fileId = fileObject != null ? ResidencyKt._access$wireText(fileObject, "id") : null;
                                if (fileId != null) {
                                    this.fileIds.add(fileId);
                                }
                            }
                            // Any non-empty files array turns the flag on, even when none of its
                            // elements has a usable id.
                            this.remoteImages = this.remoteImages || fileArray != null && !fileArray.isEmpty();
                            Object artifactValue = entry.getData().get("artifact");
                            JsonObject artifact = artifactValue instanceof JsonObject ? (JsonObject) artifactValue : null;
                            if (artifact != null) {
                                String artifactId = ResidencyKt._access$wireText(artifact, "id");
                                if (artifactId != null) {
                                    this.artifactIds.add(artifactId);
                                }
                            }
                        }
                        // For user entries the key's presence is enough, whatever its value, even
                        // an empty array.
                        if (Objects2.i(entry.getKind(), "user") && entry.getData().containsKey("attachments")) {
                            this.remoteImages = true;
                        }
                    } else {
                        // Item types other than separator, exchanges, pending and message end
                        // construction with an exception.
                        Logger3.e();
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Static helper over avatarIds; bot must be non-null, and it matches only when its id came
     * from an exchange group or, for an empty list, from the constructor's botId.
     */
    public static boolean containsAvatar(TranscriptRowDependencies dependencies, Bot bot) {
        bot.getClass();
        return dependencies.avatarIds.contains(bot.getId());
    }

    /**
     * Builds the key in three steps: related bot ids from the filter and mapping over the app's
     * bots, then the bots kept from the app list, then the state slices looked up for this set's
     * ids.
     */
    public final TranscriptRowKey key(AppState appState) {
        List<Bot> bots = appState.getBots();
        bots.getClass();
        // Ids mapped from the bots selected by this dependency set.
        SequenceIterator related = new SequenceIterator(new SequenceWrapper(new SequenceWrapper((byte) 0, new RelatedBotFilter(this, (byte) 14), new BotsSequence(bots, (byte) 0)), new MappingFunction((byte) 12)));
        Set relatedIds;
        // The related ids take one of three shapes: l71.U when the sequence yields nothing,
        // FeatureGroupFilter.p of the single id when it yields one, and a LinkedHashSet for two or
        // more.
        if (!related.hasNext()) {
            relatedIds = l71.U;
        } else {
            Object first = related.next();
            if (!related.hasNext()) {
                relatedIds = FeatureGroupFilter.p(first);
            } else {
                LinkedHashSet collected = new LinkedHashSet();
                collected.add(first);
                while (related.hasNext()) {
                    collected.add(related.next());
                }
                relatedIds = collected;
            }
        }
        Iterable allBots = (Iterable) appState.getBots();
        ArrayList shownBots = new ArrayList();
        Iterator it = allBots.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Bot bot = (Bot) next;
            // A bot is kept if its id is in botIds, avatarIds or the related ids; kept bots follow
            // the app's bot order, not the order the ids were found.
            if (this.botIds.contains(bot.getId()) || this.avatarIds.contains(bot.getId()) || relatedIds.contains(bot.getId())) {
                shownBots.add(next);
            }
        }
        ArrayList rowBots = new ArrayList(CollectionUtils.Z(shownBots, 10));
        Iterator it2 = shownBots.iterator();
        while (it2.hasNext()) {
            // Each kept bot becomes a row bot through ResidencyKt.rowBot, in the same order.
            rowBots.add(ResidencyKt.rowBot((Bot) it2.next()));
        }
        LinkedHashSet busy = ee0.t0(appState.getBusy(), this.busyKeys);
        // Uploads and downloads go through _access$valuesIn with this set's upload nonces and file
        // ids; the three artifact maps below use the artifact id set the same way.
        Map uploads = ResidencyKt._access$valuesIn(this.uploadIds, appState.getUploadProgress());
        Map downloads = ResidencyKt._access$valuesIn(this.fileIds, appState.getFileDownloads());
        Map<String, Artifact> details = appState.getArtifacts().getDetails();
        LinkedHashSet artifactIds = this.artifactIds;
        // canReply is true when UsageTextKt.getMismatch returns null; backends is null without a
        // hello; the image connection is the actual connection only when remoteImages is on and
        // null otherwise, so a transcript without images carries no actual-connection object in
        // its key.
        return new TranscriptRowKey(rowBots, busy, uploads, downloads, new ArtifactCache(ResidencyKt._access$valuesIn(artifactIds, details), ResidencyKt._access$valuesIn(artifactIds, appState.getArtifacts().getHtml()), ResidencyKt._access$valuesIn(artifactIds, appState.getArtifacts().getFailures())), CrashReports.getHostName(appState), UsageTextKt.getMismatch(appState) == null, MessageMenuKt.getSupportsReplyPart(appState), appState.getHello() != null ? (JsonElement)appState.getHello().get("backends") : null, appState.getConnection() instanceof LinkState.Ready, appState.getActualConnection() instanceof LinkState.Ready, this.remoteImages ? appState.getActualConnection() : null, appState.getComputer().getId(), appState.getGeneration());
    }

    /** The bots whose messages this transcript shows (the related-bot filter reads them). */
    public final Set<String> getBotIds() {
        return this.botIds;
    }
}
