/*
 * Each tap flips one row's expandableLayout, first recording the old visibility in a flag that
 * every row's listener shares through the adapter.
 */
package common.core.agencies;

import android.view.View;

import com.zalleza.manningagenciesph.Domestic;

/**
 * Opens a row's details when they are closed and closes them when open. The adapter's
 * expandedState keeps whether the last tapped row was open before the tap.
 */
public class AgencyClickListener implements View.OnClickListener {
    public Domestic.AgencyAdapter adapter;
    public Domestic.AgencyAdapter.AgencyViewHolder holder;

    public AgencyClickListener(Domestic.AgencyAdapter adapter, Domestic.AgencyAdapter.AgencyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Example: a closed row reads GONE, so the flag becomes false and the details turn
        // VISIBLE; the next tap stores true and hides them.
        adapter.expandedState = holder.expandableLayout.getVisibility() == View.VISIBLE;
        holder.expandableLayout.setVisibility(adapter.expandedState ? View.GONE : View.VISIBLE);
    }
}
