/*
 * Immutable value describing an avatar face by shape, color and status strings, plus an optional
 * custom image and a tint flag. The full constructor rejects null for the three required strings.
 * The three-argument constructor defaults to no image and no tint. Equality compares all five
 * fields, and the hash and string forms are built from the same five fields, so equal faces hash
 * alike.
 */
package com.bralafen.android.design;

import unnamed.BoxLayout;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;

/**
 * 頭像臉：形狀、顏色、狀態，以及選用的自訂圖 [customImage]（預設 `null`）
 * 與是否上色 [customTinted]（預設 `false`）。
 */
public final class AvatarFace {

    private final String shape;
    private final String color;
    private final String status;
    private final String customImage;
    private final boolean customTinted;

    /**
     * Throws NullPointerException naming the field when shape, color or status is null;
     * customImage alone may be null.
     */
    public AvatarFace(String shape, String color, String status, String customImage, boolean customTinted) {
        if (shape == null) {
            throw new NullPointerException("shape");
        }
        if (color == null) {
            throw new NullPointerException("color");
        }
        if (status == null) {
            throw new NullPointerException("status");
        }
        this.shape = shape;
        this.color = color;
        this.status = status;
        this.customImage = customImage;
        this.customTinted = customTinted;
    }

    public AvatarFace(String str, String str2, String str3) {
        this(str, str2, str3, null, false);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarFace)) {
            return false;
        }
        AvatarFace that = (AvatarFace) other;
        return Objects2.areEqual(this.shape, that.shape)
                && Objects2.areEqual(this.color, that.color)
                && Objects2.areEqual(this.status, that.status)
                && Objects2.areEqual(this.customImage, that.customImage)
                && this.customTinted == that.customTinted;
    }

    public String getColor() {
        return this.color;
    }

    public String getCustomImage() {
        return this.customImage;
    }

    public boolean getCustomTinted() {
        return this.customTinted;
    }

    public String getShape() {
        return this.shape;
    }

    public String getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Starts from shape's hash times 31 and folds in color, then status, through combineHash.
        // It then adds customImage's hash, or 0 when it is null, so a missing image never throws.
        // That sum is multiplied by 31 and the flag's hash is added.
        int result = this.shape.hashCode() * 31;
        return (((FormatKt.combineHash(this.status, FormatKt.combineHash(this.color, result, 31), 31)
                + (this.customImage == null ? 0 : this.customImage.hashCode())) * 31)
                + Boolean.hashCode(this.customTinted));
    }

    public String toString() {
        // Yields text of the form AvatarFace(shape=…, color=…, status=…, customImage=…,
        // customTinted=…).
        StringBuilder u = BoxLayout.startBuilder("AvatarFace(shape=", this.shape, ", color=", this.color, ", status=");
        Helpers.appendAll(u, this.status, ", customImage=", this.customImage, ", customTinted=");
        return BoxLayout.finish(u, this.customTinted, ")");
    }
}
