/*
 * Immutable menu row holding a title, an optional icon, a selection state, flags, child rows,
 * detail text and an action. The constructor turns a bit mask of defaulted parameters into field
 * values, and shownTitle decides whether the title passes through a translator.
 */
package com.bralafen.android.design;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProviderFactory;
import unnamed.SingleArgFunction;
import unnamed.ThunkAction;

/**
 * One entry in a menu section. {@code selected} is null for a plain action row.
 */
public final class MenuItem {
    private final String title;
    private final String icon;
    private final Boolean selected;
    private final boolean destructive;
    private final boolean divider;
    private final boolean enabled;
    private final List<MenuItem> children;
    private final boolean verbatim;
    private final String detail;
    private final boolean keepsOpen;
    private final ThunkAction action;

    /**
     * Bits in {@code defaults} mark parameters left at their defaults; {@code verbatim} and
     * {@code keepsOpen} are true unless their default bit is set.
     */
    public MenuItem(String title, String icon, Boolean selected, boolean destructive, boolean divider, boolean enabled,
            ArrayList children, String detail, ThunkAction action, int defaults) {
        // The title has no default bit and is always stored as passed. For example, defaults 0x22
        // sets icon to null and enabled to true, while keepsOpen and verbatim stay true because
        // bits 0x200 and 0x80 are clear.
        if ((defaults & 2) != 0) {
            icon = null;
        }
        if ((defaults & 4) != 0) {
            selected = null;
        }
        boolean keepsOpen = false;
        if ((defaults & 8) != 0) {
            destructive = false;
        }
        if ((defaults & 0x10) != 0) {
            divider = false;
        }
        if ((defaults & 0x20) != 0) {
            enabled = true;
        }
        // Children are null, not an empty list, when defaulted.
        if ((defaults & 0x40) != 0) {
            children = null;
        }
        if ((defaults & 0x100) != 0) {
            detail = null;
        }
        if ((defaults & 0x200) == 0) {
            keepsOpen = true;
        }
        if ((defaults & 0x400) != 0) {
            // A defaulted action is a ProviderFactory rather than null.
            action = new ProviderFactory((byte) 10);
        }
        boolean verbatim = (defaults & 0x80) == 0;
        this.title = title;
        this.icon = icon;
        this.selected = selected;
        this.destructive = destructive;
        this.divider = divider;
        this.enabled = enabled;
        this.children = children;
        this.verbatim = verbatim;
        this.detail = detail;
        this.keepsOpen = keepsOpen;
        this.action = action;
    }

    public final ThunkAction getAction() {
        return action;
    }

    public final List<MenuItem> getChildren() {
        return children;
    }

    public final boolean getDestructive() {
        return destructive;
    }

    public final String getDetail() {
        return detail;
    }

    public final boolean getDivider() {
        return divider;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final String getIcon() {
        return icon;
    }

    public final boolean getKeepsOpen() {
        return keepsOpen;
    }

    public final Boolean getSelected() {
        return selected;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Verbatim titles are shown as stored; any other title goes through the given translator.
     */
    public final String shownTitle(SingleArgFunction translator) {
        if (verbatim) {
            return title;
        }
        return (String) translator.invoke(title);
    }
}
