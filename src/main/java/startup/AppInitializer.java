/*
 * Process-wide component initializer. getInstance builds one shared instance with double-checked
 * locking. discoverComponents scans a metadata bundle for keys whose value equals the
 * androidx_startup string, loads each key as a class and keeps those implementing Component. It
 * then initializes every discovered class. initComponent builds each component through its
 * no-argument constructor, sets up its dependencies first, and caches the result of create per
 * class. It uses an initializing set to detect cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import coffalo.in.mp_mandi_bhav_apmc_hindi.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import tracing.Tracing;

public final class AppInitializer {

    public static final Object instanceLock = new Object();
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    /**
     * Grows across calls to discoverComponents and is never cleared.
     */
    public final HashSet discoveredComponents;
    /**
     * Maps each component class to the object its create returned; this is the cache that keeps
     * each class built once per instance.
     */
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the context
        // passed in.
        this.appContext = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String startupKey = this.appContext.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (metadata != null) {
            try {
                // One set is shared by the whole loop; entries are removed as each component
                // finishes, so it holds only the current chain of components still being built.
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    if (startupKey.equals(value)) {
                        // A key naming a missing class aborts discovery with
                        // InitializationException, and classes already added stay in
                        // discoveredComponents.
                        Class<?> clazz = Class.forName(key);
                        if (Component.class.isAssignableFrom(clazz)) {
                            discoveredComponents.add(clazz);
                        }
                    }
                }
                // Every discovered class is visited, including ones from earlier calls; already
                // built ones just return their cached result.
                Iterator iterator = discoveredComponents.iterator();
                while (iterator.hasNext()) {
                    Class component = (Class) iterator.next();
                    initComponent(component, initializing);
                }

            } catch (ClassNotFoundException exception) {
                throw new InitializationException(exception);
            }
        }
    }

    public final Object initComponent(Class component, HashSet initializing) {
        Object objectFromStore;
        boolean isTracingEnabled = Tracing.isEnabled();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(component.getSimpleName());
            }

            // A component met again while its dependencies are still being set up means a cycle
            if (initializing.contains(component)) {
                String message = String.format(
                        "Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            // A class already in the map returns its stored result without being built again.
            if (!initializedComponents.containsKey(component)) {
                Object result = null;
                // Marked before its dependencies are set up, so a dependency that leads back here
                // hits the cycle check above.
                initializing.add(component);
                try {
                    Class<? extends Component> componentClass = (Class<? extends Component>) component;
                    Constructor<? extends Component> ctor =
                            componentClass.getDeclaredConstructor();
                    // Requires a no-argument constructor; any failure while building is wrapped in
                    // InitializationException by the catch below.
                    Component componentInstance = ctor.newInstance();
                    List dependencies = componentInstance.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : (List<Class<?>>) dependencies) {
                            if (!initializedComponents.containsKey(dependency)) {
                                // Dependencies are built depth-first through the same initializing
                                // set and end up in the map before create runs.
                                initComponent(dependency, initializing);
                            }
                        }
                    }

                    // create runs after all dependencies are built and receives the application
                    // context.
                    result = componentInstance.create(appContext);
                    initializing.remove(component);
                    initializedComponents.put(component, result);
                    objectFromStore = result;

                } catch (Throwable cause) {
                    // A cycle IllegalStateException thrown by a nested call also lands here, so it
                    // reaches the top wrapped in InitializationException.
                    throw new InitializationException(cause);
                }
            } else {
                objectFromStore = initializedComponents.get(component);
            }

        } finally {
            Trace.endSection();
        }
        return objectFromStore;
    }
}
