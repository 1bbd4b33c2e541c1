/*
 * Shows a searchable list of four overseas manning agencies, where tapping a card opens or closes
 * its office line. onCreate loads the font and the stored dark-mode flag, builds the fixed item
 * list and attaches an adapter. The adapter and its holders read the activity's typeface and
 * searchQuery fields directly, so both must be set before any bind. Each change to the search text
 * builds a filtered list and swaps in a new adapter, whose bind colours the matched text. The
 * toolbar's up arrow asks for confirmation, then shows an interstitial ad or returns to
 * MainActivity.
 */
package com.zalleza.manningagenciesph;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.OverseasItem;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Overseas extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Loaded in onCreate and shared by the search box and every item holder.
     */
    public Typeface typeface;

    public RelativeLayout rootLayout;

    /**
     * Lowercased query shared with the adapter's bind. It starts empty, which every name contains,
     * so the full list shows before the first search.
     */
    public String searchQuery = "";

    /**
     * Checked for null on exit; when null, the exit starts MainActivity instead.
     */
    public InterstitialAd interstitialAd;

    /**
     * Passed to every new adapter so that filtered lists keep the same colours.
     */
    public boolean darkThemeEnabled = false;

    public RecyclerView recyclerView;

    /**
     * Full list; every filter runs against it, so clearing the query brings back all entries.
     */
    public List<OverseasItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseas);

        // Set before the adapter below, whose holders read it.
        typeface = Typeface.createFromAsset(getAssets(), "font/Roboto-Regular.ttf");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        rootLayout = findViewById(R.id.rootLayout);
        // Only read here: the choice is made with Domestic's button.
        darkThemeEnabled = isDarkMode();
        if (darkThemeEnabled) {
            rootLayout.setBackgroundColor(getResources().getColor(R.color.blackb));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#243447")));
        }

        // The name is what the search matches; the description fills the expandable part of the
        // card.
        items = new ArrayList<>();
        items.add(new OverseasItem("Magsaysay Maritime Corporation (Manila)",
                "Office: Ermita, Manila, Philippines"));
        items.add(new OverseasItem("Philippine Transmarine Carriers, Inc. (Paranaque City)",
                "Office: Paranaque City, Philippines"));
        items.add(new OverseasItem("NYK-FIL Ship Management, Inc. (Intramuros, Manila)",
                "Office: Intramuros, Manila, Philippines"));
        items.add(new OverseasItem("Bright Maritime Corporation (Manila)",
                "Office: Manila, Philippines"));

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new OverseasAdapter(items, this, darkThemeEnabled));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        // Links the search widget to the searchable configuration registered for this activity.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        TextView searchTextView =
            searchView.findViewById(R.id.search_src_text);

        searchTextView.setTextColor(Color.parseColor("#ffffff"));

        searchTextView.setHintTextColor(Color.parseColor("#ffffff"));

        searchTextView.setHint("Search");

        searchTextView.setTypeface(typeface);

        // Sends each edit of the search text to onQueryTextChange.
        searchView.setOnQueryTextListener(this);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Only the up arrow gets the dialog, but every item, this one included, still goes to
        // super, whose result is returned.
        if (itemId == android.R.id.home) {

            AlertDialog.Builder builder = new AlertDialog.
                    Builder(this, R.style.dAppCompatAlertDialogStyle).
                    setMessage("Are you sure you want to exit?\n\n").
                    setCancelable(false).
                    setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            if (interstitialAd != null) {

                                interstitialAd.show(Overseas.this);

                            } else {

                                startActivity(new Intent(getApplicationContext(), MainActivity.class));

                                Log.d("Admob", "The interstitial ad wasn't ready yet.");

                            }

                        }
                    }).
                    setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

                        // Cancel only lets the dialog close itself.
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            builder.create().show();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the private "myPref" store and returns false when "isDark" has never been written.
     */
    public final boolean isDarkMode() {

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences(
            "myPref", Context.MODE_PRIVATE);

        return sharedPref.getBoolean("isDark", false);

    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored first: the adapter's bind reads it to colour the match.
        searchQuery = newText.toLowerCase(Locale.getDefault());

        // Matches on name only and ignores case. For example, "maritime" keeps Magsaysay Maritime
        // and Bright Maritime, which is 2 of the 4 items.
        List<OverseasItem> filtered = new ArrayList<>();
        for (OverseasItem item : items) {
            if (item.name.toLowerCase(Locale.getDefault()).contains(searchQuery)) {
                filtered.add(item);
            }
        }
        // A new adapter is built on each edit, so getItemCount and every bind see only the
        // filtered list.
        recyclerView.setAdapter(new OverseasAdapter(filtered, this, darkThemeEnabled));

        // An empty result shows a toast on each edit and returns false; any match returns true.
        if (filtered.isEmpty()) {
            Toast.makeText(this, "No agency found", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Returning false leaves submission to SearchView's default handling, since filtering
        // already happens as the text changes.
        return false;

    }

    /**
     * An inner, non-static class, so binds and holders can read the activity's searchQuery and
     * typeface.
     */
    public class OverseasAdapter extends RecyclerView.Adapter {

        public ArrayList<OverseasItem> itemList;

        /**
         * Shared by all holders. Each tap overwrites it with whether the tapped card was open
         * before the tap.
         */
        public Boolean expandedState = false;

        public boolean darkMode = false;

        /**
         * The list shown, either the full items or a filtered copy. All counts and binds index
         * into it.
         */
        public List<OverseasItem> items;

        public Context context;


        public OverseasAdapter(List<OverseasItem> items, Context context, boolean isDarkMode) {

            this.items = items;

            this.context = context;

            this.darkMode = isDarkMode;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

            View view = inflater.inflate(R.layout.item_overseas, viewGroup, false);

            final ItemViewHolder holder = new ItemViewHolder(view);

            // Tapping an item shows or hides its expandable details
            view.setOnClickListener(v -> {

                // An open card gives true and is hidden. A closed card gives false and is opened.
                expandedState = holder.expandableLayout.getVisibility() == View.VISIBLE;

                holder.expandableLayout.setVisibility(expandedState ? View.GONE : View.VISIBLE);

            });

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            // The text is reset on every bind, so a highlight left from an earlier item on a
            // recycled holder is replaced before a new span is added. Its details start closed.
            holder.textView.setText(items.get(position).name);
            holder.textView2.setText(items.get(position).description);
            holder.expandableLayout.setVisibility(View.GONE);

            // A fresh fade_scale animation is attached on every bind, including rebinds of
            // recycled holders.
            holder.overseasLayout.setAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_scale));

            String lowerName = items.get(position).name.toLowerCase(Locale.getDefault());

            // Highlight the part of the name that matches the current search query
            if (lowerName.contains(searchQuery)) {

                // Only the first occurrence is coloured. For example, query "man" on "nyk-fil ship
                // management, inc. (intramuros, manila)" gives startPos 13 and endPos 16, inside
                // "management", and "manila" stays plain.
                int startPos = lowerName.indexOf(searchQuery);

                int endPos = startPos + searchQuery.length();

                // Wraps the name just set, so the span goes on a copy of the text without any
                // older colouring.
                Spannable spanText = Spannable.Factory.
                        getInstance().
                        newSpannable(holder.textView.getText());

                spanText.setSpan(
                        new ForegroundColorSpan(Color.RED),
                        startPos,
                        endPos,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                holder.textView.setText(spanText);

            }

        }

        @Override
        public int getItemCount() {

            // The size of the list given at construction, so a filtered adapter reports only its
            // matches.
            return items.size();

        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout expandableLayout;

            public TextView textView;

            public TextView textView2;

            public LinearLayout overseasLayout;

            public CardView cardView;

            /**
             * Dark colours are set once, when the holder is created, not on each bind. This holds
             * because darkMode is fixed for the whole life of an adapter.
             */
            public ItemViewHolder(View itemView) {

                super(itemView);

                expandableLayout = itemView.findViewById(R.id.expandableLayout);

                textView = itemView.findViewById(R.id.textView);

                // Uses the outer activity's typeface, which must already be loaded when the first
                // holder is created.
                textView.setTypeface(typeface);

                textView2 = itemView.findViewById(R.id.textView2);

                textView2.setTypeface(typeface);

                overseasLayout = itemView.findViewById(R.id.overseas);

                cardView = itemView.findViewById(R.id.cv);

                if(darkMode) {

                    overseasLayout.setBackgroundResource(R.drawable.darkb);

                    cardView.setBackgroundResource(R.drawable.darkb);

                    textView.setTextColor(Color.parseColor("#bccbdc"));

                    textView2.setTextColor(Color.parseColor("#bccbdc"));

                }

            }

        }

    }

}
