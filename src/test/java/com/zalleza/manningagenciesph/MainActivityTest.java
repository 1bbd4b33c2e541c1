/*
 * Finds the launcher activity by asking the package manager which activity answers MAIN with
 * LAUNCHER in this package, builds it by class name, and checks that each button starts the right
 * screen.
 */
package com.zalleza.manningagenciesph;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsAndItsButtonsOpenBothScreens() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.zalleza.manningagenciesph");
        // get(0) throws if the manifest declares no launcher activity here, so the manifest entry
        // is tested too.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Activity main = Robolectric.buildActivity(
                Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();

        main.findViewById(R.id.domesticButton).performClick();
        // getNextStartedActivity consumes the recorded intent, so the next check sees only the
        // Overseas start.
        assertEquals(Domestic.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.overseasButton).performClick();
        assertEquals(Overseas.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
