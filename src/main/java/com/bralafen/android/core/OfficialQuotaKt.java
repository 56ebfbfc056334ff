/*
 * Turns the service's budgets JSON into quota rows and works out the service origin.
 * mapOfficialQuota walks the "budgets" array and uses number to read the numeric fields. It drops
 * any entry that fails a check and computes a remaining percentage for each entry it keeps.
 * officialQuotaOrigin reads a system property and checks it against the https pattern. It then
 * parses the value as a URL and strips one trailing slash.
 */
package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import unnamed.UrlBuilder;
import unnamed.ParsedUrl;
import unnamed.EmptyList;
import unnamed.StringUtils;
import unnamed.ElementFactory;
import unnamed.StringNumbers;
import unnamed.PatternHolder;
import unnamed.NodeUtils;

public abstract class OfficialQuotaKt {
    private static final PatternHolder httpsOrigin;

    static {
        PatternHolder compile = new PatternHolder("https://[^\\s/?#]+/?");
        httpsOrigin = compile;
    }

    // Reads a non-string primitive as a finite double; anything else yields null.
    private static final Double number(JsonObject object, String key) {
        JsonPrimitive primitive;
        Object raw = object.get(key);
        if (raw instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) raw;
        } else {
            primitive = null;
        }
        // A quoted number such as "5" is refused; only unquoted JSON numbers count.
        if (primitive != null && primitive.isString()) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        Object defaults = ElementFactory.DEFAULTS;
        Double value = StringNumbers.toDoubleOrNull(primitive.getContent());
        // NaN fails this comparison and infinities exceed MAX_VALUE, so neither is returned.
        if ((value != null) && Math.abs(value.doubleValue()) <= Double.MAX_VALUE) {
            return value;
        }
        return null;
    }

    /**
     * Returns an empty list when the element is not an object or has no "budgets" array. Otherwise
     * it returns one row per valid budget, in array order.
     */
    public static final List<OfficialQuotaRow> mapOfficialQuota(JsonElement e) {
        JsonObject computerHello;
        if (e instanceof JsonObject) {
            computerHello = (JsonObject) e;
        } else {
            computerHello = null;
        }
        JsonElement budgetsElement = null;
        if (computerHello != null) {
            budgetsElement = (JsonElement) computerHello.get("budgets");
        }
        JsonArray budgets;
        if (budgetsElement instanceof JsonArray) {
            budgets = (JsonArray) budgetsElement;
        } else {
            budgets = null;
        }
        if (budgets == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<OfficialQuotaRow> arrayList = new ArrayList<>();
        for (JsonElement next : (List<JsonElement>) budgets) {
            OfficialQuotaRow row = null;
            JsonObject budget;
            if (next instanceof JsonObject) {
                budget = (JsonObject) next;
            } else {
                budget = null;
            }
            if (budget != null) {
                Double limit = number(budget, "limit");
                if (limit != null) {
                    Double positiveLimit;
                    // A limit of zero or below drops the entry. This also keeps the division in
                    // the percent step from dividing by zero.
                    if (limit.doubleValue() > 0.0d) {
                        positiveLimit = limit;
                    } else {
                        positiveLimit = null;
                    }
                    if (positiveLimit != null) {
                        double limitValue = positiveLimit.doubleValue();
                        Double used = number(budget, "used");
                        // used may be negative; the percent rule then gives 100.
                        if (used != null) {
                            double usedValue = used.doubleValue();
                            Object duration = budget.get("resetDuration");
                            JsonPrimitive durationValue;
                            if (duration instanceof JsonPrimitive) {
                                durationValue = (JsonPrimitive) duration;
                            } else {
                                durationValue = null;
                            }
                            if (durationValue != null) {
                                // A non-string resetDuration counts as missing, and a missing one
                                // drops the whole entry.
                                if (!durationValue.isString()) {
                                    durationValue = null;
                                }
                                String resetDuration = null;
                                if (durationValue != null) {
                                    resetDuration = durationValue.getContent();
                                }
                                if (resetDuration != null) {
                                    // 100 when nothing is used, 0 once the limit is reached, else the rounded remaining share capped at 99.
                                    int percent;
                                    if (usedValue <= 0.0d) {
                                        percent = 100;
                                    } else if (usedValue >= limitValue) {
                                        percent = 0;
                                    } else {
                                        // Example: limit 200, used 50 gives 150/200*100 = 75.
                                        // Limit 1000, used 1 gives 99.9, which rounds to 100, and
                                        // the cap keeps it at 99.
                                        percent = Math.min(99, NodeUtils.roundToInt(((limitValue - usedValue) / limitValue) * 100.0d));
                                    }
                                    Object resetsAtRaw = budget.get("resetsAt");
                                    JsonPrimitive resetsAtValue;
                                    if (resetsAtRaw instanceof JsonPrimitive) {
                                        resetsAtValue = (JsonPrimitive) resetsAtRaw;
                                    } else {
                                        resetsAtValue = null;
                                    }
                                    // resetsAt is optional. When it is missing or not a string,
                                    // the row is still built, with a null reset time.
                                    String resetsAt = null;
                                    if (resetsAtValue != null) {
                                        if (!resetsAtValue.isString()) {
                                            resetsAtValue = null;
                                        }
                                        if (resetsAtValue != null) {
                                            resetsAt = resetsAtValue.getContent();
                                        }
                                    }
                                    row = new OfficialQuotaRow(limitValue, usedValue, resetDuration, percent, resetsAt);
                                }
                            }
                        }
                    }
                }
            }
            // Entries that fail any check leave no row, so the result can be shorter than the
            // input array.
            if (row != null) {
                arrayList.add(row);
            }
        }
        return arrayList;
    }

    // Returns the configured origin without a trailing slash, or null when it isn't a valid https URL.
    public static final String officialQuotaOrigin() {
        // The property overrides the built-in default, and surrounding whitespace is trimmed
        // before matching.
        String raw = System.getProperty("bralafen.quotaOrigin", "https://api.quota.example");
        raw = StringUtils.trim(raw).toString();
        if (!(httpsOrigin.matches(raw))) {
            raw = null;
        }
        String origin = null;
        if (raw != null) {
            ParsedUrl url = null;
            try {
                UrlBuilder builder = new UrlBuilder();
                // An IllegalArgumentException from parsing is caught and leaves url null, so the
                // method returns null.
                builder.parse(null, raw);
                url = builder.build();
            } catch (IllegalArgumentException ignore) {
            }
            if (url != null) {
                // Removes at most one trailing slash, so callers can append paths that begin with
                // "/".
                origin = StringUtils.removeSuffix(url.url, "/");
            }
        }
        return origin;
    }
}
