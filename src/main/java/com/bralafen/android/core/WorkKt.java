/*
 * Static helpers that turn entries, bots and tasks into display values. sharedLine picks a symbol
 * and a filled-in text for a thread entry, whereLine describes where a task runs, workSections
 * splits a task list by status, and gitState classifies a bot's git setup. sharedLine tests
 * branches in a fixed order and returns null when none applies; each text it returns goes through
 * line, which runs the pattern through the caller's fill function before placeholder values are
 * inserted.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnnotatedValue;
import unnamed.CollectionsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import unnamed.ElementFactory;
import unnamed.EmptyList;
import unnamed.IndexedLambda;
import unnamed.Objects2;
import unnamed.SingleArgFunction;
import unnamed.StringUtils;
import unnamed.TextMatch;

public abstract class WorkKt {
    // Entries of an object element without its null values; null when the element is not an object.
    public static final LinkedHashMap _access$present(JsonElement element) {
        // Arrays, primitives and JsonNull all yield null rather than an empty map.
        JsonObject map = element instanceof JsonObject ? (JsonObject) element : null;
        if (map != null) {
            // LinkedHashMap keeps the entries in the object's iteration order.
            LinkedHashMap present = new LinkedHashMap<>();
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (!(entry.getValue() instanceof JsonNull)) {
                    present.put(entry.getKey(), entry.getValue());
                }
            }
            return present;
        }
        return null;
    }

    /**
     * True only for "user" entries whose "from" value, as read by Pcm.text, is "host" and that are
     * not completion receipts.
     */
    public static final boolean isToldToThread(Entry entry) {
        return Objects2.areEqual(entry.getKind(), "user") && Objects2.areEqual(Pcm.text(entry.getData(), "from"), "host") && !entry.isCompletionReceipt();
    }

    /**
     * Checked in order: no thread worktrees gives null, gitInstalled equal to Boolean.FALSE gives
     * Missing, and otherwise the repo flag chooses Repo or None.
     */
    public static final GitState gitState(Bot bot) {
        if (bot.getThreadWorktrees() == null) {
            return null;
        }
        if (Objects2.areEqual(bot.getGitInstalled(), Boolean.FALSE)) {
            return GitState.Missing;
        }
        return bot.getGitRepo() ? GitState.Repo : GitState.None;
    }

    /**
     * Checks, in this order, a connectionRequest of kind "agent", a "permission" entry, a decision
     * and an "agent" entry; the first match decides, so a permission entry carrying an agent
     * connection request shows as a sign-in line. Returns null when no branch yields a line.
     */
    public static final SharedLine sharedLine(SingleArgFunction fill, Entry entry) {
        JsonObject data = entry.getData();
        Object connection = data.get("connectionRequest");
        JsonObject it = connection instanceof JsonObject ? (JsonObject) connection : null;
        // A missing or non-object connectionRequest skips the whole sign-in branch.
        if (Objects2.areEqual(it != null ? Pcm.text(it, "kind") : null, "agent")) {
            String status = Pcm.text(it, "status");
            if (Objects2.areEqual(status, "pending")) {
                String text = Pcm.text(it, "title");
                return line(fill, "hand.raised", "Needs {agent} sign-in", new AnnotatedValue("agent", text == null ? "" : text));
            }
            if (Objects2.areEqual(status, "ready")) {
                return line(fill, "checkmark", "Signed in", new AnnotatedValue[0]);
            }
            // Any status other than pending or ready, including none, reads as Cancelled.
            return line(fill, "xmark", "Cancelled", new AnnotatedValue[0]);
        }
        if (Objects2.areEqual(entry.getKind(), "permission")) {
            String str = Pcm.text(data, "title");
            if (str == null) {
                // A missing title becomes an empty string so the placeholder still has a value.
                str = "";
            }
            String status2 = entry.getStatus();
            if (Objects2.areEqual(status2, "pending")) {
                return line(fill, "hand.raised", "Waiting for your approval: {title}", new AnnotatedValue("title", str));
            }
            if (Objects2.areEqual(status2, "answered")) {
                String selected = Pcm.text(data, "selected");
                Object optionsValue = data.get("options");
                // A missing or non-array options value counts as an empty list, which leaves
                // chosen null.
                Iterable options = optionsValue instanceof JsonArray ? (JsonArray) optionsValue : null;
                if (options == null) {
                    options = EmptyList.INSTANCE;
                }
                ArrayList<JsonObject> optionObjects = new ArrayList<>();
                for (Object option : options) {
                    // Options that are not objects are skipped rather than failing.
                    if (option instanceof JsonObject) {
                        optionObjects.add((JsonObject) option);
                    }
                }
                JsonObject chosen = null;
                for (JsonObject option : optionObjects) {
                    if (Objects2.areEqual(Pcm.text(option, "optionId"), selected)) {
                        chosen = option;
                        // The first option whose optionId equals selected wins when several share
                        // an id.
                        break;
                    }
                }
                String kind = chosen != null ? Pcm.text(chosen, "kind") : null;
                String kind2 = kind == null ? "" : kind;
                // The chosen option's kind decides the line: a kind starting with "allow" gives
                // Approved, one starting with "reject" gives Denied.
                if (TextMatch.startsWith(kind2, "allow", false)) {
                    return line(fill, "checkmark", "Approved: {title}", new AnnotatedValue("title", str));
                }
                if (TextMatch.startsWith(kind2, "reject", false)) {
                    return line(fill, "xmark", "Denied: {title}", new AnnotatedValue("title", str));
                }
                // Otherwise the option's name is shown, falling back to the raw selected value and
                // then to an empty string; selected "opt2" with no matching option gives kind "",
                // matches neither prefix, and shows "Answered: opt2".
                String choice = chosen != null ? Pcm.text(chosen, "name") : null;
                if (choice == null) {
                    choice = selected == null ? "" : selected;
                }
                return line(fill, "checkmark", "Answered: {choice}", new AnnotatedValue("choice", choice));
            }
            // Statuses other than pending and answered fall to Not answered.
            return line(fill, "clock", "Not answered: {text}", new AnnotatedValue("text", str));
        }
        if (entry.isDecision()) {
            // Decisions show the question, and when answered the selected value directly, without
            // looking it up among options.
            String question = Pcm.text(data, "question");
            if (question == null) {
                question = "";
            }
            String status3 = entry.getStatus();
            if (Objects2.areEqual(status3, "pending")) {
                return line(fill, "hand.raised", "Asked: {question}", new AnnotatedValue("question", question));
            }
            if (Objects2.areEqual(status3, "answered")) {
                String selected2 = Pcm.text(data, "selected");
                return line(fill, "checkmark", "Answered: {choice}", new AnnotatedValue("choice", selected2 != null ? selected2 : ""));
            }
            return line(fill, "clock", "Not answered: {text}", new AnnotatedValue("text", question));
        }
        if (Objects2.areEqual(entry.getKind(), "agent")) {
            // For agent entries an artifact takes precedence over a voice note, which takes
            // precedence over files.
            ArtifactCard artifactCard = entry.getArtifact();
            if (artifactCard != null) {
                return line(fill, "doc.richtext", "Made an artifact: {title}", new AnnotatedValue("title", artifactCard.getTitle()));
            }
            JsonElement voice = (JsonElement) data.get("voiceNote");
            // Only a voiceNote that reads as boolean true counts; a missing field skips the check.
            if (voice != null ? Objects2.areEqual(ElementFactory.booleanOrNull(ElementFactory.primitive(voice)), Boolean.TRUE) : false) {
                return line(fill, "waveform", "Sent a voice note", new AnnotatedValue[0]);
            }
            List<SharedFile> fileNames = entry.getFiles();
            if (!fileNames.isEmpty()) {
                // Several files share one line, joined with ", ".
                return line(fill, "doc", "Sent a file: {name}", new AnnotatedValue("name", CollectionsKt.joinWith(fileNames, ", ", null, null, new IndexedLambda((byte) 17), 30)));
            }
            // An agent entry with no artifact, voice note or file yields no line.
            return null;
        }
        return null;
    }

    /**
     * The pattern goes through the caller's fill function first, then to FillKt.fill with a copy
     * of the pairs, whose names match the pattern's {...} placeholders; the symbol passes through
     * unchanged.
     */
    private static final SharedLine line(SingleArgFunction function1, String symbol, String pattern, AnnotatedValue... pairs) {
        return new SharedLine(symbol, FillKt.fill((String) function1.invoke(pattern), Arrays.copyOf(pairs, pairs.length)));
    }

    /**
     * A worktree gives a Branch line whose text is the branch and whose path is the folder or,
     * when the task has none, the worktree's path; otherwise a folder gives a Folder line, and a
     * task with neither yields null.
     */
    public static final WhereLine whereLine(WorkTask workTask, String str) {
        String text = workTask.getFolder();
        if (text == null) {
            Worktree worktree = workTask.getWorktree();
            if (worktree != null) {
                text = worktree.getPath();
                // An empty worktree path counts as no path.
                if (text == null || text.length() <= 0) {
                    text = null;
                }
            }
        }
        // A worktree wins over a folder even when both are set.
        Worktree worktree = workTask.getWorktree();
        if (worktree != null) {
            return new WhereLine(WhereKind.Branch, worktree.getBranch(), text);
        }
        String folder = workTask.getFolder();
        if (folder == null) {
            return null;
        }
        // A folder inside the home root is shown relative to it, as "~/...".
        String root = StringUtils.trimEnd(str, '/', '\\');
        String path;
        // Trailing '/' and '\' are trimmed from the root first, and an empty root turns shortening
        // off.
        if (root.length() != 0 && TextMatch.startsWith(folder, root, false)) {
            String rest = folder.substring(root.length());
            // The prefix must end at a separator or at the end, so with root "/home/u" the folder
            // "/home/u/src" becomes "~/src" and "/home/u" becomes "~", but "/home/user" has rest
            // "ser" and stays as it is.
            if (rest.length() == 0 || rest.charAt(0) == '/' || rest.charAt(0) == '\\') {
                path = "~".concat(rest);
            } else {
                path = folder;
            }
        } else {
            path = folder;
        }
        // The display text is the shortened form, while path keeps the full folder.
        return new WhereLine(WhereKind.Folder, path, folder);
    }

    /**
     * Builds four filtered lists, each keeping input order; the filters cover all six statuses, so
     * each task lands in exactly one of threads, box or recent. Tasks are not trimmed to the limit
     * here.
     */
    public static final WorkSections workSections(List<WorkTask> list, Integer num) {
        ArrayList<WorkTask> needsYou = new ArrayList<>();
        for (WorkTask task : list) {
            if (task.getStatus() == WorkStatus.NeedsYou) {
                needsYou.add(task);
            }
        }
        ArrayList<WorkTask> working = new ArrayList<>();
        for (WorkTask task : list) {
            if (task.getStatus() == WorkStatus.Working) {
                working.add(task);
            }
        }
        // NeedsYou tasks come before Working ones, whatever their order in the input list.
        ArrayList threads = CollectionsKt.plus(needsYou, working);
        // A null num gives a limit of 3, so two threads leave getFree at 1.
        int limit = num != null ? num.intValue() : 3;
        ArrayList<WorkTask> waiting = new ArrayList<>();
        for (WorkTask task : list) {
            if (task.getStatus() == WorkStatus.Waiting) {
                waiting.add(task);
            }
        }
        ArrayList<WorkTask> recent = new ArrayList<>();
        for (WorkTask task : list) {
            WorkStatus status = task.getStatus();
            // Done, Failed and Stopped all count as recent.
            if (status == WorkStatus.Done || status == WorkStatus.Failed || status == WorkStatus.Stopped) {
                recent.add(task);
            }
        }
        return new WorkSections(threads, limit, waiting, recent);
    }
}
