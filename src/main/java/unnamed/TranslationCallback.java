/*
 * View translation callback for a Compose host view. Each of its three methods sets the
 * content-capture translation mode, then walks the current semantics node table and invokes a
 * node's text-substitution action when its showing state calls for it. The table is scanned in
 * groups of eight slots, one metadata long per group, whose low byte describes the next slot; only
 * slots with a control byte below 128 hold an entry. Show switches nodes showing the original,
 * hide switches nodes showing the substitution, and clear runs the clear action on any node that
 * has the showing key. Every path returns true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class TranslationCallback implements ViewTranslationCallback {
   public static final TranslationCallback INSTANCE = new TranslationCallback();

   @Override
   public final boolean onClearTranslation(View view) {
      ContentCaptureHelper manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      // The mode is switched before the walk, so SHOW_ORIGINAL is already in place when the node
      // actions run.
      manager.translationMode = TranslationMode.SHOW_ORIGINAL;
      IntObjectTable nodes = manager.getCurrentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      // lastGroup is two below the array length, so with fewer than two metadata longs it is
      // negative and no slot is visited.
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // only groups that hold at least one full slot
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 for every group before the last and 7 for the last; for example, with
               // group 3 and lastGroup 3, ~0 is -1 and -1 >>> 31 is 1, giving 7, while group 1
               // gives ~(-2) = 1, 1 >>> 31 = 0 and so 8.
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  if ((0xffL & slots) < 128L) {
                     // The entry index is group times eight plus slot; for example, group 2, slot
                     // 5 reads values[21].
                     SemanticsConfig config = ((NodeEntry)values[(group << 3) + slot]).semanticsNode.layoutNode.config;
                     // Clear fires for any node where the showing key is present, whether it holds
                     // true or false.
                     if (config.getOrNull(SemanticsKeys.SHOWING_TEXT_SUBSTITUTION) != null) {
                        SemanticsAction action = (SemanticsAction)config.getOrNull(SemanticsActions.CLEAR_TEXT_SUBSTITUTION);
                        if (action != null) {
                           ThunkAction block = (ThunkAction)action.action;
                           if (block != null) {
                              block.invoke();
                           }
                        }
                     }
                  }
                  // Shifting moves the next slot's control byte into the low eight bits.
                  slots >>= 8;
               }
               // A group with fewer than eight counted slots is the last one, so the scan ends
               // here.
               if (count != 8) {
                  return true;
               }
            }
            // This check ends the walk when the last group holds no full slot and the inner loop
            // was skipped.
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }

   @Override
   public final boolean onHideTranslation(View view) {
      ContentCaptureHelper manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      // Hiding restores SHOW_ORIGINAL, just as clearing does.
      manager.translationMode = TranslationMode.SHOW_ORIGINAL;
      IntObjectTable nodes = manager.getCurrentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // only groups that hold at least one full slot
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  if ((0xffL & slots) < 128L) {
                     SemanticsConfig config = ((NodeEntry)values[(group << 3) + slot]).semanticsNode.layoutNode.config;
                     // Only nodes whose key equals TRUE are asked to switch back by passing FALSE,
                     // and nodes without the key are skipped.
                     if (EqualityUtil.areEqual(config.getOrNull(SemanticsKeys.SHOWING_TEXT_SUBSTITUTION), Boolean.TRUE)) {
                        SemanticsAction action = (SemanticsAction)config.getOrNull(SemanticsActions.SHOW_TEXT_SUBSTITUTION);
                        if (action != null) {
                           // Here the action payload is a one-argument function, unlike the
                           // no-argument block used when clearing.
                           SingleArgFunction block = (SingleArgFunction)action.action;
                           if (block != null) {
                              block.invoke(Boolean.FALSE);
                           }
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }

   @Override
   public final boolean onShowTranslation(View view) {
      ContentCaptureHelper manager = ((ComposeHostView)view).getContentCaptureManager$ui();
      // Only this method sets SHOW_TRANSLATED.
      manager.translationMode = TranslationMode.SHOW_TRANSLATED;
      IntObjectTable nodes = manager.getCurrentNodes();
      Object[] values = nodes.values;
      long[] metadata = nodes.metadata;
      int lastGroup = metadata.length - 2;
      if (lastGroup >= 0) {
         int group = 0;
         while (true) {
            long slots = metadata[group];
            // only groups that hold at least one full slot
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               int count = 8 - (~(group - lastGroup) >>> 31);
               for (int slot = 0; slot < count; slot++) {
                  if ((0xffL & slots) < 128L) {
                     SemanticsConfig config = ((NodeEntry)values[(group << 3) + slot]).semanticsNode.layoutNode.config;
                     // Only nodes whose key is explicitly FALSE are switched, by passing TRUE, and
                     // nodes without the key stay as they are.
                     if (EqualityUtil.areEqual(config.getOrNull(SemanticsKeys.SHOWING_TEXT_SUBSTITUTION), Boolean.FALSE)) {
                        SemanticsAction action = (SemanticsAction)config.getOrNull(SemanticsActions.SHOW_TEXT_SUBSTITUTION);
                        if (action != null) {
                           SingleArgFunction block = (SingleArgFunction)action.action;
                           if (block != null) {
                              block.invoke(Boolean.TRUE);
                           }
                        }
                     }
                  }
                  slots >>= 8;
               }
               if (count != 8) {
                  return true;
               }
            }
            if (group == lastGroup) {
               return true;
            }
            group++;
         }
      }
      return true;
   }
}
