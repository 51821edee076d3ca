/*
 * create gets the app Context and returns the component's value, and dependencies names the
 * Component classes that this component needs.
 */
package startup;

import android.content.Context;

import java.util.List;

/** A part of the app that AppInitializer creates once at start, after its dependencies. */
public interface Component<T> {
    T create(Context context);

    List<Class<? extends Component<?>>> dependencies();
}
