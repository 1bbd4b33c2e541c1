/*
 * Adapts the ResponseListener callback to a ResponseHandler by passing every onResponse argument
 * unchanged and in the same order.
 */
package app.measurement.bridge;

import java.util.List;
import java.util.Map;

// Inoltra la risposta ricevuta al gestore.
public final class ResponseForwarder implements ResponseListener {
    /**
     * Set once at construction and not null-checked, so a null handler fails only when a response
     * arrives.
     */
    public final ResponseHandler handler;

    public ResponseForwarder(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(String packageName, int statusCode, Throwable error,
                           byte[] data, Map<String, List<String>> headers) {
        handler.handleResponse(packageName, statusCode, error, data, headers);
    }
}
