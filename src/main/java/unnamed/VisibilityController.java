/*
 * Keeps a set of edge views in step with a host's insets and color. The constructor claims the
 * given items and, if the host's controller list does not already contain it, registers there and
 * copies the host's insets and color into its items. applyInsets walks the items from last to
 * first: each gets the margins built up from the items after it, is sized along its side, and is
 * shown only when its side's current inset is positive. That item's own side inset is then folded
 * into the running margins. applyColor repaints item backgrounds when the color changes.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class VisibilityController {
    public final Host host;
    /**
     * Items this controller owns, each with controller set to this; both apply methods iterate
     * over them from the end back to the start.
     */
    public final ArrayList items = new ArrayList();
    public Insets2 currentInsets = Insets2.ZERO;
    public Insets2 targetInsets = Insets2.ZERO;
    public boolean dirty;
    public int updateCount;

    public VisibilityController(Host host, ArrayList items) {
        super();
        attach(items, false);
        // Only the call with true claims items, and it throws if any item already has a
        // controller.
        attach(items, true);
        ArrayList<VisibilityController> all = host.controllers;
        // Registering and copying the host's insets and color happen together, and only when the
        // list does not already contain this controller.
        if (!all.contains(this)) {
            all.add(this);
            Insets2 present = host.currentInsets;
            Insets2 visible = host.targetInsets;
            this.currentInsets = present;
            this.targetInsets = visible;
            // applyInsets and applyColor read only this object's fields, not this.host, so running
            // them before host is assigned works.
            applyInsets();
            applyColor(host.color);
        }
        this.host = host;
    }

    public final void attach(List items, boolean isList) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ControlledItem item = (ControlledItem) items.get(i);
            if (isList) {
                VisibilityController owner = item.controller;
                if (owner != null) {
                    // Items before the failing one stay claimed, since each is added as soon as it
                    // passes the check.
                    throw new IllegalStateException(item + " is already controlled by " + owner);
                }
                item.controller = this;
                this.items.add(item);
            }
        }
    }

    public final void applyColor(int color) {
        ArrayList controlled = this.items;
        for (int index = controlled.size() - 1; index >= 0; index--) {
            ControlledItem item = (ControlledItem) controlled.get(index);
            // Items with skipColor keep their own color.
            if (!item.skipColor) {
                ColorDrawable drawable = item.drawable;
                // Nothing is done when the color is already applied, so repeated calls with the
                // same color cause no view updates.
                if (item.color != color) {
                    item.color = color;
                    drawable.setColor(color);
                    ItemState state = item.state;
                    // The state keeps the drawable whether or not a holder exists; the view's
                    // background is set only when one does.
                    state.background = drawable;
                    ViewHolder holder = state.holder;
                    if (holder != null) {
                        View view = (View) holder.view;
                        view.setBackground(drawable);
                    }
                }
            }
        }
    }

    public final void applyInsets() {
        ArrayList items = this.items;
        Insets2 accumulated;
        // accumulated starts at zero, so the last item always gets zero margins.
        Insets2 none = accumulated = Insets2.ZERO;
        for (int index = items.size() - 1; index >= 0; index--) {
            ControlledItem item = (ControlledItem) items.get(index);
            Insets2 defaultInsets = this.currentInsets;
            Insets2 target = this.targetInsets;
            // Every item receives the same controller-wide current and target insets; its side
            // decides which edge it uses.
            item.currentInsets = defaultInsets;
            ItemState state = item.state;
            item.targetInsets = target;
            // Layout params are rewritten only on change, avoiding a setLayoutParams call, which
            // requests a new layout, when the margins are equal.
            if (!state.margins.equals(accumulated)) {
                state.margins = accumulated;
                ViewHolder holderRef = state.holder;
                if (holderRef != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holderRef.layoutParams;
                    params.leftMargin = accumulated.left;
                    params.topMargin = accumulated.top;
                    params.rightMargin = accumulated.right;
                    params.bottomMargin = accumulated.bottom;
                    ((View) holderRef.view).setLayoutParams(params);
                }
            }
            // Side codes: 1 left, 2 top, 4 right, 8 bottom. Left and right items take their width
            // from the target inset, and top and bottom items take their height from it. Any other
            // code gives value 0, so the item is hidden and adds nothing.
            byte kind = item.side;
            int value;
            Insets2 dominant;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 4) {
                        if (kind != 8) {
                            dominant = none;
                            value = 0;
                        } else {
                            value = item.currentInsets.bottom;
                            int newVal = item.targetInsets.bottom;
                            if (state.height != newVal) {
                                state.height = newVal;
                                ViewHolder holderRef2 = state.holder;
                                if (holderRef2 != null) {
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holderRef2.layoutParams;
                                    params.height = newVal;
                                    ((View) holderRef2.view).setLayoutParams(params);
                                }
                            }
                            dominant = Insets2.of(0, 0, 0, value);
                        }
                    } else {
                        value = item.currentInsets.right;
                        int newVal = item.targetInsets.right;
                        if (state.width != newVal) {
                            state.width = newVal;
                            ViewHolder holderRef2 = state.holder;
                            if (holderRef2 != null) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holderRef2.layoutParams;
                                params.width = newVal;
                                ((View) holderRef2.view).setLayoutParams(params);
                            }
                        }
                        dominant = Insets2.of(0, 0, value, 0);
                    }
                } else {
                    value = item.currentInsets.top;
                    int newVal = item.targetInsets.top;
                    if (state.height != newVal) {
                        state.height = newVal;
                        ViewHolder holderRef2 = state.holder;
                        if (holderRef2 != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holderRef2.layoutParams;
                            params.height = newVal;
                            ((View) holderRef2.view).setLayoutParams(params);
                        }
                    }
                    dominant = Insets2.of(0, value, 0, 0);
                }
            } else {
                value = item.currentInsets.left;
                int newVal = item.targetInsets.left;
                if (state.width != newVal) {
                    state.width = newVal;
                    ViewHolder holderRef2 = state.holder;
                    if (holderRef2 != null) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holderRef2.layoutParams;
                        params.width = newVal;
                        ((View) holderRef2.view).setLayoutParams(params);
                    }
                }
                dominant = Insets2.of(value, 0, 0, 0);
            }
            // Visibility follows the current inset and size follows the target inset; with current
            // top 0 and target top 24, a top item gets height 24 but is hidden.
            boolean visible = value > 0;
            if (state.visible != visible) {
                state.visible = visible;
                ViewHolder holderRef3 = state.holder;
                if (holderRef3 != null) {
                    View view3 = (View) holderRef3.view;
                    // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden item keeps its
                    // space in the layout.
                    int vis = visible ? 0 : 4;
                    view3.setVisibility(vis);
                }
            }
            // Alpha and fraction get the same value: the constant when the side inset is positive,
            // 0 otherwise.
            float alpha = value > 0 ? Float.intBitsToFloat(0x3f800000) : 0;
            item.setAlpha(alpha);
            float arg = value > 0 ? Float.intBitsToFloat(0x3f800000) : 0;
            item.setFraction(arg);
            // Folds this item's side inset, for example Insets2.of(0, 24, 0, 0) for a top item
            // with current top 24, into the margins given to items earlier in the list.
            accumulated = Insets2.combine(accumulated, dominant);
        }
    }
}
