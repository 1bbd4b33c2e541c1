/*
 * Lets a service be started on the ServiceHost's Context by explicit component; the static method
 * follows controller.host.context, so a null anywhere on that chain throws NullPointerException.
 */
package app.measurement.bridge;

import android.content.ComponentName;
import android.content.Intent;

public final class ServiceController {
    public final ServiceHost host;

    public ServiceController(ServiceHost host) {
        this.host = host;
    }

    // Avvia, nel contesto dell'host, il servizio indicato dal componente.
    public static void handleServiceComponent(ServiceController controller, ComponentName component) {
        controller.host.context.startService(new Intent().setComponent(component));
    }
}
