package com.bralafen.android;

/** Which side of a referral was rewarded; the rewarded event reports the inviter. */
public enum ReferralSide implements CatalogValue {
    Inviter("inviter");

    private final String wireName;

    ReferralSide(String wireName) {
        this.wireName = wireName;
    }

    @Override
    public String getWire() {
        return wireName;
    }
}
