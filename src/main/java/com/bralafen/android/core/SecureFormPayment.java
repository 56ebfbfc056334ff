package com.bralafen.android.core;

import unnamed.Equality;
import unnamed.Hashing;
import unnamed.MissingFields;
import unnamed.SerialDescriptor;
import unnamed.ValueWriter;

/**
 * Payment details with three elements, all of them required.
 */
@kotlinx.serialization.Serializable(with = SecureFormPayment$$serializer.class)
public final class SecureFormPayment {
    private final String merchant;
    private final long amount;
    private final String currency;

    // Bit n of seen is set when element n was present in the decoded input
    public SecureFormPayment(int seen, long amount, String merchant, String currency) {
        // Mask 7 needs elements 0, 1 and 2. For example, seen 3 means currency was absent, and 3 &
        // 7 = 3 fails.
        if ((seen & 7) != 7) {
            MissingFields.throwMissing(seen, 7, SecureFormPayment$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Constructor parameters put amount before merchant, unlike the element order merchant,
        // amount, currency.
        this.merchant = merchant;
        this.amount = amount;
        this.currency = currency;
    }

    public final String getMerchant() { return merchant; }
    public final long getAmount() { return amount; }
    public final String getCurrency() { return currency; }

    public static final SecureFormPayment$Companion Companion = new SecureFormPayment$Companion();

    public static final void write$Self$BralafenAndroid_core(SecureFormPayment self, ValueWriter output,
                                                            SerialDescriptor descriptor) {
        // Every element is written unconditionally, in descriptor order, because none of them are
        // optional.
        output.writeString(descriptor, 0, self.merchant);
        output.writeLong(descriptor, 1, self.amount);
        output.writeString(descriptor, 2, self.currency);
    }

    @Override
    public final String toString() {
        return "SecureFormPayment(merchant=" + merchant + ", amount=" + amount
                + ", currency=" + currency + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SecureFormPayment)) return false;
        SecureFormPayment other = (SecureFormPayment) o;
        return Equality.areEqual(merchant, other.merchant)
                && amount == other.amount
                && Equality.areEqual(currency, other.currency);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares.
        int result = merchant.hashCode() * 31;
        result = Hashing.mixLong(amount, result, 31);
        return currency.hashCode() + result;
    }
}
