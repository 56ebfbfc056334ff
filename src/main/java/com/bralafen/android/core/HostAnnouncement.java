/*
 * Immutable value holding one host announcement: id, type, title, body, an optional link, optional
 * start and end times, and an update time. getSeverity ranks the type string, putting outage
 * before maintenance, maintenance before feature, and feature before every other type.
 * getPinsBanner is true just for outage and maintenance. equals and hashCode cover all eight
 * fields, and they accept null for link, startsAt and endsAt.
 */
package com.bralafen.android.core;

import unnamed.Intrinsics;

public final class HostAnnouncement {
    private final String id;
    private final String type;
    private final String title;
    private final String body;
    
    private final String link;
    
    /**
     * Boxed so it can be null; equals compares it null-safely and hashCode counts null as 0, and
     * endsAt below behaves the same way.
     */
    private final Long startsAt;
    
    private final Long endsAt;
    private final long updatedAt;
    
    public HostAnnouncement(final String id, final String type, final String title, final String body, final String link, final Long startsAt, final Long endsAt, final long updatedAt) {
        super();
        this.id = id;
        this.type = type;
        this.title = title;
        this.body = body;
        this.link = link;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.updatedAt = updatedAt;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getType() {
        return this.type;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getBody() {
        return this.body;
    }
    
    public final String getLink() {
        return this.link;
    }
    
    public final Long getStartsAt() {
        return this.startsAt;
    }
    
    public final Long getEndsAt() {
        return this.endsAt;
    }
    
    public final long getUpdatedAt() {
        return this.updatedAt;
    }
    
    // Lower values are more severe; unknown types rank last.
    public final int getSeverity() {
        final String it = this.type;
        // The hash switch only narrows the candidates; the equals check confirms the exact string,
        // so another type whose hash collides still falls through to 3. Matching is
        // case-sensitive, so "outage" ranks 0 but "Outage" ranks 3.
        switch (it.hashCode()) {
            case -1005527311: {
                if (it.equals("outage")) {
                    return 0;
                }
                break;
            }
            case 317649683: {
                if (it.equals("maintenance")) {
                    return 1;
                }
                break;
            }
            case -979207434: {
                if (it.equals("feature")) {
                    return 2;
                }
                break;
            }
        }
        return 3;
    }
    
    /**
     * True for exactly the two types that getSeverity ranks 0 and 1.
     */
    public final boolean getPinsBanner() {
        final String it = this.type;
        return it.equals("outage") || it.equals("maintenance");
    }
    
    @Override
    public final java.lang.String toString() {
        return "HostAnnouncement(id=" + this.id + ", type=" + this.type + ", " + "title=" + this.title + ", body=" + this.body + ", link=" + this.link + ", " + "startsAt=" + this.startsAt + ", endsAt=" + this.endsAt + ", updatedAt=" + this.updatedAt + ")";
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; link, startsAt and endsAt
        // each add 0 when null, and updatedAt is mixed in last.
        final int result = ((((this.id.hashCode() * 31 + this.type.hashCode()) * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31 + (this.link == null ? 0 : this.link.hashCode())) * 31;
        final Long startsAt = this.startsAt;
        final int withStartsAt = (result + ((startsAt != null) ? startsAt.hashCode() : 0)) * 31;
        final Long endsAt = this.endsAt;
        return (withStartsAt + ((endsAt != null) ? endsAt.hashCode() : 0)) * 31 + Long.hashCode(this.updatedAt);
    }
    
    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HostAnnouncement)) {
            return false;
        }
        if (!this.id.equals(((HostAnnouncement)other).id)) {
            return false;
        }
        if (!this.type.equals(((HostAnnouncement)other).type)) {
            return false;
        }
        if (!this.title.equals(((HostAnnouncement)other).title)) {
            return false;
        }
        if (!this.body.equals(((HostAnnouncement)other).body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, ((HostAnnouncement)other).link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startsAt, ((HostAnnouncement)other).startsAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endsAt, ((HostAnnouncement)other).endsAt)) {
            return false;
        }
        if (this.updatedAt != ((HostAnnouncement)other).updatedAt) {
            return false;
        }
        return true;
    }
}
