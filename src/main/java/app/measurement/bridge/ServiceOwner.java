/*
 * One-field holder; the final field fixes the controller at construction, with no null check.
 */
package app.measurement.bridge;

// Possiede il controller a cui ServiceStarter passa il componente.
public final class ServiceOwner {
    public final ServiceController controller;

    public ServiceOwner(ServiceController controller) {
        this.controller = controller;
    }
}
