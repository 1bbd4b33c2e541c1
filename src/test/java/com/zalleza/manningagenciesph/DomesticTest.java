/*
 * Robolectric tests of the Domestic screen through the Screens helpers: list order, size, typeface
 * and spacing, rows opening and closing, search, the stored dark theme, the exit dialog with and
 * without an AdMob ad, and release of the Facebook ad. JUnit makes a new instance per test, so
 * each test gets its own activity.
 */
package com.zalleza.manningagenciesph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.core.agencies.DomesticAdLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DomesticTest {
    /**
     * The controller is kept so the last test can drive pause, stop and destroy on this same
     * activity.
     */
    private final ActivityController<Domestic> controller = Robolectric.buildActivity(Domestic.class).setup();
    private final Domestic domestic = controller.get();

    @Test
    public void listsTheAgenciesInInsertionOrder() {
        RecyclerView rv = Screens.list(domestic);
        assertEquals(51, rv.getAdapter().getItemCount());
        assertEquals("2GO Travel (Pasay City)", Screens.row(domestic, 0, R.id.textView).getText().toString());
        assertEquals("7107 Islands Management, Inc. (Makati City)", Screens.row(domestic, 1, R.id.textView).getText().toString());
        assertTrue(Screens.row(domestic, 0, R.id.textView2).getText().toString().startsWith("Contact Details: 8th Floor"));
        assertNotNull(domestic.typeface);
        // assertSame: the row must hold the activity's own Typeface object, not merely an equal
        // one.
        assertSame(domestic.typeface, Screens.row(domestic, 0, R.id.textView).getTypeface());
        int spacing = domestic.getResources().getDimensionPixelSize(R.dimen.margin_cardview);
        assertEquals(spacing, rv.findViewHolderForAdapterPosition(0).itemView.getTop());
        // Row 50 lies beyond the 4000-pixel layout, so it has no view holder until it is scrolled
        // to.
        rv.scrollToPosition(50);
        assertEquals("WEST OCEAN LINES & TRANSPORT (Cebu City)", Screens.row(domestic, 50, R.id.textView).getText().toString());
    }

    @Test
    public void tapOpensAndClosesDetails() {
        RecyclerView rv = Screens.list(domestic);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        View details = row.findViewById(R.id.expandableLayout);
        assertEquals(View.GONE, details.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        assertFalse(domestic.adapter.expandedState);
        row.performClick();
        assertEquals(View.GONE, details.getVisibility());
        assertTrue(domestic.adapter.expandedState);

        // Leaves row 0 open, then has its view rebound to a later item, which must show closed
        // details rather than inherit the open state.
        row.performClick();
        Screens.scrollOff(rv, row);
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndColoursTheMatch() {
        Screens.searchFilters(domestic, "CEBU", 22);

        // Searches again, then taps the theme button: the filtered count of 22 must survive the
        // theme change.
        Screens.type(domestic, "CEBU");
        domestic.findViewById(R.id.fab).performClick();
        assertEquals(22, Screens.list(domestic).getAdapter().getItemCount());
    }

    @Test
    public void darkThemeTogglesAndIsRestoredOnTheNextStart() {
        // Robolectric starts each test with empty shared preferences, so this first tap turns dark
        // on.
        domestic.findViewById(R.id.fab).performClick();
        assertDark(domestic);
        assertTrue(domestic.getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("isDark", false));

        // A second activity reads the stored flag at start-up, so it must come up dark without any
        // tap.
        Domestic again = Robolectric.buildActivity(Domestic.class).setup().get();
        assertDark(again);

        again.findViewById(R.id.fab).performClick();
        assertEquals(domestic.getResources().getColor(R.color.whiteb),
                ((ColorDrawable) again.domesticLayout.getBackground()).getColor());
        // Default true here, so the check fails if the key is removed instead of set to false.
        assertFalse(again.getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("isDark", true));
    }

    /**
     * The casts assume plain ColorDrawable backgrounds; any other drawable throws
     * ClassCastException rather than failing an assertion.
     */
    private static void assertDark(Domestic screen) {
        assertEquals(screen.getResources().getColor(R.color.blackb),
                ((ColorDrawable) screen.domesticLayout.getBackground()).getColor());
        assertEquals(Color.parseColor("#243447"),
                ((ColorDrawable) screen.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(R.drawable.light_on, shadowOf(((android.widget.ImageView) screen.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId());
        assertEquals(Color.parseColor("#bccbdc"), Screens.row(screen, 0, R.id.textView).getCurrentTextColor());
    }

    @Test
    public void exitDialogWithoutAdStartsMainActivityAndCancelStays() {
        // InterstitialAd.load reports failure at once here, so the field is null and Yes must
        // start MainActivity.
        assertNull(domestic.admobInterstitialAd);
        Screens.exitsToMainActivity(domestic);
    }

    @Test
    public void exitDialogShowsALoadedAdInsteadOfMainActivity() {
        Activity[] shownOn = new Activity[1];
        // An anonymous subclass that records which activity show() receives.
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        new DomesticAdLoadCallback(domestic).onAdLoaded(ad);
        Screens.press(Screens.home(domestic), AlertDialog.BUTTON_POSITIVE);
        assertSame(domestic, shownOn[0]);
        assertNull(shadowOf(domestic).getNextStartedActivity());
    }

    @Test
    public void closingTheScreenDestroysTheFacebookInterstitial() {
        // Only the null field is visible here; the test cannot tell whether destroy() ran on the
        // ad.
        assertNotNull(domestic.interstitialAd);
        controller.pause().stop().destroy();
        assertNull(domestic.interstitialAd);
    }
}
