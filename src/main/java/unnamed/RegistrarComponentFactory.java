/*
 * Creates a component from a dependency container, with the kind byte choosing how. Kind 0 builds
 * a ServiceFactory from the container's Context, the AppInstance id, a provider for
 * AgentPublisher, the set of ServiceListener entries and an Executor resolved through the stored
 * key. Any other kind hands the key and container to the messaging registrar.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class RegistrarComponentFactory implements ComponentCreator {
    public final byte kind;
    public final ServiceKey provider;

    public RegistrarComponentFactory(ServiceKey serviceKey, byte b) {
        super();
        this.kind = b;
        this.provider = serviceKey;
    }

    @Override
    public final Object create(DependencyContainer container) {
        byte b = this.kind;
        ServiceKey serviceKey = this.provider;
        switch (b) {
            case 0:
                Context context = (Context) container.get(Context.class);
                AppInstance appInstance = (AppInstance) container.get(AppInstance.class);
                // The stored key is used only to resolve the executor; the other services are
                // looked up by their class.
                return new ServiceFactory(context, appInstance.getId(), container.getProvider(ServiceKey.of(AgentPublisher.class)), container.setOf(ServiceListener.class), (Executor) container.resolve(serviceKey));
            default:
                return FirebaseMessagingRegistrar.a(serviceKey, container);
        }
    }
}
