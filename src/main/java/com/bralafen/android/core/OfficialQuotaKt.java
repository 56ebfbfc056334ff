package com.bralafen.android.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComputerHello;
import unnamed.UrlBuilder;
import unnamed.ParsedUrl;
import unnamed.StringValue;
import unnamed.EmptyList;
import unnamed.StringUtils;
import unnamed.Element;
import unnamed.ElementFactory;
import unnamed.StringNumbers;
import unnamed.PatternHolder;
import unnamed.NodeUtils;
import unnamed.ElementDefaults;
import unnamed.ElementArray;

public abstract class OfficialQuotaKt {
    private static final PatternHolder httpsOrigin;

    static {
        PatternHolder compile = new PatternHolder();
        httpsOrigin = compile;
    }

    // Reads a non-string primitive as a finite double; anything else yields null.
    private static final Double number(ComputerHello object, String key) {
        StringValue primitive;
        Object raw = object.get(key);
        if (raw instanceof StringValue) {
            primitive = (StringValue) raw;
        } else {
            primitive = null;
        }
        if (primitive != null && primitive.isString()) {
            primitive = null;
        }
        if (primitive == null) {
            return null;
        }
        ElementDefaults defaults = ElementFactory.DEFAULTS;
        Double value = StringNumbers.toDoubleOrNull(primitive.getContent());
        if ((value != null) && Math.abs(value.doubleValue()) <= Double.MAX_VALUE) {
            return value;
        }
        return null;
    }

    public static final List<OfficialQuotaRow> mapOfficialQuota(Element e) {
        ComputerHello computerHello;
        if (e instanceof ComputerHello) {
            computerHello = (ComputerHello) e;
        } else {
            computerHello = null;
        }
        Element budgetsElement = null;
        if (computerHello != null) {
            budgetsElement = (Element) computerHello.get("budgets");
        }
        ElementArray budgets;
        if (budgetsElement instanceof ElementArray) {
            budgets = (ElementArray) budgetsElement;
        } else {
            budgets = null;
        }
        if (budgets == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList<OfficialQuotaRow> arrayList = new ArrayList<>();
        for (Element next : (List<Element>) budgets.items) {
            OfficialQuotaRow row = null;
            ComputerHello budget;
            if (next instanceof ComputerHello) {
                budget = (ComputerHello) next;
            } else {
                budget = null;
            }
            if (budget != null) {
                Double limit = number(budget, "limit");
                if (limit != null) {
                    Double positiveLimit;
                    if (limit.doubleValue() > 0.0d) {
                        positiveLimit = limit;
                    } else {
                        positiveLimit = null;
                    }
                    if (positiveLimit != null) {
                        double limitValue = positiveLimit.doubleValue();
                        Double used = number(budget, "used");
                        if (used != null) {
                            double usedValue = used.doubleValue();
                            Object duration = budget.get("resetDuration");
                            StringValue durationValue;
                            if (duration instanceof StringValue) {
                                durationValue = (StringValue) duration;
                            } else {
                                durationValue = null;
                            }
                            if (durationValue != null) {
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
                                        percent = Math.min(99, NodeUtils.roundToInt(((limitValue - usedValue) / limitValue) * 100.0d));
                                    }
                                    Object resetsAtRaw = budget.get("resetsAt");
                                    StringValue resetsAtValue;
                                    if (resetsAtRaw instanceof StringValue) {
                                        resetsAtValue = (StringValue) resetsAtRaw;
                                    } else {
                                        resetsAtValue = null;
                                    }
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
            if (row != null) {
                arrayList.add(row);
            }
        }
        return arrayList;
    }

    // Returns the configured origin without a trailing slash, or null when it isn't a valid https URL.
    public static final String officialQuotaOrigin() {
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
                builder.parse(null, raw);
                url = builder.build();
            } catch (IllegalArgumentException ignore) {
            }
            if (url != null) {
                origin = StringUtils.removeSuffix(url.url, "/");
            }
        }
        return origin;
    }
}
