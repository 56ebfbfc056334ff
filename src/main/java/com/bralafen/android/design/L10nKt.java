/*
 * Localises UI text from values held in composition locals: the app language, the system language
 * tag, a system-Chinese flag, a phrase map and brand names. translator reads these through the
 * Composer and builds a TranslateFunction, which is kept until one of its inputs changes.
 * translate tries an exact phrase, then a template match, then both again on the trimmed text.
 * templated parses phrase keys that contain {token} slots into literal and token pieces and sorts
 * them. It caches the result under the phrase map's identity, matches text against them and fills
 * the translated format. appLocale and systemScript turn language tags into a Locale or a Chinese
 * script.
 */
package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.Callback;
import unnamed.ArraySets;
import unnamed.CollectionUtils;
import unnamed.Composer;
import unnamed.EmptyList;
import unnamed.EmptyMarker2;
import unnamed.LocalDefaultFactory;
import unnamed.MapSizing;
import unnamed.Objects2;
import unnamed.PatternHolder;
import unnamed.PlaceholderFiller;
import unnamed.ResultWrapper;
import unnamed.SingleArgFunction;
import unnamed.StringPrefixes;
import unnamed.StringUtils;
import unnamed.TranslateFunction;
import unnamed.ValueTriple;

public abstract class L10nKt {
    public static final int rootDepth;
    /**
     * Phrase map whose parsed templates sit in cachedTemplates; it is compared with ==, so a new
     * map with equal contents is parsed again.
     */
    private static Map<String, String> cachedKey;
    /**
     * Guards cachedKey and cachedTemplates together, so a reader never pairs one map with another
     * map's templates.
     */
    private static final Object templateLock;
    /**
     * Sorted triples of (literal length, key, pieces); starts empty until the first parse.
     */
    private static List<? extends ValueTriple> cachedTemplates;
    /**
     * Values captured for these slots are themselves translated before they are put into the
     * format.
     */
    private static final Set<String> localizableSlots;
    /**
     * Values captured for these slots are accepted only if the number pattern matches them.
     */
    private static final Set<String> numericSlots;
    private static final PatternHolder number;
    private static final PatternHolder versionShape;
    private static final PatternHolder placeholder;
    private static final ResultWrapper LocalAppLanguage;
    private static final ResultWrapper LocalSystemTag;
    private static final ResultWrapper LocalSystemChinese;
    private static final ResultWrapper LocalPhrases;
    private static final ResultWrapper LocalSetAppLanguage;
    private static final ResultWrapper LocalBrandNames;

    static {
        rootDepth = 0;
        templateLock = new Object();
        cachedTemplates = EmptyList.INSTANCE;
        localizableSlots = ArraySets.toSet(new String[]{"{hint}", "{error}", "{setup}", "{kind}", "{when}",
                "{status}", "{reason}", "{shortcut}", "{changes}"});
        numericSlots = ArraySets.toSet(new String[]{"{count}", "{unread}", "{cap}"});
        // Digits, commas and dots, one or more.
        number = new PatternHolder("[\\d,.]+");
        // Dot-separated digit groups with an optional hyphen suffix of word characters and dots,
        // such as "2.10.3-beta.1".
        versionShape = new PatternHolder("\\d+(\\.\\d+)*(-[\\w.]+)?");
        // Finds {name} tokens in a translated format so they can be replaced by the filled slot
        // values.
        placeholder = new PatternHolder("\\{[A-Za-z0-9]+\\}");
        // Composition locals read through composer.consume in appLocale and translator; each
        // default comes from a LocalDefaultFactory.
        LocalAppLanguage = new ResultWrapper(new LocalDefaultFactory((byte) 22), (byte) 1);
        LocalSystemTag = new ResultWrapper(new LocalDefaultFactory((byte) 23), (byte) 1);
        LocalSystemChinese = new ResultWrapper(new LocalDefaultFactory((byte) 24), (byte) 1);
        LocalPhrases = new ResultWrapper(new LocalDefaultFactory((byte) 25), (byte) 1);
        LocalSetAppLanguage = new ResultWrapper(new LocalDefaultFactory((byte) 26), (byte) 1);
        LocalBrandNames = new ResultWrapper(new LocalDefaultFactory((byte) 27), (byte) 1);
    }

