/*
 * Builds a fixed catalog of named creature states once, at class initialization, and a grouping of
 * those names under headings. Each State carries a list of clip names plus an optional face,
 * morph, follow-on state name and hold time. The table pairs every name with its State, and the
 * groups pair each heading with a list of names. Both collections are static finals filled in the
 * initializer, and the getters return the same instances on every call.
 */
package com.bralafen.android.design;

import java.util.List;
import java.util.Map;

import unnamed.ov4;
import unnamed.tj2;

public abstract class CreatureStates {
   /**
    * Keyed by state name: the 53 keys are the strings paired with each State at the end of the
    * initializer. Some keys differ from the local variable names, as with powering-down.
    */
   private static final Map<String, CreatureStates.State> table;
   /**
    * Holds five headings, each paired with a list of table keys. Every table key appears in
    * exactly one list, in the same order as the table entries.
    */
   public static final List<kotlin.Pair<String, List<String>>> groups;

   static {
      // Idle_B fills three of the five entries in the main clip list. The second argument, a
      // separate Idle_B list, is dropped by the State constructor, so only the first list reaches
      // getClips.
      List clips = ov4.I(new String[]{"Idle_B", "Idle_B", "Idle_D", "Idle_B", "Idle_A"});
      CreatureStates.State idle = new CreatureStates.State(clips, ov4.H("Idle_B"), null, null, null, null);
      // clips is reassigned before every State, and each State keeps the list it was handed, so
      // later reassignments leave earlier states unchanged.
      clips = ov4.H("Idle_D");
      CreatureStates.State listening = new CreatureStates.State(clips, null, "calm", null, null, null);
      clips = ov4.H("Idle_B");
      // The arguments after the two clip lists are face, morph, next and holdSeconds, in that
      // order. thinking sets only the morph, while listening above sets only the face.
      CreatureStates.State thinking = new CreatureStates.State(clips, null, null, "thinking", null, null);
      clips = ov4.I(new String[]{"Streaming_A", "Streaming_B", "Streaming_C"});
      CreatureStates.State streaming = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State searching = new CreatureStates.State(clips, null, null, "radar", null, null);
      // The same six Working clips are listed anew for reading, working, coding, running,
      // computing and controlling, so those six states differ only in their table key.
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State reading = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State working = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State coding = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State running = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State computing = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Working_A", "Working_B", "Working_C", "Working_D", "Working_E", "Working_F"});
      CreatureStates.State controlling = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Idle_B");
      // waiting has the same clip list and morph as the orbit state below, just as searching
      // matches radar; only their keys differ.
      CreatureStates.State waiting = new CreatureStates.State(clips, null, null, "orbit", null, null);
      clips = ov4.H("Blocked_A");
      // blocked names drowsy as next, with a holdSeconds of 120.0. waking below is the only other
      // state with both set, holding 1.6 before idle.
      CreatureStates.State blocked = new CreatureStates.State(clips, null, null, null, "drowsy", 120.0);
      clips = ov4.I(new String[]{"Done_B", "Done_A"});
      // finished, failed and approving name idle as next but leave holdSeconds null. Every next
      // value used here (idle, drowsy) is itself a table key, so looking up any next value finds a
      // State; renaming idle or drowsy would break that.
      CreatureStates.State finished = new CreatureStates.State(clips, null, "happy", null, "idle", null);
      clips = ov4.H("Blocked_B");
      CreatureStates.State failed = new CreatureStates.State(clips, null, null, null, "idle", null);
      clips = ov4.H("Idle_B");
      CreatureStates.State sleeping = new CreatureStates.State(clips, null, "sleepy", null, null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State waking = new CreatureStates.State(clips, null, "surprised", null, "idle", 1.6);
      clips = ov4.H("Done_A");
      CreatureStates.State happy = new CreatureStates.State(clips, null, "happy", null, null, null);
      clips = ov4.H("Done_C");
      // excited, laughing, proud, playful and drowsy carry only a clip name, with face, morph,
      // next and hold all null.
      CreatureStates.State excited = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Done_B");
      CreatureStates.State laughing = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Marketing_B");
      CreatureStates.State proud = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Working_B");
      CreatureStates.State curious = new CreatureStates.State(clips, null, "inspecting", null, null, null);
      clips = ov4.H("Bodymoves_A");
      CreatureStates.State playful = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Idle_D");
      CreatureStates.State shy = new CreatureStates.State(clips, null, "calm", null, null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State surprised = new CreatureStates.State(clips, null, "surprised", null, null, null);
      clips = ov4.H("Idle_D");
      CreatureStates.State suspicious = new CreatureStates.State(clips, null, "squinted", null, null, null);
      clips = ov4.H("Blocked_A");
      // angry and suspicious share the squinted face but use different clips; other faces, such as
      // surprised and calm, are also shared across several states.
      CreatureStates.State angry = new CreatureStates.State(clips, null, "squinted", null, null, null);
      clips = ov4.H("Blocked_A");
      CreatureStates.State confused = new CreatureStates.State(clips, null, "confused", null, null, null);
      clips = ov4.H("Blocked_B");
      CreatureStates.State sad = new CreatureStates.State(clips, null, "sad", null, null, null);
      clips = ov4.H("Blocked_C");
      CreatureStates.State drowsy = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State bored = new CreatureStates.State(clips, null, "sleepy", null, null, null);
      clips = ov4.H("Idle_D");
      CreatureStates.State scared = new CreatureStates.State(clips, null, "surprised", null, null, null);
      clips = ov4.H("Rotation_A");
      CreatureStates.State celebrate = new CreatureStates.State(clips, null, "happy", null, null, null);
      clips = ov4.H("Rotation_C");
      CreatureStates.State approving = new CreatureStates.State(clips, null, null, null, "idle", null);
      clips = ov4.H("Idle_B");
      CreatureStates.State orbit = new CreatureStates.State(clips, null, null, "orbit", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State radar = new CreatureStates.State(clips, null, null, "radar", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State progress = new CreatureStates.State(clips, null, null, "progress", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State spawning = new CreatureStates.State(clips, null, null, "spawning", null, null);
      clips = ov4.H("Idle_B");
      // loading reuses the progress morph and the Idle_B clip, so it matches the progress state in
      // everything but its key.
      CreatureStates.State loading = new CreatureStates.State(clips, null, null, "progress", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State dictating = new CreatureStates.State(clips, null, null, "dictating", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State sending = new CreatureStates.State(clips, null, null, "sending", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State receiving = new CreatureStates.State(clips, null, null, "receiving", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State uploading = new CreatureStates.State(clips, null, null, "uploading", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State writing = new CreatureStates.State(clips, null, null, "writing", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State alerting = new CreatureStates.State(clips, null, null, "alerting", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State bouncing = new CreatureStates.State(clips, null, null, "bouncing", null, null);
      clips = ov4.H("Idle_B");
      // The key and morph for this state are the hyphenated powering-down, while the local
      // variable is poweringDown; lookups must use the hyphenated string.
      CreatureStates.State poweringDown = new CreatureStates.State(clips, null, null, "powering-down", null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State humming = new CreatureStates.State(clips, null, "calm", null, null, null);
      clips = ov4.H("Done_B");
      CreatureStates.State notifying = new CreatureStates.State(clips, null, "surprised", null, null, null);
      clips = ov4.H("Idle_B");
      CreatureStates.State dragging = new CreatureStates.State(clips, null, "surprised", null, null, null);
      // logo and showcase carry several clips each and turntable a single Rotation_B clip, all
      // with no face, morph, next or hold.
      clips = ov4.I(new String[]{"Logo_A", "Logo_B"});
      CreatureStates.State logo = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.I(new String[]{"Marketing_A", "Marketing_B", "Marketing_C", "Marketing_D"});
      CreatureStates.State showcase = new CreatureStates.State(clips, null, null, null, null, null);
      clips = ov4.H("Rotation_B");
      CreatureStates.State turntable = new CreatureStates.State(clips, null, null, null, null, null);
      // Each of the 53 State objects is paired with its key in the order listed. A new state needs
      // an entry here and in one of the group lists below, or it will be missing from one of the
      // two collections.
      table = tj2.T(new kotlin.Pair[]{new kotlin.Pair("idle", idle), new kotlin.Pair("listening", listening), new kotlin.Pair("thinking", thinking), new kotlin.Pair("streaming", streaming), new kotlin.Pair("searching", searching), new kotlin.Pair("reading", reading), new kotlin.Pair("working", working), new kotlin.Pair("coding", coding), new kotlin.Pair("running", running), new kotlin.Pair("computing", computing), new kotlin.Pair("controlling", controlling), new kotlin.Pair("waiting", waiting), new kotlin.Pair("blocked", blocked), new kotlin.Pair("finished", finished), new kotlin.Pair("failed", failed), new kotlin.Pair("sleeping", sleeping), new kotlin.Pair("waking", waking), new kotlin.Pair("happy", happy), new kotlin.Pair("excited", excited), new kotlin.Pair("laughing", laughing), new kotlin.Pair("proud", proud), new kotlin.Pair("curious", curious), new kotlin.Pair("playful", playful), new kotlin.Pair("shy", shy), new kotlin.Pair("surprised", surprised), new kotlin.Pair("suspicious", suspicious), new kotlin.Pair("angry", angry), new kotlin.Pair("confused", confused), new kotlin.Pair("sad", sad), new kotlin.Pair("drowsy", drowsy), new kotlin.Pair("bored", bored), new kotlin.Pair("scared", scared), new kotlin.Pair("celebrate", celebrate), new kotlin.Pair("approving", approving), new kotlin.Pair("orbit", orbit), new kotlin.Pair("radar", radar), new kotlin.Pair("progress", progress), new kotlin.Pair("spawning", spawning), new kotlin.Pair("loading", loading), new kotlin.Pair("dictating", dictating), new kotlin.Pair("sending", sending), new kotlin.Pair("receiving", receiving), new kotlin.Pair("uploading", uploading), new kotlin.Pair("writing", writing), new kotlin.Pair("alerting", alerting), new kotlin.Pair("bouncing", bouncing), new kotlin.Pair("powering-down", poweringDown), new kotlin.Pair("humming", humming), new kotlin.Pair("notifying", notifying), new kotlin.Pair("dragging", dragging), new kotlin.Pair("logo", logo), new kotlin.Pair("showcase", showcase), new kotlin.Pair("turntable", turntable)});
      // State names grouped by category.
      List lifecycle = ov4.I(new String[]{"idle", "listening", "thinking", "streaming", "searching", "reading", "working", "coding", "running", "computing", "controlling", "waiting", "blocked", "finished", "failed", "sleeping", "waking"});
      // The group lists hold 17, 17, 13, 3 and 3 names, which add up to the 53 table keys with
      // none repeated.
      List reactions = ov4.I(new String[]{"happy", "excited", "laughing", "proud", "curious", "playful", "shy", "surprised", "suspicious", "angry", "confused", "sad", "drowsy", "bored", "scared", "celebrate", "approving"});
      List morphs = ov4.I(new String[]{"orbit", "radar", "progress", "spawning", "loading", "dictating", "sending", "receiving", "uploading", "writing", "alerting", "bouncing", "powering-down"});
      List product = ov4.I(new String[]{"humming", "notifying", "dragging"});
      List brand = ov4.I(new String[]{"logo", "showcase", "turntable"});
      // The heading strings are not table keys; only the names inside each list are.
      groups = ov4.I(new kotlin.Pair[]{new kotlin.Pair("Lifecycle", lifecycle), new kotlin.Pair("Reactions", reactions), new kotlin.Pair("Morphs", morphs), new kotlin.Pair("Product", product), new kotlin.Pair("Brand", brand)});
   }

   /**
    * Returns the list built in the initializer, the same instance on every call.
    */
   public static List<kotlin.Pair<String, List<String>>> getGroups() {
      return groups;
   }

   /**
    * Returns the map built once in the initializer. Callers must look states up by their exact
    * key, including the hyphenated one.
    */
   public static Map<String, CreatureStates.State> getTable() {
      return table;
   }

    /*
     * Holds one catalog entry: its clip names and an optional face, morph, follow-on state name and
     * hold time, each null where a state sets none.
     */
    public static final class State {
       private final List<String> clips;
       private final String face;
       private final String morph;
       /**
        * In the shown catalog this is either null or another table key.
        */
       private final String next;
       /**
        * Boxed so that null can mark a state with no hold time; a caller that unboxes it must check
        * for null first.
        */
       private final Double holdSeconds;

       // The second clip list is accepted but not kept.
       public State(List<String> clips, List<String> extraClips, String face, String morph, String next, Double holdSeconds) {
          this.clips = clips;
          this.face = face;
          this.morph = morph;
          this.next = next;
          this.holdSeconds = holdSeconds;
       }

       public final List<String> getClips() {
          return this.clips;
       }

       public final String getFace() {
          return this.face;
       }

       public final Double getHoldSeconds() {
          return this.holdSeconds;
       }

       public final String getMorph() {
          return this.morph;
       }

       public final String getNext() {
          return this.next;
       }
    }
}
