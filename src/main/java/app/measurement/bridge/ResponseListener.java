/*
 * Same five-argument shape as ResponseHandler; BridgeTest uses a ResponseForwarder as this type
 * and checks that every argument reaches its handler unchanged.
 */
package app.measurement.bridge;

import java.util.List;
import java.util.Map;

// Riceve una risposta: pacchetto, codice di stato, errore, dati e intestazioni.
public interface ResponseListener {
    void onResponse(String packageName, int statusCode, Throwable error,
                    byte[] data, Map<String, List<String>> headers);
}
