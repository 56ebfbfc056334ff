/*
 * Immutable record of one exam sitting: identity and suite fields, a state string, per-task
 * progress and instance lists, timestamps, results, deliverables, token usage and a timeline.
 * Objects are built from the serializer's presence mask. The constructor enforces five required
 * fields and fills each other absent field with its default. write$Self$BralafenAndroid_core
 * leaves out any optional field still at that default unless the writer asks for defaults. The
 * shared $childSerializers table gives both directions the serializers for the four list fields,
 * and getCanStop derives from state whether the sitting can be stopped.
 */
package com.bralafen.android.core;

import java.util.List;

import unnamed.BoxLayout;
import unnamed.BuiltinSerializers;
import unnamed.Descriptor;
import unnamed.DoubleValueSerializer;
import unnamed.EffectRunner;
import unnamed.EmptyItemList;
import unnamed.FormatKt;
import unnamed.Helpers;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.LongValueSerializer;
import unnamed.MenuUtils;
import unnamed.Objects2;
import unnamed.SerializerFactory;
import unnamed.TextField;
import unnamed.UnsignedLong;
import unnamed.UnsignedLongSerializer;
import unnamed.ValueSerializer;
import unnamed.ValueWriter;

@kotlinx.serialization.Serializable(with = ExamSitting$$serializer.class)
public final class ExamSitting {

    private final String id;
    private final String bot;
    private final String suiteId;
    private final int suiteVersion;
    private final UnsignedLong seed;
    private final String state;
    private final List<ExamTaskProgress> tasks;
    private final List<ExamInstance> instances;
    private final long createdAt;
    private final Long startedAt;
    private final Long endedAt;
    private final String detail;
    private final Double score;
    private final List<ExamScore> scores;
    private final String retention;
    private final List<ExamDelivery> deliverables;
    private final ExamTokenUsage tokenUsage;
    private final ExamTimeline timeline;

