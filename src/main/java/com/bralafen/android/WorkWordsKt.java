/*
 * Turns work tasks into short translated status text. taskLine picks one line per task from its
 * status ordinal, cut-in flag, wait kind, activity and result. workCounts sums up a list as counts
 * of working and waiting tasks. Every fixed string goes through the caller's translate function,
 * and counted translates its template before filling {count}.
 */
package com.bralafen.android;

import com.bralafen.android.core.FillKt;
import com.bralafen.android.core.WorkStatus;
import com.bralafen.android.core.WorkTask;
import com.bralafen.android.core.WorkWait;

import java.util.Iterator;
import java.util.List;

import unnamed.AnimationUtils;
import unnamed.AnnotatedValue;
import unnamed.ArrayOps;
import unnamed.Logger3;
import unnamed.SingleArgFunction;
import unnamed.TextJoin;

public abstract class WorkWordsKt {
   /**
    * For example, the template "{count} ahead" with count 3 is translated first and then filled,
    * giving "3 ahead" when the translation is unchanged.
    */
   private static final String counted(String template, int count, SingleArgFunction translate) {
      String translated = (String)translate.invoke(template);
      AnnotatedValue[] values = new AnnotatedValue[]{new AnnotatedValue("count", String.valueOf(count))};
      return FillKt.fill(translated, values);
   }

   public static final String taskLine(WorkTask task, SingleArgFunction translate) {
      task.getClass();
      translate.getClass();
      String line;
      switch (task.getStatus().ordinal()) {
         case 0:
            // A cut-in task reports that first, whatever its wait says.
            if (task.getCutIn()) {
               line = (String)translate.invoke("Was cut in on; starts again");
            } else {
               WorkWait wait = task.getWait();
               if (wait == null) {
                  line = (String)translate.invoke(WorkStatus.Waiting.getTitle());
               } else {
                  switch (wait.getKind().ordinal()) {
                     case 0:
                        line = (String)translate.invoke("Next up");
                        break;
                     case 1:
                        line = counted("{count} ahead", wait.getAhead(), translate);
                        break;
                     case 2:
                        line = (String)translate.invoke("Follows what it works on");
                        break;
                     case 3:
                        line = (String)translate.invoke("Near the usage limit: one at a time");
                        break;
                     default:
                        // For an unmatched kind, line stays null if noBranchMatched returns.
                        Logger3.noBranchMatched();
                        line = null;
                  }
               }
            }
            break;
         case 1:
            String activity = task.getActivity();
            // An empty activity falls back to the status title.
            line = (String)translate.invoke(activity.length() == 0 ? task.getStatus().getTitle() : activity);
            break;
         case 2:
         case 3:
            line = (String)translate.invoke(task.getStatus().getTitle());
            break;
         case 4:
         case 5:
            String result = task.getResult();
            // A non-empty result is returned as is, untranslated; an empty one falls back to the
            // translated status title.
            if (result.length() == 0) {
               line = (String)translate.invoke(task.getStatus().getTitle());
            } else {
               line = result;
            }
            break;
         default:
            Logger3.noBranchMatched();
            line = null;
      }

      return line;
   }

   public static final String workCounts(List<WorkTask> tasks, SingleArgFunction translate) {
      // Only tasks is null-checked; translate is used without a check.
      tasks.getClass();
      int working = 0;
      int waiting = 0;

      if (!tasks.isEmpty()) {
         Iterator<WorkTask> iterator = tasks.iterator();
         while (iterator.hasNext()) {
            // The increment can go negative only after Integer.MAX_VALUE matches, and it is
            // reported through countOverflow.
            if (iterator.next().getStatus() == WorkStatus.Working && ++working < 0) {
               AnimationUtils.countOverflow();
               throw null;
            }
         }
      }

      if (!tasks.isEmpty()) {
         Iterator<WorkTask> iterator = tasks.iterator();
         while (iterator.hasNext()) {
            if (iterator.next().getStatus() == WorkStatus.Waiting && ++waiting < 0) {
               AnimationUtils.countOverflow();
               throw null;
            }
         }
      }

      // Both texts are built and translated even for a count of 0; parts with a zero count are
      // then dropped.
      String workingText = counted("{count} working", working, translate);
      String workingPart;
      if (working > 0) {
         workingPart = workingText;
      } else {
         workingPart = null;
      }

      String waitingText = counted("{count} waiting", waiting, translate);
      // For example, 2 working and 1 waiting give "2 working · 1 waiting", and 2 working with none
      // waiting give "2 working".
      return TextJoin.joinToString(ArrayOps.listOfNotNull(new String[]{workingPart, waiting > 0 ? waitingText : null}), " · ", null, null, null, 62);
   }
}
