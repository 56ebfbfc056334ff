/*
 * Holds one payment method entry as twelve immutable values, which LinkPaymentMethod$$serializer
 * reads and writes. The mask constructor receives the decoded values plus one bit per element
 * seen; it requires the id bit and puts a default in place of each missing element. The static
 * write method does the reverse: it always writes id, and skips any other element whose value
 * equals that default unless the writer's hasField check returns true. Defaults are skipped on
 * write and restored on read, so a round trip gives back an equal object. equals, hashCode and
 * toString cover all twelve fields in declaration order.
 */
package com.bralafen.android.core;

import unnamed.DataHelpers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.IntSerializer;
import unnamed.LongSerializer;
import unnamed.Objects2;
import unnamed.SerialDescriptor;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = LinkPaymentMethod$$serializer.class)
public final class LinkPaymentMethod {
    /**
     * Gives access to the generated serializer, for example through
     * LinkPaymentMethod.Companion.serializer().
     */
    public static final LinkPaymentMethod$Companion Companion = new LinkPaymentMethod$Companion();
    private final String id;
    private final String type;
    private final String name;
    private final String nickname;
    private final boolean isDefault;
    private final String brand;
    private final String last4;
    /**
     * expMonth, expYear and balanceAmount are the only boxed number fields. When their elements
     * are absent they stay null, not zero.
     */
    private final Integer expMonth;
    private final Integer expYear;
    private final boolean eligible;
    private final Long balanceAmount;
    private final String balanceCurrency;

