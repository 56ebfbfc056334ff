/*
 * Enum of text-selection menu actions, each pairing a CameraLog id with an Android string resource
 * and a drawable attribute.
 */
package unnamed;

public enum ClipboardAction {
   Cut(CameraLog.CUT, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(CameraLog.COPY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(CameraLog.PASTE, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(CameraLog.SELECT_ALL, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
   /**
    * Autofill passes 0 where the other four constants pass a drawable attribute.
    */
   Autofill(CameraLog.AUTOFILL, android.R.string.autofill, 0);

   public final Object id;

   private ClipboardAction(Object id, int labelRes, int iconAttr) {
      this.id = id;
   }
}
