/*
 * Holds the Context that ServiceController uses to start services; BridgeTest passes the test
 * Application.
 */
package app.measurement.bridge;

import android.content.Context;

// L'host il cui contesto dà il pacchetto del servizio e lo avvia.
public final class ServiceHost {
    public final Context context;

    public ServiceHost(Context context) {
        this.context = context;
    }
}
