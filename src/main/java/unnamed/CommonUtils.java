package unnamed;

import android.content.Context;

/** Static helpers R8 merged into one holder. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Kotlin's listOf(element), as BotActionRunner spells it. */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** EmojiCompat's downloadable-font config for this device, or null when no font provider is installed. */
    public static FontConfig createFontConfig(Context context) {
        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new FontConfig(config);
    }

    /** The value a composition local map holds for [local] (CompositionLocalMap.get). */
    public static Object readLocal(androidx.compose.runtime.CompositionLocalMap map, StateRecordFactory local) {
        return map.get(local.getLocal());
    }
}
