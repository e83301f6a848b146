/*
 * Exposes one shared DependableFactory through static methods, so every caller registers
 * recognizers with, looks up and caches Dependable objects in the same instance. Each method
 * forwards its arguments unchanged and returns the delegate's result.
 */
package oracle.jdeveloper.model;

import oracle.ide.model.Dependable;
import oracle.ide.model.DependableFactory;
import oracle.ide.model.DependableRecognizer;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;

public final class ProjectDependencyFactory {

    /**
     * The DependableFactory to which we delegate.
     */
    private static final DependableFactory _factory =
        new DependableFactory();

    /**
     * Private so that the class is used only through its static methods and no instance can be
     * made outside it.
     */
    private ProjectDependencyFactory() {}

    public static void registerFactory(DependableRecognizer factory) {
        _factory.registerFactory(factory);
    }

    public static void removeFactory(DependableRecognizer factory) {
        _factory.removeFactory(factory);
    }

    public static boolean hasFactory(Element source) {
        return _factory.hasFactory(source);
    }

    /**
     * Declares the reflective IllegalAccessException and InstantiationException of the delegate
     * call instead of handling them, so callers must deal with them.
     */
    public static Dependable findOrCreate(Element source, Folder owner)
        throws IllegalAccessException, InstantiationException {
        return _factory.findOrCreate(source, owner);
    }

    public static Dependable find(Element source) {
        return _factory.find(source);
    }

    public static Dependable find(Element source, Folder owner) {
        return _factory.find(source, owner);
    }

    public static Dependable[] findAll(Element source) {
        return _factory.findAll(source);
    }

    public static void cache(Dependable dependable) {
        _factory.cache(dependable);
    }

    public static void uncache(Dependable dependable) {
        _factory.uncache(dependable);
    }
}
