package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

/** Gives the text classifier for a context; [SYSTEM] asks the system's TextClassificationManager. */
public interface TextClassifierProvider {
    TextClassifierProvider SYSTEM = context -> ((TextClassificationManager) context.getSystemService(TextClassificationManager.class)).getTextClassifier();

    TextClassifier textClassifier(Context context);
}
