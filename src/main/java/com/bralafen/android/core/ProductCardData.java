/*
 * Holds one immutable product card: required platform and title strings, an optional nested review
 * and seven optional strings. The constructor receives the mask built by
 * ProductCardData$$serializer, throws when either required bit is missing, and nulls every
 * optional field whose bit is clear. write$Self$BralafenAndroid_core writes the fields back at the
 * same indices 0 to 9 and passes the nested review to ProductCardData$Review$$serializer.
 * getPlatformName turns the stored platform code into display text. equals, hashCode and toString
 * cover all ten fields.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ProductCardData$$serializer.class)
public final class ProductCardData {
    public static final ProductCardData$Companion Companion = new ProductCardData$Companion();
    private final String platform;
    private final String title;
    private final ProductCardData$Review review;
    private final String seller;
    private final String imageUrl;
    private final String price;
    private final String coupon;
    private final String notice;
    private final String url;
    private final String caption;

    // Bits in mask mark the fields that were read; platform and title are required.
    public ProductCardData(int mask, String platform, String title, ProductCardData$Review review,
                           String seller, String imageUrl, String price, String coupon,
                           String notice, String url, String caption) {
        // 3 covers bits 1 (platform) and 2 (title). Mask 35 gives 35 & 3 = 3 and passes, while
        // mask 33 gives 1 and reaches throwMissingField with the expected value 3.
        if (3 != (mask & 3)) {
            TextField.throwMissingField(mask, 3, ProductCardData$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.platform = platform;
        this.title = title;
        // A clear bit forces null whatever argument was passed. With mask 35, price (bit 32) is
        // the only optional field that keeps its value.
        if ((mask & 4) == 0) {
            this.review = null;
        } else {
            this.review = review;
        }
        if ((mask & 8) == 0) {
            this.seller = null;
        } else {
            this.seller = seller;
        }
        if ((mask & 16) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((mask & 32) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((mask & 64) == 0) {
            this.coupon = null;
        } else {
            this.coupon = coupon;
        }
        if ((mask & 128) == 0) {
            this.notice = null;
        } else {
            this.notice = notice;
        }
        if ((mask & 256) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((mask & 512) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
    }

    public final String getPlatform() {
        return platform;
    }

    public final String getTitle() {
        return title;
    }

    public final ProductCardData$Review getReview() {
        return review;
    }

    public final String getSeller() {
        return seller;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getPrice() {
        return price;
    }

    public final String getCoupon() {
        return coupon;
    }

    public final String getNotice() {
        return notice;
    }

    public final String getUrl() {
        return url;
    }

    public final String getCaption() {
        return caption;
    }

    /**
     * Four fixed codes map to display names by exact, case-sensitive match. Any other code is
     * returned as is.
     */
    public final String getPlatformName() {
        switch (platform) {
            case "affiliate_com": return "Affiliate.com";
            case "pdd": return "Pinduoduo";
            case "taobao": return "Taobao";
            case "shopify": return "Shopify";
            default: return platform;
        }
    }

    // Optional fields are written only when set or when the output asks for them.
    public static final void write$Self$BralafenAndroid_core(ProductCardData value, ValueWriter output, SerialDescriptor serialDesc) {
        // Fields are copied to locals first. title is read directly at its write call.
        String platform = value.platform;
        String caption = value.caption;
        String url = value.url;
        String notice = value.notice;
        String coupon = value.coupon;
        String price = value.price;
        String imageUrl = value.imageUrl;
        String seller = value.seller;
        ProductCardData$Review review = value.review;
        // The two required strings are written unconditionally at indices 0 and 1, matching the
        // first two cases in deserialize.
        output.writeString(serialDesc, 0, platform);
        output.writeString(serialDesc, 1, value.title);
        // hasField is checked again for each optional field. When it is false, a null field is
        // left out, deserialize later sees its bit clear, and the field comes back null.
        if (output.hasField(serialDesc) || review != null) {
            // The review is handed to the Review serializer at index 2 instead of a string
            // serializer.
            output.writeGroup(serialDesc, 2, ProductCardData$Review$$serializer.INSTANCE, review);
        }
        if (output.hasField(serialDesc) || seller != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, seller);
        }
        if (output.hasField(serialDesc) || imageUrl != null) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.STRING, imageUrl);
        }
        if (output.hasField(serialDesc) || price != null) {
            output.writeGroup(serialDesc, 5, BuiltinSerializers.STRING, price);
        }
        if (output.hasField(serialDesc) || coupon != null) {
            output.writeGroup(serialDesc, 6, BuiltinSerializers.STRING, coupon);
        }
        if (output.hasField(serialDesc) || notice != null) {
            output.writeGroup(serialDesc, 7, BuiltinSerializers.STRING, notice);
        }
        if (output.hasField(serialDesc) || url != null) {
            output.writeGroup(serialDesc, 8, BuiltinSerializers.STRING, url);
        }
        if (output.hasField(serialDesc) || caption != null) {
            output.writeGroup(serialDesc, 9, BuiltinSerializers.STRING, caption);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Fields are compared in declaration order, and the first difference returns false. review
        // is compared through Objects2.areEqual, like the strings.
        if (!(other instanceof ProductCardData that)) {
            return false;
        }
        if (!Objects2.areEqual(this.platform, that.platform)) {
            return false;
        }
        if (!Objects2.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.review, that.review)) {
            return false;
        }
        if (!Objects2.areEqual(this.seller, that.seller)) {
            return false;
        }
        if (!Objects2.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Objects2.areEqual(this.price, that.price)) {
            return false;
        }
        if (!Objects2.areEqual(this.coupon, that.coupon)) {
            return false;
        }
        if (!Objects2.areEqual(this.notice, that.notice)) {
            return false;
        }
        if (!Objects2.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Objects2.areEqual(this.caption, that.caption)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each optional field adds its hash, or 0 when null, before the next multiply by 31.
        // caption is added last, with no multiply after it.
        int result = platform.hashCode() * 31;
        result = FormatKt.combineHash(title, result, 31);
        result = 31 * (result + (review == null ? 0 : review.hashCode()));
        result = 31 * (result + (seller == null ? 0 : seller.hashCode()));
        result = 31 * (result + (imageUrl == null ? 0 : imageUrl.hashCode()));
        result = 31 * (result + (price == null ? 0 : price.hashCode()));
        result = 31 * (result + (coupon == null ? 0 : coupon.hashCode()));
        result = 31 * (result + (notice == null ? 0 : notice.hashCode()));
        result = 31 * (result + (url == null ? 0 : url.hashCode()));
        result = result + (caption == null ? 0 : caption.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BoxLayout.startBuilder("ProductCardData(platform=", platform, ", title=", title, ", review=");
        // StringBuilder.append(Object) prints a null review as null and otherwise uses the
        // review's toString.
        builder.append(review);
        builder.append(", seller=");
        builder.append(seller);
        builder.append(", imageUrl=");
        Helpers.appendAll(builder, imageUrl, ", price=", price, ", coupon=");
        Helpers.appendAll(builder, coupon, ", notice=", notice, ", url=");
        return Helpers.appendFour(builder, url, ", caption=", caption, ")");
    }
}