    public static final ExamSitting$Companion Companion = new ExamSitting$Companion();
    /**
     * Indexed by field number; only the four list fields (6 tasks, 7 instances, 13 scores, 15
     * deliverables) have entries, each wrapped by EffectRunner.lazy and fetched through getValue()
     * by both the serializer and the write method.
     */
    static final LazyValue[] $childSerializers = {
            null,
            null,
            null,
            null,
            null,
            null,
            EffectRunner.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte)5)),
            EffectRunner.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte)6)),
            null,
            null,
            null,
            null,
            null,
            EffectRunner.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte)7)),
            null,
            EffectRunner.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte)8)),
            null,
            null};

    /**
     * mask bit i tells whether field i was supplied, in descriptor order.
     */
    public ExamSitting(int mask, String id, String bot, String suiteId, int suiteVersion, UnsignedLong seed, String state, List tasks, List instances, long createdAt, Long startedAt, Long endedAt, String detail, Double score, List scores, String retention, List deliverables, ExamTokenUsage tokenUsage, ExamTimeline timeline) {
        // id, bot, suiteId, suiteVersion and state are required
        if(47 != (mask & 0x2f)) {
            // Example: a mask of 15 (state missing) gives 15 & 47 = 15, which is not 47, so this
            // call is made.
            TextField.throwMissingField(mask, 47, ExamSitting$$serializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null raises a NullPointerException, so construction
            // never continues with required fields missing.
            throw null;
        }

        this.id = id;
        this.bot = bot;
        this.suiteId = suiteId;
        this.suiteVersion = suiteVersion;
        // Every optional field follows the same pattern: a clear bit drops the passed argument and
        // stores the default, so tasks and instances become EmptyItemList.INSTANCE, createdAt
        // becomes 0 and the rest become null.
        if((mask & 0x10) == 0) {
            this.seed = null;
        } else {
            this.seed = seed;
        }

        this.state = state;
        // A single empty-list instance serves both tasks and instances; the write method compares
        // against this same instance to decide whether to leave them out.
        EmptyItemList empty = EmptyItemList.INSTANCE;
        if((mask & 0x40) == 0) {
            this.tasks = empty;
        } else {
            this.tasks = tasks;
        }

        if((mask & 0x80) == 0) {
            this.instances = empty;
        } else {
            this.instances = instances;
        }

        if((mask & 0x100) == 0) {
            this.createdAt = 0L;
        } else {
            this.createdAt = createdAt;
        }

        if((mask & 0x200) == 0) {
            this.startedAt = null;
        } else {
            this.startedAt = startedAt;
        }

        if((mask & 0x400) == 0) {
            this.endedAt = null;
        } else {
            this.endedAt = endedAt;
        }

        if((mask & 0x800) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }

        if((mask & 0x1000) == 0) {
            this.score = null;
        } else {
            this.score = score;
        }

        if((mask & 0x2000) == 0) {
            this.scores = null;
        } else {
            this.scores = scores;
        }

        if((mask & 0x4000) == 0) {
            this.retention = null;
        } else {
            this.retention = retention;
        }

        if((mask & 0x8000) == 0) {
            this.deliverables = null;
        } else {
            this.deliverables = deliverables;
        }

        if((mask & 0x10000) == 0) {
            this.tokenUsage = null;
        } else {
            this.tokenUsage = tokenUsage;
        }

        if((mask & 0x20000) == 0) {
            this.timeline = null;
        } else {
            this.timeline = timeline;
        }
    }

    /**
     * Fields 0 to 3 and 5 are always written; each optional field is written only when defaults
     * are requested or when its value differs from the default the constructor would fill in.
     */
    public static final void write$Self$BralafenAndroid_core(ExamSitting sitting, ValueWriter writer, Descriptor descriptor) {
        ExamTimeline timeline = sitting.timeline;
        ExamTokenUsage tokenUsage = sitting.tokenUsage;
        List<ExamDelivery> deliverables = sitting.deliverables;
        String id = sitting.id;
        String retention = sitting.retention;
        List<ExamScore> scores = sitting.scores;
        Double score = sitting.score;
        String detail = sitting.detail;
        Long endedAt = sitting.endedAt;
        Long startedAt = sitting.startedAt;
        long createdAt = sitting.createdAt;
        List<ExamInstance> instances = sitting.instances;
        List<ExamTaskProgress> tasks = sitting.tasks;
        UnsignedLong seed = sitting.seed;
        writer.writeString(descriptor, 0, id);
        writer.writeString(descriptor, 1, sitting.bot);
        writer.writeString(descriptor, 2, sitting.suiteId);
        writer.writeInt(3, sitting.suiteVersion, descriptor);
        // optional fields are skipped while they hold their defaults, unless defaults are written
        if(writer.hasField(descriptor) || seed != null) {
            writer.writeGroup(descriptor, 4, UnsignedLongSerializer.INSTANCE, seed);
        }

        writer.writeString(descriptor, 5, sitting.state);
        // Read once here for tasks; the later fields call hasField again for each check.
        boolean writeDefaults = writer.hasField(descriptor);
        EmptyItemList empty = EmptyItemList.INSTANCE;
        LazyValue[] lazySerializers = $childSerializers;
        // tasks and instances use the lazily built serializer from $childSerializers, the same
        // slot that the serializer's childSerializers reports.
        if(writeDefaults || !Objects2.areEqual(tasks, empty)) {
            writer.writeMessage(descriptor, 6, (ValueSerializer) lazySerializers[6].getValue(), tasks);
        }

        if(writer.hasField(descriptor) || !Objects2.areEqual(instances, empty)) {
            writer.writeMessage(descriptor, 7, (ValueSerializer) lazySerializers[7].getValue(), instances);
        }

        // createdAt is a primitive whose default is 0, so 0 rather than null is the value that
        // gets skipped.
        if(writer.hasField(descriptor) || createdAt != 0L) {
            writer.writeLong(descriptor, 8, createdAt);
        }

        if(writer.hasField(descriptor) || startedAt != null) {
            writer.writeGroup(descriptor, 9, LongValueSerializer.INSTANCE, startedAt);
        }

        if(writer.hasField(descriptor) || endedAt != null) {
            writer.writeGroup(descriptor, 10, LongValueSerializer.INSTANCE, endedAt);
        }

        if(writer.hasField(descriptor) || detail != null) {
            writer.writeGroup(descriptor, 11, BuiltinSerializers.INSTANCE, detail);
        }

        if(writer.hasField(descriptor) || score != null) {
            writer.writeGroup(descriptor, 12, DoubleValueSerializer.INSTANCE, score);
        }

        if(writer.hasField(descriptor) || scores != null) {
            writer.writeGroup(descriptor, 13, (ValueSerializer) lazySerializers[13].getValue(), scores);
        }

        if(writer.hasField(descriptor) || retention != null) {
            writer.writeGroup(descriptor, 14, BuiltinSerializers.INSTANCE, retention);
        }

        if(writer.hasField(descriptor) || deliverables != null) {
            writer.writeGroup(descriptor, 15, (ValueSerializer) lazySerializers[15].getValue(), deliverables);
        }

        if(writer.hasField(descriptor) || tokenUsage != null) {
            writer.writeGroup(descriptor, 16, ExamTokenUsage$$serializer.INSTANCE, tokenUsage);
        }

        if(writer.hasField(descriptor) || timeline != null) {
            writer.writeGroup(descriptor, 17, ExamTimeline$$serializer.INSTANCE, timeline);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ExamSitting)) {
            return false;
        }

        ExamSitting sitting = (ExamSitting) other;
        if(!Objects2.areEqual(this.id, sitting.id)) {
            return false;
        }

        if(!Objects2.areEqual(this.bot, sitting.bot)) {
            return false;
        }

        if(!Objects2.areEqual(this.suiteId, sitting.suiteId)) {
            return false;
        }

        // Primitive fields are compared with ==, and all others go through Objects2.areEqual, in
        // field order.
        if(this.suiteVersion != sitting.suiteVersion) {
            return false;
        }

        if(!Objects2.areEqual(this.seed, sitting.seed)) {
            return false;
        }

        if(!Objects2.areEqual(this.state, sitting.state)) {
            return false;
        }

        if(!Objects2.areEqual(this.tasks, sitting.tasks)) {
            return false;
        }

        if(!Objects2.areEqual(this.instances, sitting.instances)) {
            return false;
        }

        if(this.createdAt != sitting.createdAt) {
            return false;
        }

        if(!Objects2.areEqual(this.startedAt, sitting.startedAt)) {
            return false;
        }

        if(!Objects2.areEqual(this.endedAt, sitting.endedAt)) {
            return false;
        }

        if(!Objects2.areEqual(this.detail, sitting.detail)) {
            return false;
        }

        if(!Objects2.areEqual(this.score, sitting.score)) {
            return false;
        }

        if(!Objects2.areEqual(this.scores, sitting.scores)) {
            return false;
        }

        if(!Objects2.areEqual(this.retention, sitting.retention)) {
            return false;
        }

        if(!Objects2.areEqual(this.deliverables, sitting.deliverables)) {
            return false;
        }

        if(!Objects2.areEqual(this.tokenUsage, sitting.tokenUsage)) {
            return false;
        }

        if(!Objects2.areEqual(this.timeline, sitting.timeline)) {
            return false;
        }

        return true;
    }

    /**
     * True only when state equals "staging" or "running" exactly; any other state, including one
     * that differs only in letter case, gives false.
     */
    public final boolean getCanStop() {
        // The list is rebuilt on every call.
        String[] stoppableStates = new String[]{"staging", "running"};
        List stoppable = MenuUtils.listOf(((Object[])stoppableStates));
        return stoppable.contains(this.state);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    /**
     * Null when deliverables was absent at construction; getDetail, getEndedAt, getRetention,
     * getScore, getScores, getStartedAt, getTimeline and getTokenUsage behave the same way.
     */
    public final List<ExamDelivery> getDeliverables() {
        return this.deliverables;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final Long getEndedAt() {
        return this.endedAt;
    }

    public final String getId() {
        return this.id;
    }

    @org.jetbrains.annotations.Nullable public final String getRetention() {
        return this.retention;
    }

    public final Double getScore() {
        return this.score;
    }

    public final List<ExamScore> getScores() {
        return this.scores;
    }

    public final Long getStartedAt() {
        return this.startedAt;
    }

    public final String getState() {
        return this.state;
    }

    public final String getSuiteId() {
        return this.suiteId;
    }

    /**
     * Absent tasks come back as EmptyItemList.INSTANCE, not null.
     */
    public final List<ExamTaskProgress> getTasks() {
        return this.tasks;
    }

    public final ExamTimeline getTimeline() {
        return this.timeline;
    }

    @org.jetbrains.annotations.Nullable public final ExamTokenUsage getTokenUsage() {
        return this.tokenUsage;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running value with multiplier 31, in declaration order; null
        // optional fields add 0, while id is dereferenced directly and must be non-null.
        int idHash = this.id.hashCode() * 31;
        int botHash = FormatKt.hashString(this.bot, idHash, 31);
        int suiteIdHash = FormatKt.hashString(this.suiteId, botHash, 31);
        int versionHash = Helpers.hashInt(this.suiteVersion, suiteIdHash, 31);
        UnsignedLong seed = this.seed;
        // The seed's bits field is hashed as a long, so seeds with equal bits hash equally.
        int seedHash = (versionHash + (seed == null ? 0 : Long.hashCode(seed.bits))) * 31;
        int stateHash = FormatKt.hashString(this.state, seedHash, 31);
        int tasksHash = BoxLayout.hashList(this.tasks, stateHash, 31);
        int instancesHash = BoxLayout.hashList(this.instances, tasksHash, 31);
        int createdHash = BoxLayout.hashLong(this.createdAt, instancesHash, 31);
        Long startedAt = this.startedAt;
        int startedHash = (createdHash + (startedAt == null ? 0 : startedAt.hashCode())) * 31;
        Long endedAt = this.endedAt;
        int endedHash = (startedHash + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        String detail = this.detail;
        int detailHash = (endedHash + (detail == null ? 0 : detail.hashCode())) * 31;
        Double score = this.score;
        int scoreHash = (detailHash + (score == null ? 0 : score.hashCode())) * 31;
        List<ExamScore> scores = this.scores;
        int scoresHash = (scoreHash + (scores == null ? 0 : scores.hashCode())) * 31;
        String retention = this.retention;
        int retentionHash = (scoresHash + (retention == null ? 0 : retention.hashCode())) * 31;
        List<ExamDelivery> deliverables = this.deliverables;
        int deliverablesHash = (retentionHash + (deliverables == null ? 0 : deliverables.hashCode())) * 31;
        ExamTokenUsage tokenUsage = this.tokenUsage;
        int tokenUsageHash = (deliverablesHash + (tokenUsage == null ? 0 : tokenUsage.hashCode())) * 31;
        ExamTimeline timeline = this.timeline;
        // The last field is added without a final multiplication by 31.
        return tokenUsageHash + (timeline != null ? timeline.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds ExamSitting(id=..., bot=..., ...), listing all 18 fields in declaration order.
        return BoxLayout.buildStart("ExamSitting(id=", this.id, ", bot=", this.bot, ", suiteId=").append(this.suiteId).append(", suiteVersion=")
                .append(this.suiteVersion).append(", seed=").append(this.seed).append(", state=").append(this.state).append(", tasks=")
                .append(this.tasks).append(", instances=").append(this.instances).append(", createdAt=").append(this.createdAt)
                .append(", startedAt=").append(this.startedAt).append(", endedAt=").append(this.endedAt).append(", detail=")
                .append(this.detail).append(", score=").append(this.score).append(", scores=").append(this.scores)
                .append(", retention=").append(this.retention).append(", deliverables=").append(this.deliverables)
                .append(", tokenUsage=").append(this.tokenUsage).append(", timeline=").append(this.timeline).append(")")
                .toString();
    }
}
