/*
 * Chooses one ReflectionFactory when the class loads. It uses the full Kotlin reflection
 * implementation if it can be loaded and instantiated by name, and a plain ReflectionFactory
 * otherwise. kotlinClassOf wraps a Java class in a ClassReference.
 */
package unnamed;

public abstract class ReflectionHolder {
    public static final ReflectionFactory FACTORY;

    static {
        ReflectionFactory factory;
        try {
            factory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        }
        catch (ClassNotFoundException ignored1) {
            factory = null;
        }
        catch (InstantiationException ignored2) {
            factory = null;
        }
        catch (IllegalAccessException ignored3) {
            factory = null;
        }
        catch (ClassCastException ignored4) {
            factory = null;
        }
        // Each of the four caught failures leaves factory null, so this fallback means FACTORY is
        // never null.
        if (factory == null) {
            factory = new ReflectionFactory();
        }
        FACTORY = factory;
    }

    public static ClassReference kotlinClassOf(Class javaClass) {
        FACTORY.getClass();
        return new ClassReference(javaClass);
    }
}
