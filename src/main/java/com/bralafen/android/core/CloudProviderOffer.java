/*
 * Holds three required strings, label, detail and url, with their wire form and value equality.
 * The mask constructor demands all three bits, and write$Self$BralafenAndroid_core always writes
 * all three. hashCode and equals use the same fields in the same order.
 */
package com.bralafen.android.core;

import unnamed.Descriptor;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudProviderOffer$$serializer.class)
public final class CloudProviderOffer {
    public static final CloudProviderOffer$Companion Companion = new CloudProviderOffer$Companion();
    private final String label;
    private final String detail;
    private final String url;

    public CloudProviderOffer(String label, String detail, int mask, String url) {
        // Example: an offer missing url gives mask 3. Since 3 & 7 = 3 is not 7, the missing-field
        // report runs.
        if (7 != (mask & 7)) {
            TextField.reportMissingFields(mask, 7, CloudProviderOffer$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.detail = detail;
        this.url = url;
    }

    public static final void write$Self$BralafenAndroid_core(CloudProviderOffer self, ValueWriter output, Descriptor serialDesc) {
        output.writeString(serialDesc, 0, self.label);
        output.writeString(serialDesc, 1, self.detail);
        output.writeString(serialDesc, 2, self.url);
    }

    @Override
    public final String toString() {
        return "CloudProviderOffer(label=" + this.label + ", detail=" + this.detail + ", url=" + this.url + ")";
    }

    @Override
    public final int hashCode() {
        // Each field is dereferenced, which relies on all three being non-null. Example: label
        // "a", detail "b" and url "c" give ((97*31)+98)*31+99 = 96354.
        return (((this.label.hashCode() * 31) + this.detail.hashCode()) * 31) + this.url.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CloudProviderOffer)) {
            return false;
        }
        CloudProviderOffer other = (CloudProviderOffer) that;
        if (!Objects2.isEqual(this.label, other.label)) {
            return false;
        }
        if (!Objects2.isEqual(this.detail, other.detail)) {
            return false;
        }
        if (!Objects2.isEqual(this.url, other.url)) {
            return false;
        }
        return true;
    }
}
