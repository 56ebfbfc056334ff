/*
 * Finds peer computers on the local network with Android's DNS-SD service discovery and keeps a
 * map from service name to the id and direct URLs each advertises. The first urls() call starts
 * discovery. Each found service is resolved to read its "id" and "urls" attributes. resolve()
 * allows one resolve at a time: the resolving flag and the waiting queue are guarded by the
 * INSTANCE monitor, and each resolve callback clears the flag and hands the next waiting service
 * back to resolve(). The two static maps are concurrent and are read by urls() without locking.
 */
package com.bralafen.android;

import android.app.Application;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.bralafen.android.core.DiscoveredComputer;
import com.bralafen.android.core.Pcm;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.g71;
import unnamed.h34;
import unnamed.hj;
import unnamed.ka0;
import unnamed.v12;

public final class LocalDiscovery {
    public static final LocalDiscovery INSTANCE = new LocalDiscovery();

    private LocalDiscovery() {
    }

    /**
     * Set by the first urls() call that gets the system service. Cleared when starting or stopping
     * discovery fails, so a later urls() call starts discovery again.
     */
    private static NsdManager manager;

    /**
     * Latest service info for each service name. Entries are added when a service is found and
     * removed when it is lost.
     */
    static final ConcurrentHashMap<String, NsdServiceInfo> services = new ConcurrentHashMap<>();
    /**
     * Holds only services whose resolved attributes gave a non-empty id and a non-empty list from
     * Pcm.directUrls.
     */
    static final ConcurrentHashMap<String, DiscoveredComputer> found = new ConcurrentHashMap<>();

    private static boolean resolving;
    private static final hj waiting = new hj();

    /**
     * When a resolve is already running, the service is queued unless one with the same name is
     * already waiting, so repeated calls for the same name do not pile up.
     */
    final void resolve(final NsdServiceInfo service) {
        synchronized (LocalDiscovery.INSTANCE) {
            // Only one resolve runs at a time; others wait in the queue, once per service name
            if (resolving) {
                boolean queued = false;
                for (final Object o : waiting) {
                    if (v12.i(((NsdServiceInfo) o).getServiceName(), service.getServiceName())) {
                        queued = true;
                        break;
                    }
                }
                if (!queued) waiting.addLast(service);
                return;
            } else {
                resolving = true;
            }
        }
        // Copies the field to a local so a concurrent clear cannot null it between the check and
        // the call.
        final NsdManager m = manager;
        if (m != null) m.resolveService(service, new NsdManager.ResolveListener() {
            @Override
            public void onResolveFailed(final NsdServiceInfo serviceInfo, final int i) {
                NsdServiceInfo next;
                synchronized (LocalDiscovery.INSTANCE) {
                    // The flag is cleared before calling resolve(next), so that call takes the
                    // free slot instead of queueing itself behind a finished resolve.
                    resolving = false;
                    next = (NsdServiceInfo) waiting.l();
                }
                if (next != null) LocalDiscovery.INSTANCE.resolve(next);
            }

            @Override
            public void onServiceResolved(final NsdServiceInfo serviceInfo) {
                final Map<String, byte[]> attributes = serviceInfo.getAttributes();
                final byte[] a = attributes.get("id");
                final String id = a != null ? new String(a, ka0.a) : null;
                final byte[] a1 = attributes.get("urls");
                final String joinedUrls = a1 != null ? new String(a1, ka0.a) : null;
                final List tmp;
                // The result is null when id is missing or empty, when urls is missing, or when
                // Pcm.directUrls returns an empty list for the comma-separated value.
                final DiscoveredComputer computer = id == null || id.isEmpty() || joinedUrls == null ? null : (
                    (tmp = Pcm.directUrls(h34.l0(joinedUrls, new String[]{","}))).isEmpty()
                        ? null
                        : new DiscoveredComputer(id, tmp)
                );
                // A resolve that yields no computer leaves any earlier entry for this name in
                // place.
                if (computer != null) found.put(serviceInfo.getServiceName(), computer);
                NsdServiceInfo next;
                synchronized (LocalDiscovery.INSTANCE) {
                    resolving = false;
                    next = (NsdServiceInfo) waiting.l();
                }
                if (next != null) LocalDiscovery.INSTANCE.resolve(next);
            }
        });
    }

    public final List urls(final Application application, final String computerId) {
        synchronized (LocalDiscovery.INSTANCE) {
            if (manager == null) {
                final NsdManager m;
                // When the system service is unavailable, manager stays null and the next call
                // tries again.
                if ((m = application.getApplicationContext().getSystemService(NsdManager.class)) != null) {
                    manager = m;
                    m.discoverServices("_bralafen._tcp.", NsdManager.PROTOCOL_DNS_SD, new NsdManager.DiscoveryListener() {
                        @Override
                        public void onDiscoveryStarted(final String serviceType) {
                        }

                        @Override
                        public void onDiscoveryStopped(final String serviceType) {
                        }

                        @Override
                        public void onServiceFound(final NsdServiceInfo serviceInfo) {
                            services.put(serviceInfo.getServiceName(), serviceInfo);
                            LocalDiscovery.INSTANCE.resolve(serviceInfo);
                        }

                        @Override
                        public void onServiceLost(final NsdServiceInfo serviceInfo) {
                            services.remove(serviceInfo.getServiceName());
                            // Removing the entry from both maps keeps a lost computer's URLs from
                            // being returned.
                            found.remove(serviceInfo.getServiceName());
                        }

                        @Override
                        public void onStartDiscoveryFailed(final String serviceType, final int i) {
                            Log.i("Bralafen", "Local discovery stopped: " + i);
                            synchronized (LocalDiscovery.INSTANCE) {
                                manager = null;
                            }
                        }

                        @Override
                        public void onStopDiscoveryFailed(final String serviceType, final int i) {
                            Log.i("Bralafen", "Local discovery stopped: " + i);
                            synchronized (LocalDiscovery.INSTANCE) {
                                manager = null;
                            }
                        }
                    });
                }
            }
        }
        // Every call re-resolves each known service. Results arrive asynchronously, so this call
        // reads found as it stands now and may miss updates it just triggered.
        for (final NsdServiceInfo service : services.values()) resolve(service);
        for (final DiscoveredComputer computer : found.values()) {
            // Returns the first match in the map's unspecified iteration order, so if two services
            // share an id, either one may be returned.
            if (computer.getId().equals(computerId)) {
                final List<String> urls = computer.getUrls();
                // A null URL list gives the same result as finding no matching computer.
                return urls != null ? urls : g71.U;
            }
        }
        return g71.U;
    }
}
