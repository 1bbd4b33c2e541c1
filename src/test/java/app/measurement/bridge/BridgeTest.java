/*
 * Robolectric tests of the measurement bridge: a ResponseForwarder must hand all five response
 * arguments to its handler untouched, both for a success and for a failure with null body and
 * headers. A ServiceStarter built on the test Application must start the expected service
 * component in that Application's package.
 */
package app.measurement.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    @Test
    public void responseReachesTheHandlerUnchanged() {
        // A one-slot array, because the lambda can only assign into captured variables that are
        // effectively final; each call overwrites slot 0.
        Object[][] got = new Object[1][];
        ResponseListener forwarder = new ResponseForwarder((p, s, e, d, h) -> got[0] = new Object[] {p, s, e, d, h});
        byte[] data = {1, 2, 3};
        Map<String, List<String>> headers = Collections.singletonMap("Content-Type", Arrays.asList("text/plain"));
        forwarder.onResponse("com.example.app", 204, null, data, headers);
        assertArrayEquals(new Object[] {"com.example.app", 204, null, data, headers}, got[0]);

        Throwable error = new java.io.IOException("offline");
        forwarder.onResponse("com.example.app", -1, error, null, null);
        assertArrayEquals(new Object[] {"com.example.app", -1, error, null, null}, got[0]);
    }

    @Test
    public void starterStartsTheMeasurementServiceOfTheHostPackage() {
        Application app = RuntimeEnvironment.getApplication();
        new ServiceStarter(new ServiceOwner(new ServiceController(new ServiceHost(app)))).run();
        // Robolectric records started services instead of running them; getNextStartedService
        // hands back the earliest unread intent.
        assertEquals(new ComponentName(app.getPackageName(), "com.google.android.gms.measurement.AppMeasurementService"),
                shadowOf(app).getNextStartedService().getComponent());
    }
}
