package unnamed;

/** R8 merged these: its outlines of the string building and hash mixing that data classes' toString and hashCode share. */
public class BoxLayout {
    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendBoolean(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder beginBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder beginConcat(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildFields(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildPrefix(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildStart(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static StringBuilder concat5(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatFields(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishBuilder(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int listHashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixListHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /** Puts value under key as a JSON string primitive; returns the element it replaced. */
    public static Object putElement(String value, java.util.Map map, String key) {
        return map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }


    /** Puts value under key as a JSON string primitive; returns the element it replaced. */
    public static Object putEntry(String value, java.util.Map map, String key) {
        return map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }


    /** Puts value under key as a JSON string primitive; returns the element it replaced. */
    public static Object putString(String value, java.util.Map map, String key) {
        return map.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startString(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    // Compose's Box measure policies under this holder's names.
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    // Compose's clip to a rounded rectangle (radius in dp), which R8 merged here.
    public static androidx.compose.ui.Modifier clipRounded(float radius, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, ModifierFunctions.roundedShape(radius));
    }

    // An outlined close of three nested layouts: each flag is end's isNode.
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /**
     * A when without a matching branch: the branch's group is opened and closed so the slots stay
     * balanced, and the error is returned for the caller to throw.
     */
    /** invalidBranch under the name the access request panel calls. */
    public static kotlin.NoWhenBranchMatchedException branchError(int key, Composer composer, boolean isNode) {
        return invalidBranch(key, composer, isNode);
    }

    /** invalidBranch under the name the widgets and live updates gallery calls. */
    public static kotlin.NoWhenBranchMatchedException noBranchMatched(int key, Composer composer, boolean isNode) {
        return invalidBranch(key, composer, isNode);
    }

    public static kotlin.NoWhenBranchMatchedException invalidBranch(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        composer.end(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Outlined: sets a row's modifier on its node, then returns the weight (with fill) that the
     * row's next child takes.
     */
    public static androidx.compose.ui.Modifier g(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        Updater.set(setModifier, composer, modifier);
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, weight, fill);
    }

    public static androidx.compose.ui.Modifier boxed(androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.capsule(modifier);
    }

    // One-argument clip R8 outlined: the round-ended clip under this name too.
    public static androidx.compose.ui.Modifier clipped(androidx.compose.ui.Modifier modifier) {
        return boxed(modifier);
    }

    public static androidx.compose.ui.Modifier rounded(float radius, androidx.compose.ui.Modifier modifier) {
        return clipRounded(radius, modifier);
    }

    // A translated text read inside its own replace group (the group R8 outlined with tr).
    public static String trInGroup(Composer composer, int key, String text, Composer trComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String translated = com.bralafen.android.design.L10nKt.tr(text, trComposer);
        composer.endReplaceGroup();
        return translated;
    }

    public static String stringRes(Composer composer, int key, String text, Composer trComposer, boolean unused) {
        return trInGroup(composer, key, text, trComposer, unused);
    }

    public static androidx.compose.ui.Modifier setModifierWithWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return g(composer, modifier, setModifier, weight, fill);
    }

    public static androidx.compose.ui.Modifier applyWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return g(composer, modifier, setModifier, weight, fill);
    }

    public static androidx.compose.ui.Modifier applyAndWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return g(composer, modifier, setModifier, weight, fill);
    }

    public static void endRestartableGroup(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /** The translated [text] inside its own replace group (keyed [key]), as a picker's fallback label reads it. */
    public static String stringResource(Composer composer, int key, String text, Composer translating, boolean endNode) {
        composer.startReplaceGroup(key);
        String translated = com.bralafen.android.design.L10nKt.tr(text, translating);
        composer.end(endNode);
        return translated;
    }

    public static androidx.compose.ui.Modifier weighted(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return g(composer, modifier, setModifier, weight, fill);
    }

    public static androidx.compose.ui.Modifier applyModifierWithWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return g(composer, modifier, setModifier, weight, fill);
    }

    public static androidx.compose.ui.Modifier roundedCorners(float radius, androidx.compose.ui.Modifier modifier) {
        return clipRounded(radius, modifier);
    }

    /** g's node write, the weight given as the weight element the caller holds. */
    public static SizeFlagModifierElement setModifierThenWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        Updater.set(setModifier, composer, modifier);
        return new SizeFlagModifierElement(weight, fill);
    }

    /** g's node write, then the Row weight the next child takes (setModifierThenWeight under these names). */
    public static androidx.compose.ui.Modifier setModifierAndWeight(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return setModifierThenWeight(composer, modifier, setModifier, weight, fill);
    }

    public static androidx.compose.ui.Modifier weightedModifier(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return setModifierThenWeight(composer, modifier, setModifier, weight, fill);
    }

    /** A replace group around one translated string: the group is opened, the text translated, the group closed. */
    public static String translatedInGroup(Composer composer, int key, String text, Composer translator, boolean isNode) {
        composer.startReplaceGroup(key);
        String translated = com.bralafen.android.design.L10nKt.tr(text, translator);
        composer.end(isNode);
        return translated;
    }

    /** endNodes under another of its names. */
    public static void A(Composer composer, boolean first, boolean second, boolean third) {
        endNodes(composer, first, second, third);
    }

    /** Compose's BoxScope instance: a box's children align through it. */
    public static final androidx.compose.foundation.layout.BoxScope INSTANCE = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

    /** clipRounded under another of its names. */
    public static androidx.compose.ui.Modifier roundedClip(float radius, androidx.compose.ui.Modifier modifier) {
        return clipRounded(radius, modifier);
    }

    /** setModifierAndWeight under another of its names. */
    public static androidx.compose.ui.Modifier applyWeighted(Composer composer, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function2 setModifier, float weight, boolean fill) {
        return setModifierAndWeight(composer, modifier, setModifier, weight, fill);
    }

    /** translatedInGroup under another of its names. */
    public static String groupedText(Composer composer, int key, String text, Composer translator, boolean isNode) {
        return translatedInGroup(composer, key, text, translator, isNode);
    }

    /** Compose's Box(modifier) with no content. */
    public static void box(int changed, Composer composer, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, ComposerAdapter.unwrap(composer), changed);
    }

    /** translatedInGroup under another of its names. */
    public static String l(Composer composer, int key, String text, Composer translator, boolean isNode) {
        return translatedInGroup(composer, key, text, translator, isNode);
    }

    /** clipRounded(radius dp) under another of its names. */
    public static androidx.compose.ui.Modifier h(float radius, androidx.compose.ui.Modifier modifier) {
        return clipRounded(radius, modifier);
    }

    /** A clip to the capsule (pill) shape: the market skeleton's bars. */
    public static androidx.compose.ui.Modifier i(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, new CapsuleShape());
    }

    /** A clip to the circle: the account avatar. */
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, new CircleShape());
    }

    /** kotlinx.coroutines' job.cancel(message). */
    public static void cancel(kotlinx.coroutines.Job job, String message) {
        kotlinx.coroutines.JobKt.cancel(job, message, null);
    }

    /** R8's merge of qp0.e (a composable's when with no matching branch) here: the memory info sheet throws it. */
    public static kotlin.NoWhenBranchMatchedException e(int key, Composer composer, boolean isNode) {
        return qp0.e(key, (qm1) composer, isNode);
    }

    /** Compose's padding(all) as ScreenChrome calls it on this holder. */
    public static androidx.compose.ui.Modifier padding(float all, androidx.compose.ui.Modifier modifier) {
        return ModifierFunctions.paddingAll(modifier, all);
    }
}
