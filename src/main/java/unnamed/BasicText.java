/*
 * Java callers reach material3's Text through reflection. The String and AnnotatedString entry
 * points each look up their Text overload once, cache the Method, and then invoke it with the
 * caller's arguments plus nulls in the slots the callers never fill. The other String entry points
 * all funnel into text, so the lookup and the argument layout live in one place. Exceptions thrown
 * inside Text come back unwrapped, so callers see Text's own failure rather than a reflection
 * wrapper.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose material3's Text as the app calls it: R8 dropped the parameters every call left at null
 * (autoSize and fontFamily; for an AnnotatedString also fontStyle, fontWeight, textDecoration and
 * textAlign). The changed and default flags are laid out for Text's full parameter list, so the
 * call hands them on unchanged, with null for the dropped parameters (which the flags mark as
 * defaulted). Text's JVM name is mangled for its value-class parameters; it is looked up once.
 */
public final class BasicText {
    /** material3's LocalTextStyle, which Text reads. */
    public static final ResultWrapper TextStyleLocal = new ResultWrapper(TextKt.getLocalTextStyle());

    /**
     * Filled on the first text call and reused afterwards.
     */
    private static Method stringText;
    /**
     * Filled on the first annotatedText call; it is kept apart from stringText because the two
     * overloads differ only in their first parameter type.
     */
    private static Method annotatedText;

    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        // The lookup happens only once; later calls go straight to the cached Method.
        if (stringText == null) {
            stringText = find("Text-Nvy7gAk", String.class);
        }
        // Arguments sit at their positions in Text's full parameter list: the null after color and
        // the null after fontWeight fill the two slots no caller passes. The composer is unwrapped
        // to the runtime's own Composer first. A wrong argument count or type makes Method.invoke
        // throw IllegalArgumentException, which call does not catch.
        call(stringText, text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                ComposerAdapter.unwrap(composer), changed, changed1, defaults);
    }

    /**
     * This entry point, like the four after it, hands every argument unchanged to text, so all of
     * them share its cached lookup and flag handling.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void BasicText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void basicText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Takes no fontStyle, fontWeight, textDecoration or textAlign, so those slots are filled with
     * null below; inlineContent is the extra parameter over the String form.
     */
    public static void annotatedText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if (annotatedText == null) {
            annotatedText = find("Text-Z58ophY", AnnotatedString.class);
        }
        // The nulls fill one slot after color, three after fontSize and two after letterSpacing.
        // inlineContent goes between minLines and onTextLayout, as this overload orders them.
        call(annotatedText, text, modifier, color, null, fontSize, null, null, null, letterSpacing, null, null, lineHeight,
                overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, ComposerAdapter.unwrap(composer),
                changed, changed1, defaults);
    }

    /** material3's ProvideTextStyle. */
    public static void provideStyle(TextStyle style, Function2 content, Composer composer, int changed) {
        // ProvideTextStyle is called directly, with no reflection; only the composer is unwrapped.
        TextKt.ProvideTextStyle(style, content, ComposerAdapter.unwrap(composer), changed);
    }

    /**
     * Scans TextKt's public methods for the given JVM name and first parameter type. The type
     * check tells the String overload from the AnnotatedString one, and the first match wins. When
     * nothing matches, the IllegalStateException surfaces on the first text call rather than at
     * class load.
     */
    private static Method find(String name, Class<?> textType) {
        for (Method method : TextKt.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes()[0] == textType) {
                return method;
            }
        }
        throw new IllegalStateException("material3 has no " + name);
    }

    /**
     * The receiver is null because Text is a static member of TextKt, and the result is dropped
     * because Text returns nothing.
     */
    private static void call(Method method, Object... args) {
        try {
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause keeps Compose's own exceptions visible to callers; only a
            // checked cause is wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private BasicText() {
    }
}