    /**
     * Resolves the app language against the system tag. If it is what System resolves to, and the
     * system locale's language equals the tag's part before '-', the system locale is returned so
     * its region is kept. For example, with system tag "de-AT" and a resolved tag "de", it returns
     * de-AT; otherwise it builds the locale from the language's tag.
     */
    public static final Locale appLocale(Composer composer) {
        String systemTag = (String) composer.consume(LocalSystemTag);
        AppLanguage language = ((AppLanguage) composer.consume(LocalAppLanguage)).resolved(systemTag);
        Locale systemLocale = Locale.forLanguageTag(systemTag);
        if (language == AppLanguage.System.resolved(systemTag)
                && Objects2.areEqual(systemLocale.getLanguage(), StringUtils.substringBefore(language.getTag(), '-'))) {
            return systemLocale;
        }
        return Locale.forLanguageTag(language.getTag());
    }

    public static final ResultWrapper getLocalAppLanguage() {
        return LocalAppLanguage;
    }

    public static final ResultWrapper getLocalBrandNames() {
        return LocalBrandNames;
    }

    public static final ResultWrapper getLocalPhrases() {
        return LocalPhrases;
    }

    public static final ResultWrapper getLocalSetAppLanguage() {
        return LocalSetAppLanguage;
    }

    public static final ResultWrapper getLocalSystemChinese() {
        return LocalSystemChinese;
    }

    public static final ResultWrapper getLocalSystemTag() {
        return LocalSystemTag;
    }

    /**
     * Lowercases the tag, turns '_' into '-' and drops everything from the first '.':
     * "zh_TW.UTF-8" becomes "zh-tw" and gives Hant, and "zh-CN" gives Hans. Tags that don't start
     * with "zh" give null.
     */
    public static final ChineseScript systemScript(String tag) {
        String normalized = tag.toLowerCase(Locale.ROOT);
        String canonical = normalized.replace('_', '-');
        String base = StringUtils.substringBefore(canonical, '.');
        if (!StringPrefixes.startsWith(base, "zh", false)) {
            return null;
        }
        if (!StringUtils.contains(base, "hant", false) && !StringUtils.contains(base, "-tw", false)
                && !StringUtils.contains(base, "-hk", false) && !StringUtils.contains(base, "-mo", false)) {
            return ChineseScript.Hans;
        }
        return ChineseScript.Hant;
    }

