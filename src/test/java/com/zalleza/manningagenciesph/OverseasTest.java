/*
 * Robolectric tests of the Overseas screen, matching DomesticTest: rows follow the activity's
 * items, taps open and close details, and rebinding closes them. A MARITIME search keeps two rows,
 * a stored dark choice applies at start, and the exit dialog acts as it does on Domestic.
 */
package com.zalleza.manningagenciesph;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverseasTest {
    @Test
    public void listsAgenciesAndTapOpensAndClosesDetails() {
        Overseas overseas = Robolectric.buildActivity(Overseas.class).setup().get();
        RecyclerView rv = Screens.list(overseas);
        // Compared with items rather than a fixed number, so the test holds for any list that has
        // at least one item.
        assertEquals(overseas.items.size(), rv.getAdapter().getItemCount());
        assertEquals(overseas.items.get(0).name, Screens.row(overseas, 0, R.id.textView).getText().toString());
        assertEquals(overseas.items.get(0).description, Screens.row(overseas, 0, R.id.textView2).getText().toString());

        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        View details = row.findViewById(R.id.expandableLayout);
        assertEquals(View.GONE, details.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, details.getVisibility());
        row.performClick();
        assertEquals(View.GONE, details.getVisibility());

        // Leaves row 0 open before its view is rebound; the later item must still appear closed.
        row.performClick();
        Screens.scrollOff(rv, row);
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndColoursTheMatch() {
        Screens.searchFilters(Robolectric.buildActivity(Overseas.class).setup().get(), "MARITIME", 2);
    }

    @Test
    public void storedDarkChoiceOpensRowsAndPageDark() {
        // commit() writes synchronously, so the flag is stored before the activity built next
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().putBoolean("isDark", true).commit();
        Overseas overseas = Robolectric.buildActivity(Overseas.class).setup().get();
        assertEquals(overseas.getResources().getColor(R.color.blackb),
                ((ColorDrawable) overseas.rootLayout.getBackground()).getColor());
        assertEquals(Color.parseColor("#243447"),
                ((ColorDrawable) overseas.findViewById(R.id.toolbar).getBackground()).getColor());
        // Here the dark text colour is checked on the description, textView2, rather than on the
        // name.
        assertEquals(Color.parseColor("#bccbdc"), Screens.row(overseas, 0, R.id.textView2).getCurrentTextColor());
    }

    @Test
    public void exitDialogYesStartsMainActivityAndCancelStays() {
        Screens.exitsToMainActivity(Robolectric.buildActivity(Overseas.class).setup().get());
    }
}
