/*
 * Holds one computer record: the required strings computerId, name and signKey, then optional
 * platform, connection, access, placement, team and quota details. Instances come only from the
 * mask-taking constructor, which CloudComputer$$serializer calls after decoding.
 * write$Self$BralafenAndroid_core writes them back through the same element indices. equals,
 * hashCode and toString each cover all fifteen fields. A new field therefore needs a descriptor
 * entry, a child serializer, a mask bit, a write step and a place in those three methods.
 */
package com.bralafen.android.core;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.Objects2;
import unnamed.TextField;
import unnamed.ValueWriter;
import unnamed.nt;
import unnamed.ut3;
import unnamed.zh2;

// Every field after `signKey` is optional and null when absent.
@kotlinx.serialization.Serializable(with = CloudComputer$$serializer.class)
public final class CloudComputer {
    public static final CloudComputer$Companion Companion = new CloudComputer$Companion();
    /**
     * isGranted compares this value against "granted".
     */
    private final String access;
    private final String boxKey;
    private final Long claimedAt;
    /**
     * Encoded and decoded with CloudPlacement$$serializer at element index 11.
     */
    private final CloudPlacement cloud;
    /**
     * computerId, name and signKey sit at indices 0 to 2 and are the only fields every record must
     * carry.
     */
    private final String computerId;
    private final String device;
    private final Long lastSeenAt;
    private final String name;
    private final Boolean online;
    private final Boolean quotaExhausted;
    private final Long quotaResetsAt;
    private final String signKey;
    private final String teamId;
    private final String platform;
    private final String version;

    /**
     * seen holds bit 1 << i for each descriptor element i that was decoded. An optional argument
     * counts only when its bit is set, so a non-null argument with a clear bit still leaves the
     * field null.
     */
    public CloudComputer(int seen, String computerId, String name, String signKey, String platform, String device,
            String boxKey, String version, Boolean online, Long lastSeenAt, Long claimedAt, String access,
            CloudPlacement cloud, String teamId, Boolean quotaExhausted, Long quotaResetsAt) {
        // Bits 1, 2 and 4 mark computerId, name and signKey. With seen = 135 the check passes.
        // With seen = 131 signKey's bit is missing, and TextField.throwMissingFields receives the
        // mask, the required mask 7 and the descriptor.
        if (7 != (seen & 7)) {
            TextField.throwMissingFields(seen, 7, CloudComputer$$serializer.INSTANCE.getDescriptor());
            // Raises NullPointerException if the helper ever returns, so no object is built from
            // an incomplete mask.
            throw null;
        } else {
            // Required values are stored as passed; the mask check above only proves they were
            // present in the input.
            this.computerId = computerId;
            this.name = name;
            this.signKey = signKey;
            // Bit 8 is element 3, and each following check doubles the bit, up to 16384 for
            // element 14, quotaResetsAt.
            if ((seen & 8) == 0) {
                this.platform = null;
            } else {
                this.platform = platform;
            }

            if ((seen & 16) == 0) {
                this.device = null;
            } else {
                this.device = device;
            }

            if ((seen & 32) == 0) {
                this.boxKey = null;
            } else {
                this.boxKey = boxKey;
            }

            if ((seen & 64) == 0) {
                this.version = null;
            } else {
                this.version = version;
            }

            // With seen = 135, bit 128 is set, so online keeps its argument while platform,
            // device, boxKey and version above stay null.
            if ((seen & 128) == 0) {
                this.online = null;
            } else {
                this.online = online;
            }

            if ((seen & 256) == 0) {
                this.lastSeenAt = null;
            } else {
                this.lastSeenAt = lastSeenAt;
            }

            if ((seen & 512) == 0) {
                this.claimedAt = null;
            } else {
                this.claimedAt = claimedAt;
            }

            if ((seen & 1024) == 0) {
                this.access = null;
            } else {
                this.access = access;
            }

            if ((seen & 2048) == 0) {
                this.cloud = null;
            } else {
                this.cloud = cloud;
            }

            if ((seen & 4096) == 0) {
                this.teamId = null;
            } else {
                this.teamId = teamId;
            }

            if ((seen & 8192) == 0) {
                this.quotaExhausted = null;
            } else {
                this.quotaExhausted = quotaExhausted;
            }

            if ((seen & 16384) == 0) {
                this.quotaResetsAt = null;
            } else {
                this.quotaResetsAt = quotaResetsAt;
            }

        }
    }

