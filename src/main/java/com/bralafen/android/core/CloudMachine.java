/*
 * Immutable record of a cloud machine. It holds six required strings (cloudComputerId, name,
 * provider, providerName, region, state) and optional computerId, backupAt, createdAt, managed and
 * migration. The constructor takes the deserializer's seen-field mask, requires the low six bits,
 * and sets null or false for optional fields whose bits are absent.
 * write$Self$BralafenAndroid_core writes those optional fields only when hasField allows it or
 * they differ from the defaults. getPreparing and getStart derive a start phase from state and
 * computerId, and equals, hashCode and toString cover all eleven fields.
 */
package com.bralafen.android.core;

import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.HashMixer;
import unnamed.LongSerializers;
import unnamed.Objects2;
import unnamed.StringAppends;
import unnamed.StringConcat;
import unnamed.TextField;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = CloudMachine$$serializer.class)
public final class CloudMachine {
    public static final CloudMachine$Companion Companion = new CloudMachine$Companion();
    private final String cloudComputerId;

    private final Long backupAt;

    private final String computerId;

    private final Long createdAt;

    private final boolean managed;

    private final CloudMachineMigration migration;

    private final String name;

    private final String provider;

    private final String providerName;

    private final String region;

    private final String state;

    /**
     * seen1 bit 2^k marks field index k as present, counting parameters from cloudComputerId at k
     * = 0.
     */
    public CloudMachine(
        int seen1,
        String cloudComputerId,
        String name,
        String provider,
        String providerName,
        String region,
        String state,
        String computerId,
        Long backupAt,
        Long createdAt,
        boolean managed,
        CloudMachineMigration migration
    ) {
        // 63 covers bits 0 to 5, the six required strings. For example, seen1 = 31 (state missing)
        // fails because 31 & 63 = 31, not 63.
        if ((seen1 & 63) != 63) {
            TextField.missingField(seen1, 63, CloudMachine$$serializer.INSTANCE.getDescriptor());
        }
        this.cloudComputerId = cloudComputerId;
        this.name = name;
        this.provider = provider;
        this.providerName = providerName;
        this.region = region;
        this.state = state;
        // Each optional field takes its argument only when its bit is set; otherwise the argument
        // is ignored. For example, seen1 = 575 takes managed from its argument but sets
        // computerId, backupAt, createdAt and migration to null.
        if ((seen1 & 64) == 0) {
            this.computerId = null;
        } else {
            this.computerId = computerId;
        }
        if ((seen1 & 128) == 0) {
            this.backupAt = null;
        } else {
            this.backupAt = backupAt;
        }
        if ((seen1 & 256) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen1 & 512) == 0) {
            this.managed = false;
        } else {
            this.managed = managed;
        }
        if ((seen1 & 1024) == 0) {
            this.migration = null;
        } else {
            this.migration = migration;
        }
    }

    public static final void write$Self$BralafenAndroid_core(CloudMachine self, ValueWriter output, Descriptor serialDesc) {
        String cloudComputerId = self.cloudComputerId;
        CloudMachineMigration migration = self.migration;
        boolean managed = self.managed;
        Long createdAt = self.createdAt;
        Long backupAt = self.backupAt;
        String computerId = self.computerId;
        // The six required fields are written unconditionally, in index order.
        output.writeString(serialDesc, 0, cloudComputerId);
        output.writeString(serialDesc, 1, self.name);
        output.writeString(serialDesc, 2, self.provider);
        output.writeString(serialDesc, 3, self.providerName);
        output.writeString(serialDesc, 4, self.region);
        output.writeString(serialDesc, 5, self.state);
        // Each optional field is written when hasField reports true or the value is not its
        // default (null or false). A default left out is restored by the constructor when read
        // back.
        if (output.hasField(serialDesc) || computerId != null) {
            output.writeGroup(serialDesc, 6, BuiltinSerializers.STRING, computerId);
        }
        if (output.hasField(serialDesc) || backupAt != null) {
            output.writeGroup(serialDesc, 7, LongSerializers.LONG, backupAt);
        }
        if (output.hasField(serialDesc) || createdAt != null) {
            output.writeGroup(serialDesc, 8, LongSerializers.LONG, createdAt);
        }
        if (output.hasField(serialDesc) || managed) {
            output.writeBoolean(serialDesc, 9, managed);
        }
        if (output.hasField(serialDesc) || migration != null) {
            output.writeGroup(serialDesc, 10, CloudMachineMigration$$serializer.INSTANCE, migration);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean tmp;
        if (this == o) {
            tmp = true;
        } else if (!(o instanceof CloudMachine)) {
            tmp = false;
        } else {
            CloudMachine cloudMachine = (CloudMachine) o;
            if (!Objects2.equal(this.cloudComputerId, cloudMachine.cloudComputerId)) {
                tmp = false;
            } else if (!Objects2.equal(this.name, cloudMachine.name)) {
                tmp = false;
            } else if (!Objects2.equal(this.provider, cloudMachine.provider)) {
                tmp = false;
            } else if (!Objects2.equal(this.providerName, cloudMachine.providerName)) {
                tmp = false;
            } else if (!Objects2.equal(this.region, cloudMachine.region)) {
                tmp = false;
            } else if (!Objects2.equal(this.state, cloudMachine.state)) {
                tmp = false;
            } else if (!Objects2.equal(this.computerId, cloudMachine.computerId)) {
                tmp = false;
            } else if (!Objects2.equal(this.backupAt, cloudMachine.backupAt)) {
                tmp = false;
            } else if (!Objects2.equal(this.createdAt, cloudMachine.createdAt)) {
                tmp = false;
            } else if (this.managed != cloudMachine.managed) {
                tmp = false;
            } else if (!Objects2.equal(this.migration, cloudMachine.migration)) {
                tmp = false;
            } else {
                tmp = true;
            }
        }
        return tmp;
    }

    public final String getCloudComputerId() {
        return this.cloudComputerId;
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final CloudMachineMigration getMigration() {
        return this.migration;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * True when there is no computerId and state is not exactly "failed", so a failed machine
     * never counts as preparing.
     */
    public final boolean getPreparing() {
        boolean tmp = false;
        if (this.computerId == null) {
            if (!Objects2.equal(this.state, "failed")) {
                tmp = true;
            }
        }
        return tmp;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getRegion() {
        return this.region;
    }

    /**
     * Checked in priority order: state "failed" gives Failed, no computerId gives Preparing, and
     * otherwise Connecting. For example, state "failed" with computerId null gives Failed.
     */
    public final CloudMachine$Start getStart() {
        CloudMachine$Start tmp;
        if (Objects2.equal(this.state, "failed")) {
            tmp = CloudMachine$Start.Failed;
        } else if (this.getPreparing()) {
            tmp = CloudMachine$Start.Preparing;
        } else {
            tmp = CloudMachine$Start.Connecting;
        }
        return tmp;
    }

    @Override
    public final int hashCode() {
        // cloudComputerId is hashed with no null check. The nullable computerId, backupAt,
        // createdAt and migration contribute 0 when null. Every term is scaled by 31 before the
        // next is added, except migration, which is added last.
        int hashValue = this.cloudComputerId.hashCode();
        hashValue = hashValue * 31;
        hashValue = HashMixer.mixString(this.name, hashValue, 31);
        hashValue = HashMixer.mixString(this.provider, hashValue, 31);
        hashValue = HashMixer.mixString(this.providerName, hashValue, 31);
        hashValue = HashMixer.mixString(this.region, hashValue, 31);
        hashValue = HashMixer.mixString(this.state, hashValue, 31);
        String string = this.computerId;
        hashValue = (hashValue + (string == null ? 0 : string.hashCode())) * 31;
        Long long_ = this.backupAt;
        hashValue = (hashValue + (long_ == null ? 0 : long_.hashCode())) * 31;
        long_ = this.createdAt;
        hashValue = HashMixer.mixBoolean((hashValue + (long_ == null ? 0 : long_.hashCode())) * 31, 31, this.managed);
        CloudMachineMigration cloudMachineMigration = this.migration;
        return hashValue + (cloudMachineMigration != null ? cloudMachineMigration.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Text lists all eleven fields, each after its literal label, in descriptor order.
        StringBuilder builder = StringConcat.startBuilder("CloudMachine(cloudComputerId=", this.cloudComputerId, ", name=", this.name, ", provider=");
        StringAppends.appendParts(builder, this.provider, ", providerName=", this.providerName, ", region=");
        StringAppends.appendParts(builder, this.region, ", state=", this.state, ", computerId=");
        return builder.append(this.computerId).append(", backupAt=").append(this.backupAt).append(", createdAt=")
                .append(this.createdAt).append(", managed=").append(this.managed).append(", migration=").append(this.migration)
                .append(")").toString();
    }
}
