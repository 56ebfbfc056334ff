package unnamed;

/** The configuration half of a ServicePair, and of a ServiceHolder. */
public interface ServiceConfig {
}