    /**
     * Writes the three required strings unconditionally, then each optional element only when
     * output.hasField(serialDesc) is true or the value is non-null. A skipped null leaves its bit
     * clear on the next decode, and the constructor then restores null, so omitting it loses
     * nothing.
     */
    public static final void write$Self$BralafenAndroid_core(CloudComputer self, ValueWriter output, ut3 serialDesc) {
        Long quotaResetsAt = self.quotaResetsAt;
        String computerId = self.computerId;
        Boolean quotaExhausted = self.quotaExhausted;
        String teamId = self.teamId;
        CloudPlacement cloud = self.cloud;
        String access = self.access;
        Long claimedAt = self.claimedAt;
        Long lastSeenAt = self.lastSeenAt;
        Boolean bool = self.online;
        String version = self.version;
        String boxKey = self.boxKey;
        String device = self.device;
        String platform = self.platform;

        // The indices passed here must match the descriptor's addLabel order and the positions in
        // childSerializers.
        output.writeString(serialDesc, 0, computerId);
        output.writeString(serialDesc, 1, self.name);
        output.writeString(serialDesc, 2, self.signKey);
        // For example, with hasField false and platform null, element 3 is skipped and the output
        // has no platform entry.
        if (output.hasField(serialDesc) || platform != null) {
            output.writeGroup(serialDesc, 3, BuiltinSerializers.STRING, platform);
        }

        if (output.hasField(serialDesc) || device != null) {
            output.writeGroup(serialDesc, 4, BuiltinSerializers.STRING, device);
        }

        if (output.hasField(serialDesc) || boxKey != null) {
            output.writeGroup(serialDesc, 5, BuiltinSerializers.STRING, boxKey);
        }

        if (output.hasField(serialDesc) || version != null) {
            output.writeGroup(serialDesc, 6, BuiltinSerializers.STRING, version);
        }

        if (output.hasField(serialDesc) || bool != null) {
            output.writeGroup(serialDesc, 7, nt.a, bool);
        }

        // Elements 8, 9 and 14 use zh2.a and elements 7 and 13 use nt.a, matching their positions
        // in childSerializers.
        if (output.hasField(serialDesc) || lastSeenAt != null) {
            output.writeGroup(serialDesc, 8, zh2.a, lastSeenAt);
        }

        if (output.hasField(serialDesc) || claimedAt != null) {
            output.writeGroup(serialDesc, 9, zh2.a, claimedAt);
        }

        if (output.hasField(serialDesc) || access != null) {
            output.writeGroup(serialDesc, 10, BuiltinSerializers.STRING, access);
        }

        if (output.hasField(serialDesc) || cloud != null) {
            output.writeGroup(serialDesc, 11, CloudPlacement$$serializer.INSTANCE, cloud);
        }

        if (output.hasField(serialDesc) || teamId != null) {
            output.writeGroup(serialDesc, 12, BuiltinSerializers.STRING, teamId);
        }

        if (output.hasField(serialDesc) || quotaExhausted != null) {
            output.writeGroup(serialDesc, 13, nt.a, quotaExhausted);
        }

        if (output.hasField(serialDesc) || quotaResetsAt != null) {
            output.writeGroup(serialDesc, 14, zh2.a, quotaResetsAt);
        }

    }

    @Override
    public final boolean equals(Object o) {
        // Compares all fifteen fields with Objects2.equal in descriptor order, and the first
        // mismatch falls through to false.
        if (this != o) {
            if (o instanceof CloudComputer)
                if (Objects2.equal(this.computerId, ((CloudComputer) o).computerId))
                    if (Objects2.equal(this.name, ((CloudComputer) o).name))
                        if (Objects2.equal(this.signKey, ((CloudComputer) o).signKey))
                            if (Objects2.equal(this.platform, ((CloudComputer) o).platform))
                                if (Objects2.equal(this.device, ((CloudComputer) o).device))
                                    if (Objects2.equal(this.boxKey, ((CloudComputer) o).boxKey))
                                        if (Objects2.equal(this.version, ((CloudComputer) o).version))
                                            if (Objects2.equal(this.online, ((CloudComputer) o).online))
                                                if (Objects2.equal(this.lastSeenAt, ((CloudComputer) o).lastSeenAt))
                                                    if (Objects2.equal(this.claimedAt, ((CloudComputer) o).claimedAt))
                                                        if (Objects2.equal(this.access, ((CloudComputer) o).access))
                                                            if (Objects2.equal(this.cloud, ((CloudComputer) o).cloud))
                                                                if (Objects2.equal(this.teamId, ((CloudComputer) o).teamId))
                                                                    if (Objects2.equal(this.quotaExhausted, ((CloudComputer) o).quotaExhausted))
                                                                        if (Objects2.equal(this.quotaResetsAt, ((CloudComputer) o).quotaResetsAt))
                                                                            return true;
            return false;
        } else {
            return true;
        }
    }

