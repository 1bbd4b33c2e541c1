/*
 * A Runnable that hands the owner's controller a ComponentName for the measurement service class,
 * built with the controller's host context.
 */
package app.measurement.bridge;

import android.content.ComponentName;

public final class ServiceStarter implements Runnable {
    public final ServiceOwner service;

    public ServiceStarter(ServiceOwner service) {
        this.service = service;
    }

    // Passa al controller il componente di AppMeasurementService nel contesto dell'host.
    @Override
    public void run() {
        // The owner's controller field is read when run executes, so the controller it holds at
        // that moment is the one used.
        ServiceController.handleServiceComponent(
                service.controller, new ComponentName(
                        service.controller.host.context,
                        "com.google.android.gms.measurement.AppMeasurementService"));
    }
}
