/*
 * Holds the routines, their runs and follow-ups as decoded by RoutineListing$$serializer, and
 * builds a status line for each routine. The constructor enforces the decoded bit mask: routines
 * and runs must be present, and a missing followUps becomes the empty list.
 * write$Self$BralafenAndroid_core omits that empty list again on output unless the writer asks for
 * it. summary walks the runs list twice, first for an active run and then for the routine's first
 * run, turning labels into display text through the caller's getString function. equals and
 * hashCode cover all three lists.
 */
package com.bralafen.android.core;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AnimationUtils;
import unnamed.BoxLayout;
import unnamed.DeserializationStrategy;
import unnamed.EffectRunner;
import unnamed.ListingSerializers;
import unnamed.EmptyList;
import unnamed.Helpers;
import unnamed.NumberParser;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.SerializerLazy;
import unnamed.SingleArgFunction;
import unnamed.TextField;
import unnamed.ValueWriter;
import unnamed.Visibility;

@kotlinx.serialization.Serializable(with = RoutineListing$$serializer.class)
public final class RoutineListing {
   public static final RoutineListing$Companion Companion = new RoutineListing$Companion();
   /**
    * Index order matches the descriptor (0 routines, 1 runs, 2 followUps). The array is shared by
    * the serializer's childSerializers and deserialize and by write$Self$BralafenAndroid_core
    * here.
    */
   static final SerializerLazy[] $childSerializers;
   private final List<Routine> routines;
   private final List<RoutineRun> runs;
   private final List<FollowUp> followUps;

   static {
      // Element serializers for routines, runs and followUps, created lazily on first use.
      ListingSerializers routineSerializer = new ListingSerializers((byte) 2);
      Visibility mode = Visibility.PUBLICATION;
      $childSerializers = new SerializerLazy[]{EffectRunner.createLazy(mode, routineSerializer),
            EffectRunner.createLazy(mode, new ListingSerializers((byte) 3)),
            EffectRunner.createLazy(mode, new ListingSerializers((byte) 4))};
   }

   // seen0 is a bit mask of the fields present in the decoded input.
   public RoutineListing(int seen0, List _routines, List _runs, List _followUps) {
      // Bits 1 and 2 must both be set. For example, seen0 = 5 (routines and followUps only) gives
      // 5 & 3 = 1, so decoding fails with the missing-field error; throw null is reached only if
      // that call returns.
      if (3 != (seen0 & 3)) {
         TextField.throwMissingFields(seen0, 3, RoutineListing$$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.routines = _routines;
      this.runs = _runs;
      // An unset bit 4 means followUps never appeared, so the shared empty list replaces whatever
      // was passed in.
      if ((seen0 & 4) == 0) {
         this.followUps = EmptyList.INSTANCE;
         return;
      }
      this.followUps = _followUps;
   }

   public static final void write$Self$BralafenAndroid_core(RoutineListing self, ValueWriter output, SerialDescriptor descriptor) {
      SerializerLazy[] serializers = $childSerializers;
      DeserializationStrategy routineSerializer = (DeserializationStrategy) serializers[0].getValue();
      List<Routine> routines = self.routines;
      List<FollowUp> followUps = self.followUps;
      // routines and runs are written unconditionally; only followUps is conditional.
      output.writeMessage(descriptor, 0, routineSerializer, routines);
      output.writeMessage(descriptor, 1, (DeserializationStrategy) serializers[1].getValue(), self.runs);
      // followUps is only written when defaults are encoded or it differs from the empty default.
      if (output.hasField(descriptor) || !Objects2.areEqual(followUps, EmptyList.INSTANCE)) {
         output.writeMessage(descriptor, 2, (DeserializationStrategy) serializers[2].getValue(), followUps);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof RoutineListing)) {
         return false;
      }
      RoutineListing listing = (RoutineListing) other;
      if (!Objects2.areEqual(this.routines, listing.routines)) {
         return false;
      }
      if (!Objects2.areEqual(this.runs, listing.runs)) {
         return false;
      }
      if (!Objects2.areEqual(this.followUps, listing.followUps)) {
         return false;
      }
      return true;
   }

   public final List<FollowUp> getFollowUps() {
      return this.followUps;
   }

   public final List<Routine> getRoutines() {
      return this.routines;
   }

   @Override
   public final int hashCode() {
      // The three lists are combined in field order with multiplier 31, with runs folded in by
      // BoxLayout.addHash.
      int result = this.routines.hashCode() * 31;
      int withRuns = BoxLayout.addHash(this.runs, result, 31);
      return this.followUps.hashCode() + withRuns;
   }

   /**
    * Priority order is: an active run's label, then a schedule error message, then "Last run ..."
    * for a failed or interrupted run, and otherwise the routine's schedule line.
    */
   public final String summary(Routine routine, SingleArgFunction getString) {
      Iterable<RoutineRun> runs = this.runs;

      // An active run of this routine takes precedence.
      Iterator<RoutineRun> iterator = runs.iterator();
      RoutineRun activeRun = null;
      while (iterator.hasNext()) {
         RoutineRun run = iterator.next();
         // Runs are matched to the routine by id, and the first active one in list order wins.
         if (Objects2.areEqual(run.getRoutineId(), routine.getId()) && run.isActive()) {
            activeRun = run;
            break;
         }
      }
      if (activeRun != null) {
         return (String) getString.invoke(activeRun.getLabel());
      }

      // A non-null last error on the routine outranks any finished run.
      if (routine.getLastError() != null) {
         return (String) getString.invoke("Schedule needs attention");
      }

      // Otherwise report the latest run only when it ended badly.
      Iterator<RoutineRun> lastIterator = runs.iterator();
      RoutineRun latestLastRun = null;
      while (lastIterator.hasNext()) {
         RoutineRun run = lastIterator.next();
         // Takes the first run of this routine in list order; none of this routine's runs is
         // active at this point.
         if (Objects2.areEqual(run.getRoutineId(), routine.getId())) {
            latestLastRun = run;
            break;
         }
      }
      if (latestLastRun != null) {
         RoutineRun failedRun = null;
         // Example: if getString returns keys unchanged, status "interrupted" yields label
         // "Interrupted". That is lowercased with Locale.ROOT to "interrupted", giving "Last run
         // interrupted".
         if (AnimationUtils.listOf(new String[]{"failed", "interrupted"}).contains(latestLastRun.getStatus())) {
            failedRun = latestLastRun;
         }
         if (failedRun != null) {
            String template = (String) getString.invoke("Last run {status}");
            String status = ((String) getString.invoke(failedRun.getLabel())).toLowerCase(Locale.ROOT);
            return NumberParser.replace(template, "{status}", status);
         }
      }

      // Reached when the routine has no runs or its first run ended in a status other than failed
      // or interrupted.
      return routine.scheduleLine(getString);
   }

   @Override
   public final String toString() {
      return Helpers.appendList(new StringBuilder("RoutineListing(routines=").append(this.routines).append(", runs=")
            .append(this.runs).append(", followUps="), this.followUps, ")");
   }
}