    public final String getAccess() {
        return this.access;
    }

    public final Long getClaimedAt() {
        return this.claimedAt;
    }

    public final CloudPlacement getCloud() {
        return this.cloud;
    }

    public final String getComputerId() {
        return this.computerId;
    }

    public final String getDevice() {
        return this.device;
    }

    public final Long getLastSeenAt() {
        return this.lastSeenAt;
    }

    public final String getName() {
        return this.name;
    }

    public final Boolean getOnline() {
        return this.online;
    }

    public final Boolean getQuotaExhausted() {
        return this.quotaExhausted;
    }

    public final Long getQuotaResetsAt() {
        return this.quotaResetsAt;
    }

    public final String getSignKey() {
        return this.signKey;
    }

    public final String getTeamId() {
        return this.teamId;
    }

    public final int hashCode() {
        // The first three fields go through FormatKt.d with a factor of 31. From platform on, each
        // field's hash is added and the total multiplied by 31, with a null counting as 0.
        int result = FormatKt.d(this.name, this.computerId.hashCode() * 31, 31);
        result = FormatKt.d(this.signKey, result, 31);
        String text = this.platform;
        int none = 0;
        int part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        text = this.device;
        part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        text = this.boxKey;
        part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        text = this.version;
        part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        Boolean flag = this.online;
        part = (flag == null ? 0 : flag.hashCode());
        result = (result + part) * 31;
        Long time = this.lastSeenAt;
        part = (time == null ? 0 : time.hashCode());
        result = (result + part) * 31;
        time = this.claimedAt;
        part = (time == null ? 0 : time.hashCode());
        result = (result + part) * 31;
        text = this.access;
        part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        CloudPlacement placement = this.cloud;
        part = (placement == null ? 0 : placement.hashCode());
        result = (result + part) * 31;
        text = this.teamId;
        part = (text == null ? 0 : text.hashCode());
        result = (result + part) * 31;
        flag = this.quotaExhausted;
        part = (flag == null ? 0 : flag.hashCode());
        result = (result + part) * 31;
        time = this.quotaResetsAt;
        // none is 0, so a null quotaResetsAt adds nothing, and the sum is returned without a final
        // multiply by 31.
        part = none;
        if (time != null) {
            part = time.hashCode();
        }

        return result + part;
    }

    /**
     * True when access equals "granted"; the other fields, quotaExhausted included, play no part.
     */
    public final boolean isGranted() {
        return Objects2.equal(this.access, "granted");
    }

    /**
     * Lists every field as a name=value pair in descriptor order. The appends from version on
     * print a null optional as the word null.
     */
    public final String toString() {
        StringBuilder result = BoxLayout.startString("CloudComputer(computerId=", this.computerId, ", name=", this.name, ", signKey=");
        Helpers.appendAll(result, this.signKey, ", platform=", this.platform, ", device=");
        Helpers.appendAll(result, this.device, ", boxKey=", this.boxKey, ", version=");
        StringBuilder tail = result.append(this.version).append(", online=").append(this.online).append(", lastSeenAt=");
        tail = tail.append(this.lastSeenAt).append(", claimedAt=").append(this.claimedAt).append(", access=");
        tail = tail.append(this.access).append(", cloud=").append(this.cloud).append(", teamId=");
        tail = tail.append(this.teamId).append(", quotaExhausted=").append(this.quotaExhausted).append(", quotaResetsAt=");
        tail.append(this.quotaResetsAt).append(")");
        return result.toString();
    }
}
