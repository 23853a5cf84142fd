/*
 * Builds every activity declared in the manifest under Robolectric and checks that the first child
 * of its content view was inflated from a layout whose name is derived from the class name. A
 * separate test pins A0Activity as the screen that the launcher intent starts. DDShareActivity is
 * left out of the loop and is not counted. The fixed count makes adding or removing a declared
 * activity fail until the expected number is changed.
 */
package com.pritelix.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import com.pritelix.passenger.a0.A0Activity;
import com.pritelix.passenger.ddshare.DDShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsA0() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no activity has the launcher filter, so this
        // line would then fail with a NullPointerException rather than an assertion message.
        assertEquals(A0Activity.class.getName(), launch.getComponent().getClassName());
        assertShowsOwnLayout(Robolectric.buildActivity(A0Activity.class, launch).setup().get());
    }

    @Test
    public void eachDeclaredScreenShowsItsOwnLayout() throws Exception {
        int screens = 0;
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.equals(DDShareActivity.class.getName())) {
                // Each manifest name must load as a class that extends Activity; asSubclass throws
                // ClassCastException otherwise.
                assertShowsOwnLayout(Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get());
                screens++;
            }
        }
        // The count covers every declared screen except DDShareActivity.
        assertEquals(27, screens);
    }

    /** com.pritelix.passenger.a0.B1Activity shows blm_com_pritelix_passenger_a0_activity_b1. */
    private void assertShowsOwnLayout(Activity screen) {
        String name = screen.getClass().getName();
        int dot = name.lastIndexOf('.');
        String layout = "blm_" + name.substring(0, dot).replace('.', '_') + "_activity_"
                + name.substring(dot + 1).replace("Activity", "").toLowerCase();
        int expected = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
        // getIdentifier gives 0 when no layout has that name, and the failure message then names
        // the layout that was looked up.
        assertNotEquals(layout, 0, expected);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // A screen that builds its views in code, or inflates some other layout, fails here, and
        // the message names its class.
        assertEquals(name, expected, content.getChildAt(0).getSourceLayoutResId());
    }
}
