/*
 * Helpers shared by the list-screen tests. list forces a measure and layout so RecyclerView binds
 * rows without a window; type, home and press act and then idle the main looper so posted work
 * finishes before any assertion.
 */
package com.zalleza.manningagenciesph;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What a user does on both list screens: lay out the list, type a search, press home and answer. */
final class Screens {
    static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.recyclerview);
        // Fixed 480 by 4000 pixels: only rows that fit get view holders, so far positions need a
        // scroll first.
        rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(4000, EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv;
    }

    /** Shrinks the list to one row and scrolls on, so that the row's view is bound to a later item. */
    static void scrollOff(RecyclerView rv, View row) {
        // With no view cache, a row that leaves the one-row window goes to the recycled pool, so
        // the scroll can reuse that view for a later position.
        rv.setItemViewCacheSize(0);
        rv.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(row.getHeight(), EXACTLY));
        rv.layout(0, 0, 480, row.getHeight());
        rv.scrollBy(0, 4000);
    }

    static TextView row(Activity activity, int position, int id) {
        // Calls list again, so the layout is redone first; a position with no bound view holder
        // gives null and throws here.
        return list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void type(Activity activity, String text) {
        activity.openOptionsMenu();
        ShadowLooper.idleMainLooper();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(text, false);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Gives the start of the only red foreground span, or -1 when there is none, more than one, or
     * one of another colour; text that is not Spanned throws on the cast.
     */
    static int redStart(TextView view) {
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans.length == 1 && spans[0].getForegroundColor() == android.graphics.Color.RED
                ? text.getSpanStart(spans[0]) : -1;
    }

    static AlertDialog home(Activity activity) {
        // Acts as a tap on the toolbar's Up button; the dialog is taken as the latest one
        // Robolectric saw shown.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The search keeps the names that hold the term, colours the match, and says so when none does. */
    static void searchFilters(Activity activity, String term, int matches) {
        type(activity, term);
        assertEquals(matches, list(activity).getAdapter().getItemCount());
        TextView first = row(activity, 0, R.id.textView);
        // Example: for a name Alpha Cebu Star and the term CEBU, the lowercased indexOf gives 6,
        // so the red span must start at 6.
        assertEquals(first.getText().toString().toLowerCase().indexOf(term.toLowerCase()), redStart(first));

        type(activity, "no such agency");
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals("No agency found", ShadowToast.getTextOfLatestToast());
    }

    /** Home asks before leaving: Cancel only closes the dialog, Yes (no ad loaded) starts MainActivity. */
    static void exitsToMainActivity(Activity activity) {
        AlertDialog dialog = home(activity);
        press(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancel must start nothing: getNextStartedActivity is null when no start was recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog = home(activity);
        // The message must match exactly, including its two trailing newlines.
        assertEquals("Are you sure you want to exit?\n\n",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        press(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
