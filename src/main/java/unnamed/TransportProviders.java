/*
 * Builds one value of the data transport runtime's object graph each time get() is called, from up
 * to five sources stored at construction. The kind byte picks the value to build and decides how
 * each stored slot is read. Most slots are InstanceSource objects that are resolved again on every
 * call. Slots that take a context must hold a ContextHolder, and kind 9 reads its second slot as a
 * ComponentParams. No result is cached here, so any caching depends on the sources.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

/**
 * The providers of datatransport's runtime component (DaggerTransportRuntimeComponent, whose
 * factories R8 merged; ComponentHolder.buildCameraComponent wires them). Each builds its value with
 * the library's own factories from the providers it was given. By kind: 6 the backend registry
 * (context, creation context factory), 18 the schema manager and 23 the package name (context), 22
 * the event store (schema manager, package name), 25 the scheduler config; the three-source one is
 * the work scheduler (context, event store, config), the five-source one the default scheduler
 * (executor, registry, work scheduler, event store, guard), the four-source one the work
 * initializer (executor, event store, work scheduler, guard), and 9 the runtime (default
 * scheduler, the uploader's ComponentParams, work initializer).
 */
public final class TransportProviders implements InstanceSource {
    /**
     * These three kinds have their own constructors, chosen by argument count, so their values
     * must not match any other case label in get().
     */
    private static final byte WORK_SCHEDULER = 26;
    private static final byte DEFAULT_SCHEDULER = 27;
    private static final byte WORK_INITIALIZER = 28;

    /**
     * Slots are positional and their meaning depends on kind; slots a kind does not use are left
     * null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    /**
     * The generic constructors take the kind explicitly and fill the remaining slots with null.
     */
    public TransportProviders(byte kind) {
        this(null, null, null, null, null, kind);
    }

    public TransportProviders(Object first, byte kind) {
        this(first, null, null, null, null, kind);
    }

    public TransportProviders(Object first, Object second, byte kind) {
        this(first, second, null, null, null, kind);
    }

    public TransportProviders(Object first, Object second, Object third, byte kind) {
        this(first, second, third, null, null, kind);
    }

    /**
     * Three sources with no kind byte select the work scheduler, so the order must be context,
     * event store, config.
     */
    public TransportProviders(Object context, Object eventStore, Object config) {
        this(context, eventStore, config, null, null, WORK_SCHEDULER);
    }

    /**
     * Four sources select the work initializer; here the event store is second, unlike the default
     * scheduler's order.
     */
    public TransportProviders(Object executor, Object eventStore, Object workScheduler, Object guard) {
        this(executor, eventStore, workScheduler, guard, null, WORK_INITIALIZER);
    }

    /**
     * Five sources select the default scheduler, with the registry second and the event store
     * fourth.
     */
    public TransportProviders(Object executor, Object registry, Object workScheduler, Object eventStore, Object guard) {
        this(executor, registry, workScheduler, eventStore, guard, DEFAULT_SCHEDULER);
    }

    /**
     * Every public constructor ends here, so these assignments are the only place the fields are
     * set.
     */
    private TransportProviders(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    /**
     * Resolves a slot on every call; a slot that is not an InstanceSource fails with
     * ClassCastException.
     */
    private static Object get(Object source) {
        return ((InstanceSource) source).get();
    }

    /**
     * The slot must be a ContextHolder whose context field holds an android Context.
     */
    private static Context context(Object holder) {
        return (Context) ((ContextHolder) holder).context;
    }

    @Override
    public Object get() {
        // Any kind outside the case labels falls through to default and throws.
        switch (kind) {
            case 6: {
                // The given factory's context, with the library's wall and uptime clocks.
                CreationContextFactory factory = (CreationContextFactory) get(second);
                // The registry takes its context from the first slot's holder, while the creation
                // context factory reuses the context carried by the second slot's factory.
                return MetadataBackendRegistry_Factory.newInstance(context(first),
                        CreationContextFactory_Factory.newInstance(factory.context,
                                TimeModule_EventClockFactory.eventClock(), TimeModule_UptimeClockFactory.uptimeClock()));
            }
            // The schema manager uses the first slot's context together with the library's own
            // database name and schema version.
            case 18:
                return com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory
                        .newInstance(context(first), EventStoreModule_DbNameFactory.dbName(),
                                EventStoreModule_SchemaVersionFactory.schemaVersion());
            case 23:
                // The package name is derived from the first slot's context.
                return EventStoreModule_PackageNameFactory.packageName(context(first));
            case 22: {
                // The package name source is kept unresolved and read inside the supplier, so it
                // is computed only when the store asks for it; the first slot, the schema manager,
                // is resolved immediately.
                InstanceSource packageName = (InstanceSource) second;
                return SQLiteEventStore_Factory.newInstance(TimeModule_EventClockFactory.eventClock(),
                        TimeModule_UptimeClockFactory.uptimeClock(), EventStoreModule_StoreConfigFactory.storeConfig(),
                        get(first), () -> (String) packageName.get());
            }
            case 25:
                // The scheduling config is built only from the library's event clock and uses no
                // slot.
                return SchedulingConfigModule_ConfigFactory.config(TimeModule_EventClockFactory.eventClock());
            case WORK_SCHEDULER:
                // Besides the three slots, the work scheduler also receives the library's uptime
                // clock.
                return SchedulingModule_WorkSchedulerFactory.workScheduler(context(first), (EventStore) get(second),
                        (SchedulerConfig) get(third), TimeModule_UptimeClockFactory.uptimeClock());
            case DEFAULT_SCHEDULER:
                // Each of the five slots is resolved and cast to the type the scheduler's factory
                // expects, in that order.
                return DefaultScheduler_Factory.newInstance((Executor) get(first), (BackendRegistry) get(second),
                        (WorkScheduler) get(third), (EventStore) get(fourth), (SynchronizationGuard) get(fifth));
            case WORK_INITIALIZER:
                // Resolves four slots in the order executor, event store, work scheduler, guard.
                return WorkInitializer_Factory.newInstance((Executor) get(first), (EventStore) get(second),
                        (WorkScheduler) get(third), (SynchronizationGuard) get(fourth));
            case 9: {
                // The second slot is a ComponentParams, not a source; its fields cameraFactory,
                // stateLookup, backend, executor, session and sessionConfig are read, by the
                // casts, as registry, event store, work scheduler, executor, guard and client
                // health metrics store.
                ComponentParams params = (ComponentParams) second;
                Uploader uploader = Uploader_Factory.newInstance(context(params.contextHolder),
                        (BackendRegistry) params.cameraFactory.get(), (EventStore) params.stateLookup.get(),
                        (WorkScheduler) params.backend.get(), (Executor) params.executor.get(),
                        (SynchronizationGuard) params.session.get(), TimeModule_EventClockFactory.eventClock(),
                        TimeModule_UptimeClockFactory.uptimeClock(), (ClientHealthMetricsStore) params.sessionConfig.get());
                // The first slot supplies the scheduler and the third the work initializer; a new
                // uploader is built on every call.
                return TransportRuntime_Factory.newInstance(TimeModule_EventClockFactory.eventClock(),
                        TimeModule_UptimeClockFactory.uptimeClock(), (Scheduler) get(first), uploader,
                        (WorkInitializer) get(third));
            }
            default:
                // The message carries the unknown kind value, which makes a miswired provider easy
                // to identify.
                throw new IllegalStateException("TransportProviders kind " + kind);
        }
    }
}
