/*
 * One-argument setter whose kind decides how the incoming value reaches target. Kinds 0, 2, 6, 7
 * and 8 cast it and store it as is. Kinds 3, 4 and 5 wrap an id string in a NewTarget whose flag
 * is true only for kind 4. Kind 1 and the default case append to a list held in target, unless a
 * match is already at its head. Every case calls getClass first, so a null value throws
 * NullPointerException before target changes.
 */
package com.bralafen.android;

import java.util.List;

import unnamed.ListOps;
import androidx.compose.runtime.MutableState;
import unnamed.Objects2;
import unnamed.SingleArgFunction;
import unnamed.UnitValue;

public final class StateSetterLambda implements SingleArgFunction {
    public final byte kind;
    public final MutableState target;

    public StateSetterLambda(MutableState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                SetupRoute setupRoute = (SetupRoute)value;
                setupRoute.getClass();
                target.setValue(setupRoute);
                return UnitValue.VALUE;
            case 1:
                DetailsScreen current = (DetailsScreen)value;
                current.getClass();
                // Compares with ListOps.first of the current list, not with its newest element. If
                // the list is [A, B] and current is A, nothing changes; if current is B, B is
                // appended.
                if (!Objects2.equal(ListOps.first((List)target.getValue()), current)) {
                    target.setValue(ListOps.plus((List)target.getValue(), current));
                }
                return UnitValue.VALUE;
            case 2:
                CustomMode custom = (CustomMode)value;
                custom.getClass();
                target.setValue(custom);
                return UnitValue.VALUE;
            case 3:
                String id = (String)value;
                id.getClass();
                // Kinds 3 and 5 both store NewTarget(false, id); only kind 4 sets the flag to
                // true.
                target.setValue(new NewTarget(false, id));
                return UnitValue.VALUE;
            case 4:
                String id2 = (String)value;
                id2.getClass();
                target.setValue(new NewTarget(true, id2));
                return UnitValue.VALUE;
            case 5:
                String id3 = (String)value;
                id3.getClass();
                target.setValue(new NewTarget(false, id3));
                return UnitValue.VALUE;
            case 6:
                MemoryNote note = (MemoryNote)value;
                note.getClass();
                target.setValue(note);
                return UnitValue.VALUE;
            case 7:
                MemorySection section = (MemorySection)value;
                section.getClass();
                target.setValue(section);
                return UnitValue.VALUE;
            case 8:
                Surface surface = (Surface)value;
                surface.getClass();
                target.setValue(surface);
                return UnitValue.VALUE;
            default:
                VaultPage page = (VaultPage)value;
                page.getClass();
                VaultPage first = (VaultPage)ListOps.first((List)target.getValue());
                // Pages are compared by key, not by identity. When ListOps.first gives null, null
                // is compared with the page's key, so a page with a non-null key is appended. A
                // page whose key matches that element's key is not added again.
                if (!Objects2.equal(first != null ? first.getKey() : null, page.getKey())) {
                    target.setValue(ListOps.plus((List)target.getValue(), page));
                }
                return UnitValue.VALUE;
        }
    }
}
