/*
 * Applies incoming text to a TextFieldController's state, choosing the branch by a kind byte fixed
 * at construction. Kind 0 takes an autofill value, kind 1 collects the crop-rect result, kind 2
 * sets text from a Source, and any other kind inserts a Source at the current selection. Every
 * branch returns a Boolean that reports whether it acted. The controller's textState is the shared
 * state that each branch reads or writes.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import android.view.autofill.AutofillValue;

import java.util.List;

public final class AutofillHandler implements SingleArgFunction {

    public final byte kind;
    public final TextFieldController controller;

    /**
     * This constructor always builds kind 3, the insert branch, and the actionHandler argument is
     * not stored.
     */
    public AutofillHandler(TextFieldController controller, ActionHandler actionHandler) {
        this.kind = (byte) 3;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                AutofillContext autofillContext = (AutofillContext) obj;
                // Both flags are set to TRUE before the text is applied, and that same TRUE is the
                // return value.
                MutableState exposureLocked = controller.textState.isExposureLocked;
                Boolean bool = Boolean.TRUE;
                exposureLocked.setValue(bool);
                controller.textState.isPaused.setValue(bool);
                CameraSessionState sessionState = controller.textState;
                AutofillValue value = autofillContext.value;
                CharSequence textValue = null;
                // Only a text autofill value is accepted: for any other value textValue stays
                // null, and getClass throws NullPointerException.
                if (value.isText()) {
                    textValue = value.getTextValue();
                }
                textValue.getClass();
                TextFieldController.applyText(sessionState, textValue.toString(), controller.editable);
                return bool;
            case 1:
                List list = (List) obj;
                // The result is added to the list only when getCropRect is non-null, and the
                // returned Boolean says whether the list grew.
                if (controller.textState.getCropRect() != null) {
                    TextFieldValue textFieldValue = controller.textState.getCropRect();
                    textFieldValue.getClass();
                    list.add(textFieldValue.result);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                Source source = (Source) obj;
                CameraSessionState cameraSessionState = controller.textState;
                TextFieldController.applyText(cameraSessionState, source.text, controller.editable);
                return Boolean.TRUE;
            default:
                Source source2 = (Source) obj;
                // A non-editable controller does nothing and returns false.
                if (controller.editable) {
                    ChangeDispatcher changeDispatcher = controller.textState.zoomController;
                    // With a dispatcher present, the edit goes through as two commands, finish
                    // composing and then commit, and the resulting value is pushed to both the
                    // dispatcher and startListener.
                    if (changeDispatcher != null) {
                        List commands = AnimationUtils.I(new Listener2[]{new FinishComposingEdit(), new CommitTextEdit(source2, 1)});
                        CameraSessionState cameraSessionState2 = controller.textState;
                        BinaryBitmapSource binaryBitmapSource = cameraSessionState2.imageCaptureState;
                        TextEventCallback textEventCallback = cameraSessionState2.startListener;
                        AnnotatedString2 annotatedString2 = binaryBitmapSource.apply(commands);
                        changeDispatcher.update(null, annotatedString2);
                        textEventCallback.invoke(annotatedString2);
                    } else {
                        AnnotatedString2 annotatedString22 = controller.currentValue;
                        String str = annotatedString22.text.text;
                        long j = annotatedString22.selection;
                        int i = TextRangeInfo.flags;
                        // The selection long packs the start in the high 32 bits and the end in
                        // the low 32. For example, selection 6..11 in "hello world" with source
                        // "there" gives "hello there", and the caret collapses to 6 + 5 = 11.
                        int i2 = (int) (j >> 32);
                        int i3 = (int) (j & 4294967295L);
                        String obj2 = StringUtils.replaceRange(str, i2, i3, source2).toString();
                        int i4 = (int) (controller.currentValue.selection >> 32);
                        int length = source2.text.length() + i4;
                        long packRange = TextSpanBase.packRange(length, length);
                        controller.textState.startListener.invoke(new AnnotatedString2(packRange, 4, obj2));
                    }
                    z2 = true;
                }
                return Boolean.valueOf(z2);
        }
    }

    public AutofillHandler(TextFieldController textFieldController, byte b) {
        this.kind = b;
        this.controller = textFieldController;
    }
}