    /**
     * seen carries bit i for element i of the serializer's descriptor: 1 = id, 2 = type, and so on
     * up to 2048 = balanceCurrency. The value argument for each unset bit is ignored.
     */
    public LinkPaymentMethod(int seen, String id, String type, String name, String nickname, boolean isDefault, String brand, String last4, Integer expMonth, Integer expYear, boolean eligible, Long balanceAmount, String balanceCurrency) {
        // id is required. Without bit 1, throwMissingField reports the absence against the
        // descriptor, and the throw null after it keeps the constructor from continuing if that
        // call returns.
        if (1 != (seen & 1)) {
            TextField.throwMissingField(seen, 1, LinkPaymentMethod$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // A missing string element defaults to the empty string, not to null.
        if ((seen & 2) == 0) {
            this.type = "";
        } else {
            this.type = type;
        }
        if ((seen & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.nickname = "";
        } else {
            this.nickname = nickname;
        }
        if ((seen & 16) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
        if ((seen & 32) == 0) {
            this.brand = "";
        } else {
            this.brand = brand;
        }
        if ((seen & 64) == 0) {
            this.last4 = "";
        } else {
            this.last4 = last4;
        }
        if ((seen & 128) == 0) {
            this.expMonth = null;
        } else {
            this.expMonth = expMonth;
        }
        if ((seen & 256) == 0) {
            this.expYear = null;
        } else {
            this.expYear = expYear;
        }
        // eligible is the one boolean whose default is true. Input without element 9 yields an
        // eligible method, while a missing isDefault gives false.
        if ((seen & 512) == 0) {
            this.eligible = true;
        } else {
            this.eligible = eligible;
        }
        if ((seen & 1024) == 0) {
            this.balanceAmount = null;
        } else {
            this.balanceAmount = balanceAmount;
        }
        if ((seen & 2048) == 0) {
            this.balanceCurrency = "";
        } else {
            this.balanceCurrency = balanceCurrency;
        }
    }

    /**
     * id is always written. Each other element is written when output.hasField(serialDesc) returns
     * true or when its value differs from the constructor's default. For example, an object with
     * type "" and eligible true leaves out both of them unless hasField says otherwise.
     */
    public static final void write$Self$BralafenAndroid_core(LinkPaymentMethod self, ValueWriter output, SerialDescriptor serialDesc) {
        String balanceCurrency = self.balanceCurrency;
        String id = self.id;
        Long balanceAmount = self.balanceAmount;
        boolean eligible = self.eligible;
        Integer expYear = self.expYear;
        Integer expMonth = self.expMonth;
        String last4 = self.last4;
        String brand = self.brand;
        boolean isDefault = self.isDefault;
        String nickname = self.nickname;
        String name = self.name;
        String type = self.type;
        output.writeString(serialDesc, 0, id);
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(type, "")) {
            output.writeString(serialDesc, 1, type);
        }
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(name, "")) {
            output.writeString(serialDesc, 2, name);
        }
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(nickname, "")) {
            output.writeString(serialDesc, 3, nickname);
        }
        // isDefault is skipped when false, and eligible below is skipped when true. These are the
        // same defaults the constructor applies.
        if (output.hasField(serialDesc) || isDefault) {
            output.writeBoolean(serialDesc, 4, isDefault);
        }
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(brand, "")) {
            output.writeString(serialDesc, 5, brand);
        }
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(last4, "")) {
            output.writeString(serialDesc, 6, last4);
        }
        // Nullable numbers are written through writeGroup with the element serializer, and are
        // skipped when null, which is the constructor's default.
        if (output.hasField(serialDesc) || expMonth != null) {
            output.writeGroup(serialDesc, 7, IntSerializer.INSTANCE, expMonth);
        }
        if (output.hasField(serialDesc) || expYear != null) {
            output.writeGroup(serialDesc, 8, IntSerializer.INSTANCE, expYear);
        }
        if (output.hasField(serialDesc) || !eligible) {
            output.writeBoolean(serialDesc, 9, eligible);
        }
        if (output.hasField(serialDesc) || balanceAmount != null) {
            output.writeGroup(serialDesc, 10, LongSerializer.INSTANCE, balanceAmount);
        }
        if (output.hasField(serialDesc) || !Objects2.objectsEqual(balanceCurrency, "")) {
            output.writeString(serialDesc, 11, balanceCurrency);
        }
    }

    @Override
    public final boolean equals(Object self) {
        boolean value;
        if (this == self) {
            value = true;
        } else if (!(self instanceof LinkPaymentMethod)) {
            value = false;
        } else {
            LinkPaymentMethod obj = (LinkPaymentMethod) self;
            if (!Objects2.objectsEqual(id, obj.id)) value = false;
            else if (!Objects2.objectsEqual(type, obj.type)) value = false;
            else if (!Objects2.objectsEqual(name, obj.name)) value = false;
            else if (!Objects2.objectsEqual(nickname, obj.nickname)) value = false;
            else if (isDefault != obj.isDefault) value = false;
            else if (!Objects2.objectsEqual(brand, obj.brand)) value = false;
            else if (!Objects2.objectsEqual(last4, obj.last4)) value = false;
            else if (!Objects2.objectsEqual(expMonth, obj.expMonth)) value = false;
            else if (!Objects2.objectsEqual(expYear, obj.expYear)) value = false;
            else if (eligible != obj.eligible) value = false;
            else if (!Objects2.objectsEqual(balanceAmount, obj.balanceAmount)) value = false;
            else if (!Objects2.objectsEqual(balanceCurrency, obj.balanceCurrency)) value = false;
            else {
                value = true;
            }
        }
        return value;
    }

    public final Long getBalanceAmount() {
        return balanceAmount;
    }

    public final String getBalanceCurrency() {
        return balanceCurrency;
    }

    public final String getBrand() {
        return brand;
    }

    public final boolean getEligible() {
        return eligible;
    }

    public final Integer getExpMonth() {
        return expMonth;
    }

    public final Integer getExpYear() {
        return expYear;
    }

    public final String getId() {
        return id;
    }

    public final String getLast4() {
        return last4;
    }

    public final String getName() {
        return name;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getType() {
        return type;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, then folds in each following field in the same order
        // equals checks them. Objects that are equal therefore get the same hash.
        int result = id.hashCode() * 31;
        result = FormatKt.hashString(type, result, 31);
        result = FormatKt.hashString(name, result, 31);
        result = FormatKt.hashString(nickname, result, 31);
        result = FormatKt.hashBoolean(result, 31, isDefault);
        result = FormatKt.hashString(brand, result, 31);
        result = FormatKt.hashString(last4, result, 31);
        Integer expMonth = this.expMonth;
        // A null expMonth adds 0, so this step only multiplies the running result by 31.
        result = ((result + (expMonth == null ? 0 : expMonth.hashCode())) * 31);
        expMonth = this.expYear;
        result = ((result + (expMonth == null ? 0 : expMonth.hashCode())) * 31);
        result = FormatKt.hashBoolean(result, 31, eligible);
        Long balanceAmount = this.balanceAmount;
        result = ((result + (balanceAmount == null ? 0 : balanceAmount.hashCode())) * 31);
        // The last field is added without a final multiply by 31.
        return result + balanceCurrency.hashCode();
    }

    public final boolean isDefault() {
        return isDefault;
    }

    @Override
    public final String toString() {
        // Builds "LinkPaymentMethod(id=..., ..., balanceCurrency=...)" with all twelve fields in
        // declaration order. Null boxed numbers print as "null".
        StringBuilder output = DataHelpers.startBuilder("LinkPaymentMethod(id=", id, ", type=", type, ", name=");
        Helpers.appendAll(output, name, ", nickname=", nickname, ", isDefault=");
        output.append(isDefault);
        output.append(", brand=");
        output.append(brand);
        output.append(", last4=");
        output.append(last4);
        output.append(", expMonth=");
        output.append(expMonth);
        output.append(", expYear=");
        output.append(expYear);
        output.append(", eligible=");
        output.append(eligible);
        output.append(", balanceAmount=");
        output.append(balanceAmount);
        output.append(", balanceCurrency=");
        output.append(balanceCurrency);
        output.append(")");
        return output.toString();
    }
}
