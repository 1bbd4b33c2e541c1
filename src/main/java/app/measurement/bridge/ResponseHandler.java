/*
 * Single-method interface, so a lambda can implement it; it declares no checked exceptions and
 * sets no rule on null arguments.
 */
package app.measurement.bridge;

import java.util.List;
import java.util.Map;

// Gestisce la risposta; lo implementa chi usa la libreria.
public interface ResponseHandler {
    void handleResponse(String packageName, int statusCode, Throwable error,
                        byte[] data, Map<String, List<String>> headers);
}
