/*
 * Maps route paths to classes, and builds a new instance through the no-argument constructor on
 * every provide call.
 */
package cn.com.elrotor.mobile.common.router;

import java.util.HashMap;
import java.util.Map;

/** The route table: each path names the class that serves it; the application fills it at start. */
public class RouteServiceManager {
    /**
     * A plain HashMap filled from Application.onCreate before any lookup. Registering the same
     * path again replaces its class.
     */
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();

    public static void register(String path, Class<?> serviceClass) {
        ROUTES.put(path, serviceClass);
    }

    public static <T> T provide(Class<T> service, String path) {
        try {
            // service.cast throws ClassCastException when the registered class does not implement
            // service.
            return service.cast(ROUTES.get(path).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the service at " + path, e);
        }
    }
}
