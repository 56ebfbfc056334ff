/*
 * Immutable holder pairing a service event with its configuration, both set once.
 */
package unnamed;

public final class ServicePair {
    public final ControlEvent service;
    public final ServiceConfig config;

    public ServicePair(ControlEvent service, ServiceConfig config) {
        this.service = service;
        this.config = config;
    }
}
