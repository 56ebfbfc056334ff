/*
 * Builds screen models by delegating each request down one chain: createForKClass turns the class
 * token into a Java class, createWithExtras ignores the extras, and create builds the instance
 * through NodeTree.newInstance. Subclasses can override create or createWithExtras.
 */
package unnamed;

public class ViewModelFactory implements ModelFactory {
    public static ViewModelFactory instance;

    @Override
    public ScreenModel create(Class cls) {
        return NodeTree.newInstance(cls);
    }

    @Override
    public ScreenModel createWithExtras(Class cls, CreationData extras) {
        // Extras are not used; the call falls through to create.
        return create(cls);
    }

    @Override
    public final ScreenModel createForKClass(ClassToken kClass, CreationData extras) {
        return createWithExtras(ClassMapper.javaClassOf(kClass), extras);
    }
}
