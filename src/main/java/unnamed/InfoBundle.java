/*
 * Groups config options, a tag map, a listener set and an optional template, with value equality
 * over all four fields. The short constructor fills defaults chosen by a bitmask and always starts
 * with an empty listener set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class InfoBundle {

    public final Set listeners;

    /**
     * Mutable and part of equals and hashCode, so reassigning it while the bundle sits in a
     * hash-based collection leaves the bundle under a stale hash.
     */
    public Template template;
    public final DefaultConfigProvider options;

    public final Map tags;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoBundle)) {
            return false;
        }
        InfoBundle infoBundle = (InfoBundle) other;
        if (!Objects2.equal(this.options, infoBundle.options)) {
            return false;
        }
        if (!Objects2.equal(this.tags, infoBundle.tags)) {
            return false;
        }
        if (!Objects2.equal(this.listeners, infoBundle.listeners)) {
            return false;
        }
        if (!Objects2.equal(this.template, infoBundle.template)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int templateHash;
        int optionsHash = this.options.hashCode();
        int hashMix = FormatKt.hashMix(this.tags, optionsHash * 31, 31);
        int hashCode = (this.listeners.hashCode() + hashMix) * 31;
        Template template = this.template;
        if (template == null) {
            templateHash = 0;
        } else {
            // Only the template's kind enters the hash; a null template contributes 0.
            templateHash = Integer.hashCode(template.kind);
        }
        return hashCode + templateHash;
    }

    @Override
    public final String toString() {
        return "InfoBundle(options=" + this.options + ", tags=" + this.tags + ", listeners=" + this.listeners + ", template=" + this.template + ")";
    }

    public InfoBundle(DefaultConfigProvider options, Map map, Set set, Template template) {
        this.options = options;
        this.tags = map;
        this.listeners = set;
        this.template = template;
    }

    public InfoBundle(DefaultConfigProvider options, LinkedHashMap linkedHashMap, Template template, int i) {
        // Bit 1 replaces options with a fresh DefaultConfigProvider, bit 2 replaces the map with
        // an empty LinkedHashMap, and bit 8 forces a null template. For example, i = 3 defaults
        // both options and map but keeps the given template.
        this((i & 1) != 0 ? new DefaultConfigProvider((byte) 0) : options, (i & 2) != 0 ? new LinkedHashMap() : linkedHashMap, new LinkedHashSet(), (i & 8) != 0 ? null : template);
    }
}
