/*
 * Immutable value holding a page string, a commands string and a list of step strings. The
 * constructor receives a seen-field mask from the deserializer, requires bits 1 and 2 (page and
 * commands), and uses EmptyList.INSTANCE for steps when bit 4 is absent.
 * write$Self$BralafenAndroid_core writes steps only when hasField allows it or the list does not
 * equal that empty list, so the default round-trips. CHILD_SERIALIZERS is shared with the
 * serializer class.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.Descriptor;
import unnamed.EffectRunner;
import unnamed.EmptyList;
import unnamed.HashMixer;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Objects2;
import unnamed.SerializerInit;
import unnamed.StringAppends;
import unnamed.StringConcat;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudKeySetup$$serializer.class)
public final class CloudKeySetup {
    public static final CloudKeySetup$Companion Companion = new CloudKeySetup$Companion();

    /**
     * Indexed like the descriptor. Slots 0 and 1 are null because the string fields need no lazy
     * entry, and slot 2 builds the steps serializer on its first getValue.
     */
    static final Lazy[] CHILD_SERIALIZERS = new Lazy[] {null, null, EffectRunner.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInit((byte) 25))};

    private final String commands;

    private final String page;

    private final List<String> steps;

    public CloudKeySetup(
        int seen1,
        String page,
        String commands,
        List steps
    ) {
        // Mask 3 covers page (1) and commands (2). For example, seen1 = 1 fails the check because
        // 1 & 3 = 1, not 3.
        if ((seen1 & 3) != 3) {
            TextField.missingField(seen1, 3, CloudKeySetup$$serializer.INSTANCE.getDescriptor());
        }
        this.page = page;
        this.commands = commands;
        // An absent steps field becomes EmptyList.INSTANCE rather than null.
        if ((seen1 & 4) == 0) {
            this.steps = EmptyList.INSTANCE;
        } else {
            this.steps = steps;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudKeySetup self, ValueWriter output, Descriptor serialDesc) {
        String page = self.page;
        List<String> steps = self.steps;
        output.writeString(serialDesc, 0, page);
        output.writeString(serialDesc, 1, self.commands);
        // Comparing against EmptyList.INSTANCE decides whether steps can be left out. Omitted
        // steps come back as EmptyList.INSTANCE through the constructor's bit-4 default.
        if (output.hasField(serialDesc) || !Objects2.equal(steps, EmptyList.INSTANCE)) {
            output.writeMessage(serialDesc, 2, (KSerializer) CHILD_SERIALIZERS[2].getValue(), steps);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean tmp;
        if (this == o) {
            tmp = true;
        } else if (!(o instanceof CloudKeySetup)) {
            tmp = false;
        } else {
            CloudKeySetup cloudKeySetup = (CloudKeySetup) o;
            if (!Objects2.equal(this.page, cloudKeySetup.page)) {
                tmp = false;
            } else if (!Objects2.equal(this.commands, cloudKeySetup.commands)) {
                tmp = false;
            } else if (!Objects2.equal(this.steps, cloudKeySetup.steps)) {
                tmp = false;
            } else {
                tmp = true;
            }
        }
        return tmp;
    }

    @Override
    public final int hashCode() {
        int tmp = this.page.hashCode();
        tmp = tmp * 31;
        tmp = HashMixer.mixString(this.commands, tmp, 31);
        // The steps hash is added last without a further multiply. page is hashed with no null
        // check, so it is expected to be non-null.
        return this.steps.hashCode() + tmp;
    }

    @Override
    public final String toString() {
        // Fields appear between the literal labels in the order page, commands, steps.
        return StringAppends.finishWithObject(StringConcat.startBuilder("CloudKeySetup(page=", this.page, ", commands=", this.commands, ", steps="), this.steps, ")");
    }
}
