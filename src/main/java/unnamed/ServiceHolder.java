/*
 * Keeps a config and a scope and builds a QuirkRegistry lazily: a DeferredFactory of kind 16 over
 * this holder feeds LazyDescriptors, and getService casts its value.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceConfig config;
    public final ServiceScope scope;
    public final LazyDescriptors lazyService;

    public final QuirkRegistry getService() {
        return (QuirkRegistry) lazyService.getValue();
    }

    public ServiceHolder(ServiceConfig config, ServiceScope scope) {
        this.config = config;
        this.scope = scope;
        DeferredFactory factory = new DeferredFactory(this, (byte) 16);
        this.lazyService = new LazyDescriptors(factory);
    }
}
