package com.zalleza.manningagenciesph;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverseasTest {
    @Test
    public void listsAgenciesAndTapOpensAndClosesDetails() {
        Overseas overseas = Robolectric.buildActivity(Overseas.class).setup().get();
        RecyclerView rv = Screens.list(overseas);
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

        row.performClick();
        Screens.scrollOff(rv, row);
        assertEquals(View.GONE, details.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndColoursTheMatch() {
        Overseas overseas = Robolectric.buildActivity(Overseas.class).setup().get();
        Screens.type(overseas, "MARITIME");
        assertEquals(2, Screens.list(overseas).getAdapter().getItemCount());
        TextView first = Screens.row(overseas, 0, R.id.textView);
        assertEquals(first.getText().toString().toLowerCase().indexOf("maritime"), Screens.redStart(first));

        Screens.type(overseas, "no such agency");
        assertEquals(0, Screens.list(overseas).getAdapter().getItemCount());
        assertEquals("No agency found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedDarkChoiceOpensRowsAndPageDark() {
        RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE)
                .edit().putBoolean("isDark", true).commit();
        Overseas overseas = Robolectric.buildActivity(Overseas.class).setup().get();
        assertEquals(overseas.getResources().getColor(R.color.blackb),
                ((ColorDrawable) overseas.rootLayout.getBackground()).getColor());
        assertEquals(Color.parseColor("#243447"),
                ((ColorDrawable) overseas.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(Color.parseColor("#bccbdc"), Screens.row(overseas, 0, R.id.textView2).getCurrentTextColor());
    }

    @Test
    public void exitDialogYesStartsMainActivityAndCancelStays() {
        Screens.exitsToMainActivity(Robolectric.buildActivity(Overseas.class).setup().get());
    }
}
