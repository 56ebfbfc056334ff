/*
 * Wraps one MarketSkill as a feed entry whose key qp0.m builds from the prefix skill/ and the
 * skill's source. As in MarketFeed$Entry$App, equality and hashing depend only on the wrapped
 * skill.
 */
package com.bralafen.android.core;

import unnamed.qp0;

public final class MarketFeed$Entry$Skill implements MarketFeed$Entry {
    private final MarketSkill skill;

    /**
     * skill must be non-null, because equals, hashCode and getKey call methods on it.
     */
    public MarketFeed$Entry$Skill(final MarketSkill skill) {
        this.skill = skill;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarketFeed$Entry$Skill)) {
            return false;
        }
        final MarketFeed$Entry$Skill skill = (MarketFeed$Entry$Skill)o;
        return this.skill.equals(skill.skill);
    }

    @Override
    public final String getKey() {
        return qp0.m("skill/", this.skill.getSource());
    }

    public final MarketSkill getSkill() {
        return this.skill;
    }

    @Override
    public final int hashCode() {
        return this.skill.hashCode();
    }

    @Override
    public final String toString() {
        return "Skill(skill=" + this.skill + ")";
    }
}