    /**
     * Matches {@code text} against phrase keys that contain {token} slots and fills the
     * translated format with the captured values. Parsed keys are cached per phrase map.
     */
    private static final String templated(int depth, String text, Map<String, String> phrases) {
        List<? extends ValueTriple> templates;
        // Cached templates are reused only for the same map instance. The lock is not held while
        // parsing, so two threads may both parse, and the last one to store wins.
        build: {
            synchronized (templateLock) {
                if (cachedKey == phrases) {
                    templates = cachedTemplates;
                    break build;
                }
            }
            ArrayList<ValueTriple> parsed = new ArrayList<>();
            for (String key : phrases.keySet()) {
                // Split the key into literal and {token} pieces; keys without a token,
                // with two adjacent tokens or with a malformed token are skipped.
                ArrayList<Piece> pieces = new ArrayList<>();
                String rest = key;
                scan: while (true) {
                    parse: {
                        if (StringUtils.contains(rest, '{')) {
                            // Literal text before the first '{' becomes its own piece; the scan
                            // then looks for the matching '}' from that position.
                            int open = StringUtils.indexOf(rest, '{', 0, 6);
                            if (open > 0) {
                                pieces.add(new Piece(rest.substring(0, open), null));
                            }
                            int close = StringUtils.indexOf(rest, '}', open, 4);
                            // With no '}' after the '{', the loop falls out of the parse block and
                            // the key is rejected.
                            if (close >= 0) {
                                close++;
                                String token = rest.substring(open, close);
                                String name = token.substring(1, token.length() - 1);
                                if (name.length() != 0) {
                                    int c = 0;
                                    while (true) {
                                        if (c >= name.length()) {
                                            Piece last = (Piece) CollectionUtils.lastOrNull(pieces);
                                            // A token directly after another token is rejected,
                                            // because matching could not tell where one capture
                                            // ends and the next begins.
                                            if ((last != null ? last.getToken() : null) != null) {
                                                break;
                                            }
                                            pieces.add(new Piece(null, token));
                                            // Parsing continues on the text after the '}'.
                                            rest = rest.substring(close);
                                            continue scan;
                                        }
                                        if (!Character.isLetterOrDigit(name.charAt(c))) {
                                            break;
                                        }
                                        c++;
                                    }
                                }
                            }
                        } else {
                            if (rest.length() > 0) {
                                pieces.add(new Piece(rest, null));
                            }
                            // At the end of the key it is kept only if at least one piece is a
                            // token; the unlabelled break leaves the scan loop with the pieces
                            // intact.
                            if (!pieces.isEmpty()) {
                                int size = pieces.size();
                                int index = 0;
                                Piece piece;
                                do {
                                    if (index >= size) {
                                        break parse;
                                    }
                                    piece = pieces.get(index);
                                    index++;
                                } while (piece.getToken() == null);
                                break;
                            }
                        }
                    }
                    pieces = null;
                    break;
                }
                ValueTriple template;
                if (pieces != null) {
                    int literalLength = 0;
                    for (Piece piece : pieces) {
                        String literal = piece.getLiteral();
                        literalLength += literal != null ? literal.length() : 0;
                    }
                    // Keys with under six literal characters are dropped. "Downloaded {count}
                    // files" has 11 + 6 = 17 and is kept, while "{n} ok" has 3 and is not.
                    if (literalLength >= 6) {
                        template = new ValueTriple(literalLength, key, pieces);
                    } else {
                        template = null;
                    }
                } else {
                    template = null;
                }
                if (template != null) {
                    parsed.add(template);
                }
            }
            L10nKt$templates$$inlined$compareByDescending$1 byLiteralLength = new L10nKt$templates$$inlined$compareByDescending$1<>();
            // Sorting by literal length, then key length, both largest first, makes the most
            // specific template match first.
            templates = CollectionUtils.sortedWith(parsed, new L10nKt$templates$$inlined$thenByDescending$1<>(byLiteralLength));
            synchronized (templateLock) {
                cachedKey = phrases;
                cachedTemplates = templates;
            }
        }
        // Templates are tried in sorted order, and the first one that consumes the whole text
        // wins.
        for (ValueTriple template : templates) {
            String key = (String) template.second;
            List<Piece> pieces = (List<Piece>) template.third;
            // The format is the translated phrase for this key; a key missing from the map is
            // skipped.
            String format = phrases.get(key);
            if (format == null) {
                continue;
            }
            // Keeps captures in template order for the filled map.
            LinkedHashMap<String, String> slots = new LinkedHashMap<>();
            Iterator<Piece> iterator = pieces.iterator();
            // pos is the cursor in text, and index counts the pieces already taken, so
            // getOrNull(index) returns the piece after the current one.
            int pos = 0;
            int index = 0;
            String result;
            while (true) {
                if (iterator.hasNext()) {
                    index++;
                    Piece piece = iterator.next();
                    String literal = piece.getLiteral();
                    if (literal != null) {
                        // A literal must occur exactly at pos; otherwise control reaches result =
                        // null and this template fails.
                        if (StringPrefixes.startsWithAt(pos, text, literal, false)) {
                            pos += literal.length();
                            continue;
                        }
                    } else {
                        String token = piece.getToken();
                        if (token != null) {
                            Piece nextPiece = (Piece) CollectionUtils.getOrNull(index, pieces);
                            String nextLiteral;
                            if (nextPiece != null) {
                                nextLiteral = nextPiece.getLiteral();
                            } else {
                                nextLiteral = null;
                            }
                            int end;
                            // A token at the end captures the rest of the text; otherwise it stops
                            // at the first occurrence of the next literal. For example,
                            // "Downloaded 12 files" gives {count} = "12", and then " files" moves
                            // pos to 19, the text length.
                            if (nextLiteral == null) {
                                end = text.length();
                            } else {
                                end = StringUtils.indexOf(text, nextLiteral, pos, false, 4);
                            }
                            // end is -1 when the next literal is absent, and end == pos would be
                            // an empty capture; both fail the template.
                            if (end >= 0 && end != pos) {
                                String value = text.substring(pos, end);
                                if ((!numericSlots.contains(token) || number.matches(value))
                                        && (!token.equals("{version}") || versionShape.matches(value))) {
                                    slots.put(token, value);
                                    pos = end;
                                    continue;
                                }
                            }
                        }
                    }
                } else if (pos == text.length()) {
                    Map<String, String> filled = new LinkedHashMap<>(MapSizing.capacityFor(slots.size()));
                    for (Map.Entry<String, String> entry : slots.entrySet()) {
                        String slot = entry.getKey();
                        String value = entry.getValue();
                        String localized;
                        // A localizable value is looked up directly and, on the outer call only
                        // (depth 0), through templated at depth 1, so template nesting stops after
                        // one level.
                        if (localizableSlots.contains(slot)) {
                            localized = phrases.get(value);
                            if (localized == null) {
                                if (depth == 0) {
                                    localized = templated(1, value, phrases);
                                } else {
                                    localized = null;
                                }
                            }
                        } else {
                            localized = null;
                        }
                        if (localized != null) {
                            value = localized;
                        }
                        filled.put(slot, value);
                    }
                    // Replaces the format's {name} tokens using the filled slot values.
                    result = placeholder.replace(new PlaceholderFiller(filled, (byte) 17), format);
                    break;
                }
                result = null;
                break;
            }
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Translates one string with this composition's translator.
     */
    public static final String tr(String text, Composer composer) {
        return (String) translator(composer).invoke(text);
    }

    /**
     * English, or System without a Chinese system, returns text unchanged. Otherwise it tries an
     * exact phrase, then a template, and then both on the trimmed text if trimming changed it. "
     * Settings " can thus match "Settings", and the result does not keep the surrounding spaces.
     */
    public static final String translate(String text, AppLanguage language, boolean systemChinese,
            Map<String, String> phrases) {
        if (language != AppLanguage.En && (language != AppLanguage.System || systemChinese)) {
            String direct = phrases.get(text);
            if (direct != null) {
                return direct;
            }
            String filled = templated(0, text, phrases);
            if (filled != null) {
                return filled;
            }
            String trimmed = StringUtils.trim(text).toString();
            if (!Objects2.areEqual(trimmed, text)) {
                String trimmedDirect = phrases.get(trimmed);
                if (trimmedDirect != null) {
                    return trimmedDirect;
                }
                String trimmedFilled = templated(0, trimmed, phrases);
                if (trimmedFilled != null) {
                    return trimmedFilled;
                }
            }
        }
        return text;
    }

    public static final Callback translator(Composer composer) {
        AppLanguage language = ((AppLanguage) composer.consume(LocalAppLanguage))
                .resolved((String) composer.consume(LocalSystemTag));
        Object chineseValue = composer.consume(LocalSystemChinese);
        Object phrasesValue = composer.consume(LocalPhrases);
        Object brandValue = composer.consume(LocalBrandNames);
        boolean chinese = (Boolean) chineseValue;
        Map phrases = (Map) phrasesValue;
        BrandNames brand = (BrandNames) brandValue;
        // The non-short-circuit | runs every changed() call each time, whatever the earlier
        // results.
        boolean changed = composer.changed(brand) | composer.changed(language.ordinal()) | composer.changed(chinese)
                | composer.changedInstance(phrases);
        Object remembered = composer.rememberedValue();
        // A new TranslateFunction is built when an input changed or nothing is remembered yet (the
        // EmptyMarker2.VALUE marker); otherwise the remembered one is reused.
        if (changed || remembered == EmptyMarker2.VALUE) {
            TranslateFunction function = new TranslateFunction(brand, language, chinese, phrases, (byte) 6);
            composer.updateRememberedValue(function);
            remembered = function;
        }
        return (Callback) remembered;
    }

    /** Read by the composition locals' defaults to have this class initialised (as rootDepth); its value is not used. */
    public static final int initMarker = rootDepth;
}
