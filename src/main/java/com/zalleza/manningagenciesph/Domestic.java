/*
 * Shows a searchable list of domestic shipping agencies that can switch between a light and a dark
 * theme; onCreate builds each entry as an Agency record with a name and a block of contact text.
 * onCreate reads the saved theme, fills the full list and binds it through the inner
 * AgencyAdapter. onQueryTextChange rebuilds the adapter from the names that contain the lowercased
 * query, and the floating button rebuilds it in the other theme while keeping whatever list the
 * current adapter holds. The query and darkMode fields are shared state: the adapter's binder
 * reads query to colour the matched part of each name red, and each view holder reads its
 * adapter's darkMode when it is created. Two interstitial ads are prepared in onCreate, and the
 * toolbar's home button asks for confirmation before it either shows the AdMob ad or opens
 * MainActivity.
 */
package com.zalleza.manningagenciesph;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import common.core.agencies.Agency;
import common.core.agencies.AgencyClickListener;
import common.core.agencies.DomesticAdLoadCallback;
import common.core.agencies.SpacingItemDecoration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registered as the SearchView's query listener in onCreateOptionsMenu, so the toolbar search box
 * calls onQueryTextChange and onQueryTextSubmit here.
 */
public class Domestic extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Both the search handler and the theme button replace this adapter rather than update it, so
     * code that needs the rows on screen must read this field when it needs them and not keep an
     * earlier reference.
     */
    public AgencyAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The complete list built in onCreate; searches always filter from this list, so clearing the
     * query brings every entry back.
     */
    public List<Agency> agencies;
    public Typeface typeface;
    /**
     * Created and told to load in onCreate, then released in onDestroy, which sets it back to
     * null.
     */
    public InterstitialAd interstitialAd;
    public RelativeLayout domesticLayout;
    /**
     * Only the home-button dialog reads this: when it is non-null, Yes shows this ad instead of
     * starting MainActivity.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    /**
     * onQueryTextChange always stores this in lower case, and the inner adapter's binder reads it
     * to find the span to highlight. It starts empty, and every name contains the empty string.
     */
    public String query = "";
    /**
     * Persisted under the key "isDark" in the "myPref" preferences. Each adapter and its view
     * holders take their own copy when built, so changing this field alone does not recolour rows.
     */
    public boolean darkMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android refuses window
        // features once content has been added; FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_domestic);

        // Initialize TypeFace
        typeface = Typeface.createFromAsset(getAssets(), "font/Roboto-Regular.ttf");
        Typeface typefaceLight = Typeface.createFromAsset(getAssets(), "font/Roboto-Light.ttf");

        // Set up the toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the support action bar lets getSupportActionBar() return it below,
        // and routes a tap on the home arrow to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);

        // Displaying home button in toolbar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Load the AdMob interstitial once initialization has completed
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus result) {
                // The AdMob load starts only from this callback, after the SDK reports that
                // initialization is complete.
                Domestic.loadInterstitialAd(Domestic.this);
            }
        });
        // The Facebook Audience Network interstitial starts loading at once and holds resources
        // until onDestroy calls destroy on it.
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.loadAd();

        // Declared final so the click listener below can change its icon and tint.
        final FloatingActionButton fab =  findViewById(R.id.fab);

        // The listener uses domesticLayout, which is assigned only further down in onCreate; this
        // works because no click can arrive before onCreate returns.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the theme. For example, a saved value of false becomes true, so the dark
                // branch runs and true is written back to the preferences below.
                darkMode = !darkMode;
                if(darkMode==true){
                    // Background, toolbar colour, button icon and button tint must match the
                    // identical branches after the preference read in onCreate, or the look after
                    // a toggle would differ from the look after a restart.
                    domesticLayout.setBackgroundColor(getResources().getColor(R.color.blackb));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#243447")));
                    fab.setImageResource(R.drawable.light_on);
                    fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c51f5d")));
                }else{
                    domesticLayout.setBackgroundColor(getResources().getColor(R.color.whiteb));
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1E88E5")));
                    fab.setImageResource(R.drawable.light_off);
                    fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1E88E5")));
                }

                // A new adapter is built rather than updating the old one, because row colours are
                // chosen only when a view holder is created. Existing holders would keep the
                // previous theme. It keeps the list that the old one showed, so a search stays.
                adapter = new AgencyAdapter(adapter.agencies, Domestic.this, darkMode);
                // During an active search the new adapter's filteredAgencies is filled from the
                // same list it displays, as onQueryTextChange does; getItemCount and the binder
                // read agencies, so the rows shown come from that list in both cases.
                if(!query.isEmpty()){
                    adapter.filteredAgencies = new ArrayList<>();
                    adapter.filteredAgencies.addAll(adapter.agencies);
                    // notify the adapter that its data changed
                    adapter.notifyDataSetChanged();
                }
                recyclerView.setAdapter(adapter);
                // The "isDark" key and "myPref" file must match the read
                // in onCreate. apply() writes in the background, so the value is not on disk yet
                // when this returns.
                SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isDark", darkMode);
                editor.apply();

            }
        });


      // Must be assigned before the theme branch below uses it and before any button click, since
      // the click handler paints it too.
      domesticLayout = findViewById(R.id.domestic);
      // A missing key gives false, so the first launch shows the light theme.
      darkMode = getApplicationContext().getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean("isDark", false);
      if(darkMode==true){

            domesticLayout.setBackgroundColor(getResources().getColor(R.color.blackb));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#243447")));
            fab.setImageResource(R.drawable.light_on);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#c51f5d")));
        }else{
            domesticLayout.setBackgroundColor(getResources().getColor(R.color.whiteb));
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1E88E5")));
            fab.setImageResource(R.drawable.light_off);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1E88E5")));
        }

        //Content for the domestic agencies
        agencies = new ArrayList<>();

        // Each add passes an index equal to the list's current size, so every call appends, and
        // indices 0 to 50 give 51 entries in this order. An index above the current size throws
        // IndexOutOfBoundsException, so an entry added mid-list needs an index no higher than the
        // size.
        agencies.add(0, new Agency("2GO Travel (Pasay City)",
                "Contact Details: 8th Floor Tower 1 Double Dragon Plaza, Macapagal Blvd. corner EDSA Extension, Pasay City 1302, Philippines\n" +
                        "Hotline:\u00a0(+632) 528.7777\n"+
                        "Mobile:\u00a00919.894.3926 (Smart), 0922.205.1963 (Sun), 0905.478.6596 (Globe)\n"+
                        "Email:\u00a0shipboard_training@2go.com.ph / careers@2go.com.ph"));

        agencies.add(1, new Agency("7107 Islands Management, Inc. (Makati City)",
                "THE PENINSULA MANILA AYALA TOWER,\n"+
                        "SHOP NO. 6 1226 MAKATI CITY, PHILIPPINES"));

        agencies.add(2, new Agency("Aleson Shipping (Zamboanga City)",
                "Main Office: 172 Veterans Ave., Zamboanga City\u00a0\n"+
                        "Tel # (062) 991-4258, 991-2687\u00a0\n"+
                        "Fax # (062) 991-2099\u00a0\n"+
                        "E-mail Address:\u00a0\n"+
                        "alesonzam@yahoo.com\u00a0"));

        agencies.add(3, new Agency("Archipelago Philippine Ferries Corporation (Muntinlupa City)",
                "6th Floor Unioil Center Bldg., Commerce Avenue corner Acacia Avenue Madrigal Business Park, Ayala Alabang, Muntinlupa City, 1780\n"+
                        "+6328429341/42\n"+
                        "customercare.apfc@fastcat.com.ph\n"+
                        "www.fastcat.com.ph"));

        agencies.add(4, new Agency("Asian Marine Transport Corp. (Super Shuttle RoRo) (Cebu City)",
                "38 Gorordo Avenue, Cebu, Philippines 6000\n"+
                        "Telephone:+63 32 4127688\n"+
                        "FAX:+63 32 4127688\n"+
                        "E-mail:\u00a0info@supershuttleroro.com / FOR CADETS amtc.cadets@supershuttleroro.com"));

        agencies.add(5, new Agency("ASIAN SHIPPING (Caloocan City)",
                "(ASIAN SHIPPING CORPORATION)\n"+
                        "88 C-3 Road, Dagat-Dagatan, Caloocan City 1400 Metro Manila\n"+
                        "\u00a0+63(02)2878915\n"+
                        "Phone +63(02)2878919, +63(02)2878920\n"+
                        "Email\u00a0asianshipcorp@yahoo.com\n"+
                        "Website\u00a0facebook.com/Asian-Shipping-Corporation-183189018471996/"));

        agencies.add(6, new Agency("Atlantis Azores Inc. (Puerto Galera)",
                "Sabang Beach, Puerto Galera Oriental Mindoro \u00a0\u00a0\n"+
                        "5360206\n"+
                        "+63 917 542 2369\n"+
                        "http://www.atlantishotel.com/py-atlantis-azores/"));

        agencies.add(7, new Agency("COKALIONG SHIPPING LINES (Cebu City)",
                "(COKALIONG SHIPPING LINES, INCORPORATED)\n"+
                        "Cokaliong Tower Building, S. Osmena Boulevard, North Reclamation Area, Cebu City 6000 Cebu\n"+
                        "\u00a0+63(32)2327211"));

        agencies.add(8, new Agency("Delta Fast Ferries (Dumaguete City)",
                "San Jose Street, Dumaguete City, Negros Oriental\n"+
                        "\u00a0+63(35)4201111"));

        agencies.add(9, new Agency("EB AZNAR SHIPPING CORPORATION (Cebu City)",
                "V. Guillas Street, Cebu City\n"+
                        "Cebu 6000, Philippines\n"+
                        "Telephone Numbers:\n"+
                        "+63 (32) 2380042\n"+
                        "+63 (32) 2326481\n"+
                        "Email Address:\n"+
                        "shipping.contact@mail.example"));

        agencies.add(10, new Agency("Ever Shipping Lines (Dipolog City)",
                "Rizal Ave Dipolog City Zamboanga Del Norte\u00a0\n"+
                        "\u00a0(065) 9910293\u00a0"));

        agencies.add(11, new Agency("F.J. Palacio Lines Inc. (Cebu City)",
                "Address:\u00a0Corner Mabini & Zulueta Streets, Cebu City\n"+
                        "Contact No.:\u00a0Main Office Telephone: (032) 255-4540, (032) 255-4538, (032) 254-4540 Passenger Telephone: (032) 254-6629, Freight: (032) 255-5492 Pier 1 Booking: (032) 253-7700"));

        agencies.add(12, new Agency("GABISAN SHIPPING LINES INC (Cebu City)",
                "V Sotto Street, Cebu City, Cebu\n"+
                        "\u00a0+63(32)2555335"));

        agencies.add(13, new Agency("George and Peter Lines, Inc. (Cebu City)",
                "PIER 2, GP BLDG., ARELLANO BLVD., CORNER V, GULLAS EXT., CEBU CITY,\u00a0\n"+
                        "(032) 254 5154\n" +
                        "(032) 254-5404, (032) 254-5154, (032) 254-6265 Fax: (032) 254-2102"));

        agencies.add(14, new Agency("Globalistics Philippines INC. (Quezon City)",
                "Unit 1806 West Trade Center, 132 West Avenue, Quezon City, Philippines\n" +
                        "Mon - Fri // 9:00am - 7:00pm\n" +
                        "(632)-3328283\n" +
                        "admin@globalisticsph.com"));

        agencies.add(15, new Agency("GOKAN FUNE INC.GENSAN (General Santos City)",
                "J. Catolico Street\u00a0\n"+
                        "9500 General Santos City\u00a0\n"+
                        "South Cotabato - Philippines\n"+
                        "032 4228336"));

        agencies.add(16, new Agency("GOLDEN STAR CARGO TRADE SHIPPING CORPORATION",
                "The Infinity, 25Th Street, Taguig City, Metro Manila\n"+
                        "\u00a0+63(2)4039205"));

        agencies.add(17, new Agency("Gothong Southern Shipping Lines (Cebu Office)",
                "Don Carlos A. Gothong Port Center, Quezon Boulevard NRA Pier 4, Cebu City, 6000, Cebu, Philippines\n"+
                        "Email: info@gothong.com\n"+
                        "Phone: +6332-231-7100"));

        agencies.add(18, new Agency("Gothong Southern Shipping Lines (Davao Office)",
                "Agusan National Road, Purok Buhisan Km 20 Tibungco, Davao, 8000, Davao, Philippines\n"+
                        "Phone: +63 977 730 6230\n"+
                        "Landline: N/A"));

        agencies.add(19, new Agency("Gothong Southern Shipping Lines (Manila Office)",
                "Citadel Building, 637 Bonifacio Drive Port Area, Brgy 653 Zone 68, Metro Manila, 1018, Philippines\n"+
                        "Phone: +63 917 557 6309\n"+
                        "Landline: +632-527-7315 loc. 124"));

        agencies.add(20, new Agency("ISLAND SHIPPING CORPORATION (Cebu City)",
                "Address:\u00a015-2 V. Sotto Street corner McArthur Boulevard, Cebu City, Cebu\n"+
                        "Phone:\u00a0(032) 422 6329"));

        agencies.add(21, new Agency("Jadestar Shipping Lines Incorporated (Mandaue City, Cebu)",
                "Address:\u00a02nd Floor Anistar Trading Building, E.O. Perez Street, corner Ouano Avenue, Subangdaku, Mandaue City, 6014 Cebu\n"+
                        "Phone:\u00a0(032) 345 0265"));

        agencies.add(22, new Agency("Jomalia Shipping Corporation (Mandaue City, Cebu)",
                "S. Albano St., Subangdaku\n"+
                        "Mandaue City 6014\n"+
                        "(032) 346 0421"));

        agencies.add(23, new Agency("KINSWELL SHIPPING LINES (Cebu City)",
                "(KINSWELL SHIPPING LINES, INCORPORATED)\n"+
                        "M J Cuenco Av, Cebu City 6000 Cebu\n"+
                        "\u00a0+63(32)4166220"));

        agencies.add(24, new Agency("Lite Shipping Corporation (Cebu City)",
                "14 G.L Lavilles Street, Cor M.J Cuenco Tinago Cebu City\n"+
                        "639778225483\n"+
                        "639989995483\n"+
                        "639253475483\n"+
                        "(032)255-1721\n"+
                        "info@liteferries.com.ph\n"+
                        "www.liteferries.com.ph"));

        agencies.add(25, new Agency("Lorenzo Shipping Corporation (Ermita, Manila)",
                "20th Floor Times Plaza Building U.N. Avenue\u00a0\n"+
                        "cor. Taft Avenue Ermita, Manila\n"+
                        "(632) 567.2180\n"+
                        "(632) 567.2030 | 567.2031\n"+
                        "info@lorenzoshipping.com"));

        agencies.add(26, new Agency("Maayo Shipping, Inc. (Negros Oriental)",
                "Address:\u00a0San Jose, 6202 Negros Oriental\n"+
                        "Phone:\u00a00917 710 7080\n"+
                        "(035) 417-0280, (035) 419-6023"));

        agencies.add(27, new Agency("MAJESTIC SHIPPING (Caloocan City)",
                "(MAJESTIC SHIPPING CORPORATION)\n"+
                        "Unit B, Corfbec Building, Blk. 3 L8 C4 Road, Kaunlaran Village, Caloocan City 1409 Metro Manila\n"+
                        "\u00a0+63(2)3328403"));

        agencies.add(28, new Agency("Maypalad Shipping Corporation (Cebu City)",
                "Serging Osmena Bldg., corner V. Sotto Street, Cebu City\n"+
                        "\u00a0(+63) (32) 416-6881 / (+63) (32) 253-5435 / (+63) (32) 412-6882." ));

        agencies.add(29, new Agency("Medallion Transport, Inc. (Cebu City)",
                "(Main) Pier 3 & Pier 4\u00a0Cebu City, 6000\u00a0\n"+
                        "(032) 414-1165 / 416-6300 Bato: (053) 568-0100 Ubay: 0923-510-9942 / 0917-539-9994 Maasin: (053) 570-9042 / 0922-6886499 Sorsogon: 0933-655-6717 / 0917-539-9994\n"+
                        "(032) 412 - 1121"));

        agencies.add(30, new Agency("Meridian Shipping & Container Carrier Inc. (Tondo, Manila)",
                "Address:\u00a01915 Capulong Street Cor. Juan Luna, Tondo, Manila, Philippines\n"+
                        "Trunkline:\u00a0(02) 254.4138; (02) 256.9522\n"+
                        "Mobile:\n"+
                        "Globe - 0917-896-1777\n"+
                        "Smart - 0918-821-7888\n"+
                        "Email:\u00a0info@meridiancargo.com.ph\u00a0//\u00a0csr.meridian@gmail.com"));

        agencies.add(31, new Agency("Montenegro Shipping Lines Incorporated (Batangas City)",
                "2/F, Ppa Admin Building, Batangas City 4200 Batangas\n"+
                        "(63) (43) 723-8989 (TRUNKLINE connecting to all departments) Reservation, Travel & Tours : (043) 723-6980 / 723-8294"));

        agencies.add(32, new Agency("Moreta Shipping Lines (Pier 16 Manila)",
                "Manila Pier 16\n"+
                        "information@moretashipping.com (02) 546-8987, (02) 542-4793, 0998-855-0762, 0917-773-5986, 0923-723-9915\n"+
                        "roxasmoreta2018@yahoo.com 0920-964-2067 / moretabacolod@yahoo.com.ph 0998-571-6211 / \n"+
                        "moretacdo@yahoo.com 0917-587-3828, 0917-772-4314, 0925-700-9207/ \n"+
                        "moretapalawanpier11@gmail.com 0935-669-0002 / moreta.iloilo@yahoo.com.ph 0922-885-4621\n"+
                        "moretacebu@yahoo.com (032) 256-2894, 0917-657-3395, 0908-887-7807, 0925-727-8531"));

        // The second argument appears as plain text in the details line, so it may hold a note
        // instead of contact data.
        agencies.add(33, new Agency("Negros Navigation Company Inc","Merged with 2GO"));

        agencies.add(34, new Agency("Ocean Fast Ferries, Inc. (Cebu City)",
                "Pier 1, Cebu Pier Area, Cebu City, Cebu Philippines\n"+
                        "Tel Nos:\u00a0+63(32)255 7560\n"+
                        "+63 (32) 255 0115\n"+
                        "0917 638 0000\n"+
                        "customerservice@oceanjet.net"));

        agencies.add(35, new Agency("Ocean Transport Group of Companies Inc. (Mandaue City, Cebu)",
                "Plaridel St., Ouano Wharf, Centro, Mandaue City.\n"+
                        "Tel. Nos\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0: (032) 344-2332, 344-2366, 344-1525,\u00a0\u00a0344-2624, 344-2476\n"+
                        "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0: (032) 344-0012, 236-6045, 346-3923, 420-2925,\n"+
                        "Telefax No.\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0: (032) 420-2926\n"+
                        "MANILA BRANCH:\n" +
                        "MSW Area, Pier 18, North Harbour, Tondo, Manila.\n"+
                        "Tel Nos.\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0: (02) 254-0717, 254-3245"));

        agencies.add(36, new Agency("Oceanic Container Lines Inc. (Tondo, Manila)",
                "606A Raxabago Street, Tondo Manila \n"+
                        "02-790-1230\n"+
                        "JM Ceniza Cor. A. Soriano Ave., Centro, Mandaue City, Cebu\n"+
                        "(032) 505-6091\n"+
                        "2/F, J & T Catche Carrier Corporate Building, KM. 13, Panacan Davao City\n"+
                        "(082) 227-4833 / (082) 255 3200\n"+
                        "gensan@oceanic.ph / iloilo@oceanic.ph / davao@oceanic.ph / bacolod@oceanic.ph / zamboanga@oceanic.ph / cagayandeoro@oceanic.ph / cebu@oceanic.ph / dumaguete@oceanic.ph / dumaguete@oceanic.ph / palawan@oceanic.ph / tacloban@oceanic.ph / tagbilaran@oceanic.ph / ormoc@oceanic.ph / ozamis@oceanic.ph"));

        agencies.add(37, new Agency("PETROLIFT INC. / Translift Ship Management Inc. (Muntinlupa City)",
                "6th Floor Mapfre Insular Corporate Center,\n"+
                        "Madrigal Business Park I, 1220 Acacia Avenue,\n"+
                        "Ayala Alabang, Muntinlupa City,\n"+
                        "Philippines 1780\n"+
                        "Telephone Nos.:\n"+
                        "(632) 772-8009 to 14\n"+
                        "Fax Nos.:\n"+
                        "(632) 772-8003 to 04\u00a0"));

        // Search matches anywhere in the name, so the bracketed text lets a query for either city
        // find this entry.
        agencies.add(38, new Agency("Philippine Span Asia Carrier Corporation (Formerly Sulpicio Lines) (Binondo, Manila) (Cebu City)",
                "415 San Fernando St, Binondo, Manila, Metro Manila\n"+
                        "(02) 2419801-05\n"+
                        "info@spanasiacarrier.com\n"+
                        "DON SULPICIO GO BUILDING, SULPICIO GO ST., CEBU CITY\n"+
                        "(032) 2325361 / (032) 2327159"));

        agencies.add(39, new Agency("Roble Shipping Inc. (Cebu City)",
                "Address:\u00a0E.S. Baclig. T. Padilla Extension, North Reclamation Area\n"+
                        "Phone:\u00a0(032) 419-1190 to 95 & (032) 260-1921 to 23\n"+
                        "Email:\u00a0inquiry@robleshipping.com\n"+
                        "Working Days/Hours:\u00a0Mon-Sun : 7:30AM to 5:30PM"));

        agencies.add(40, new Agency("Seaborne Shipping Corporation (Tondo, Manila)",
                "Pier 18 vitas Tondo,Manila Philippines\n"+
                        "Turn right before shell beside Sm Hypermarket\n"+
                        "\u00a0(02) 521 8588\n"+
                        "\u00a0(02) 245 5564\n"+
                        "\u00a0(02) 245 5479\n"+
                        "\u00a0(02)945 4966\n"+
                        "\u00a0seaborneshippinglinesinc@yahoo.com"));

        agencies.add(41, new Agency("Shogun Ships Co., Inc (Pasig City)",
                "\u00a02601 Antel Global Corporate Center, Julia Vargas Ave., Ortigas Center, Pasig City Philippines\n"+
                        "\u00a0(+02) 4709428 / 4709419 / 4709427 / 5705618"));

        agencies.add(42, new Agency("SRN Fast Seacrafts, Inc./\u00a0Weesam Express (Cebu City)",
                "Pier 4 North Reclamation Area, Cebu City\n"+
                        "(032) 412-9562 or 231-7737 | 09228660347 | 09177104967\n"+
                        "Tagbilaran City (038) 501-8223 | 09228660336\n"+
                        "Ilo-Ilo City (033) 337-3282 | 09228660338\n"+
                        "Bacolod City: (034) 709-0830 | (034) 433-9125 | 09228200270\n"+
                        "Zamboanga City: (062) 992-3986 | 09228444506"));

        // Search looks only at names, never at the details text, so an entry whose name lacks a
        // place is found only by the words in its name.
        agencies.add(43, new Agency("Starhorse Shipping lines", "(042)710-7403 or 09485480767"));

        agencies.add(44, new Agency("Starlite Ferries Inc. (Batangas City)",
                "Rizal Avenue Corner P. Dandan St. Batangas City\n"+
                        "+63 (043) 723 9965\n"+
                        "info@starliteferries.com\n"+
                        "www.starliteferries.com"));

        agencies.add(45, new Agency("SuperCat Fast Ferry Corporation (SFFC) (Cebu City)",
                "Pier 4, North Reclamation Area\n"+
                        "Cebu City, Philippines\n"+
                        "Trunklines:\n"+
                        "(+63 32) 233-7000 (Cebu)\n"+
                        "(+63 2) 528-7000 (Manila)\n"+
                        "https://www.SuperCat.com.ph\n"+
                        "SuperCat-Customercare@2go.com.ph"));

        agencies.add(46, new Agency("TMS SHIP AGENCIES, INC. (Malate, Manila)",
                "8th Floor Carolina Building\n"+
                        "2106 Madre Ignacia Street\n"+
                        "Malate, Manila, Philippines\n"+
                        "Tel No. (632) 526-5996\n"+
                        "Fax Nos. (632) 525-0016 / 525-0080\n"+
                        "Telex No. 64004 TMS PN\n"+
                        "tmsship@info.com.ph,\u00a0crew.contact@mail.example"));

        agencies.add(47, new Agency("Trans-Asia Shipping Lines (Cebu City)",
                "Trans-Asia Bldg. Osmena Blvd. cor. M.J Cuenco Avenue, Cebu City 6000 from 09:00\u00a0AM - 05:00 PM\n"+
                        "For Seabased positions\n"+
                        "transasia.crewing@gmail.com\n"+
                        "(032) 254-6491 loc. 208 / 0917-631-5002\n"+
                        "https://www.facebook.com/tasli.crewing"));

        agencies.add(48, new Agency("UNISHIP INC. (Intramuros, Manila)",
                "Head Office:\n"+
                        "3F ECJ Building Real St. Intramuros Manila, Philippines 1002.\n"+
                        "Email:\u00a0info@uniship.com.ph\n"+
                        "Trunkline:\u00a0+632-7175230"));

        agencies.add(49, new Agency("Vicenta Garcia Lines (Bohol)",
                "Address:\u00a0CPG Ave., Poblacion, Talibon, Bohol\n"+
                        "Contact No.:\u00a0Cebu: (032) 416-6226 (038) 516-1021 (038) 515-0294"));

        // The last index, so the list built here holds 51 entries.
        agencies.add(50, new Agency("WEST OCEAN LINES & TRANSPORT (Cebu City)",
                "(WEST OCEAN LINES & TRANSPORT, INCORPORATED)\n"+
                        "8 JL Briones Avenue, Cebu City, Cebu\n"+
                        "\u00a0+63(32)4106396"));

        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so it
        // can skip a full relayout of itself when rows change.
        recyclerView.setHasFixedSize(true);

        // Built with the saved darkMode so the first holders get the right colours; the adapter
        // keeps a reference to the list it is given.
        adapter = new AgencyAdapter(agencies, this, darkMode);
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llManager);
        recyclerView.setAdapter(adapter);

        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.margin_cardview);
        // Added only once; decorations belong to the RecyclerView and not to the adapter, so they
        // keep applying after later setAdapter calls.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so typeface is already set when it is applied to the search text
        // below.
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchMenu = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchMenu.getActionView();
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        // Looks up the searchable configuration for this activity's own component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // search_src_text is the text field inside the AppCompat SearchView; its text and hint are
        // set to white so they can be read on the toolbar.
        TextView searchEdittext = searchView.findViewById(R.id.search_src_text);
        searchEdittext.setTextColor(Color.parseColor("#ffffff"));
        searchEdittext.setHintTextColor(Color.parseColor("#ffffff"));
        searchEdittext.setHint("Search");
        searchEdittext.setTypeface(typeface);
        // From here on, every change to the search text calls onQueryTextChange.
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }



    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy, and the field is set to null so that no
        // later code reaches the released ad.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }


    /**
     * A raw RecyclerView.Adapter, so onBindViewHolder receives a plain ViewHolder and casts it;
     * the cast holds because all holders come from onCreateViewHolder. As an inner class, it reads
     * the activity's query and typeface fields.
     */
    public class AgencyAdapter extends RecyclerView.Adapter {
        public List<Agency>agencies;
        /**
         * The search handler and the theme button fill this with the same entries as agencies when
         * they build an adapter during a search; getItemCount and onBindViewHolder read agencies.
         */
        public ArrayList<Agency>filteredAgencies;
        public Context context;
        public Boolean expandedState = false;
        public boolean darkMode = false;

        /**
         * Stores the list it is given, not a copy, so when the theme button passes
         * adapter.agencies to a new adapter, both adapters share one list.
         */
        public AgencyAdapter(List<Agency> agencies, Context context, boolean darkMode) {
            this.agencies = agencies;
            this.context = context;
            this.darkMode = darkMode;
        }


        @Override
        public AgencyAdapter.AgencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_domestic, parent, false);
            // Each holder gets its click listener here once, built with this adapter and the
            // holder, and not again on each bind.
            final AgencyViewHolder viewHolder = new AgencyViewHolder(view);
            //set up on click listener here.
            view.setOnClickListener(new AgencyClickListener(this, viewHolder));

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            AgencyViewHolder agencyViewHolder = (AgencyViewHolder) holder;
            // Name and details come from agencies at the same position, the list whose size
            // getItemCount reports.
            agencyViewHolder.titleView.setText(this.agencies.get(position).name);
            agencyViewHolder.addressView.setText(this.agencies.get(position).details);
            // A recycled row may have been opened for another agency, so each bind starts closed.
            agencyViewHolder.expandableLayout.setVisibility(View.GONE);
            // fade_scale is set on the row container at every bind, so it plays for rows scrolled
            // into view as well as for rows shown first.
            agencyViewHolder.container.setAnimation(AnimationUtils.loadAnimation( context, R.anim.fade_scale));

            // Lowercased with the default locale for comparison against query, which
            // onQueryTextChange already lowercased.
            String lowerName = this.agencies.get(position).name.toLowerCase(Locale.getDefault());

            // Highlight the part of the name that matches the search query
            if (lowerName.contains(query)) {
                // Only the first occurrence is coloured. For example, with the name "Abc Ships"
                // and the query "ship", lowerName is "abc ships", startPos is 4 and endPos is 8,
                // so "Ship" turns red. With an empty query, startPos and endPos are both 0 and the
                // span covers nothing.
                int startPos = lowerName.indexOf(query);
                int endPos = startPos + query.length();
                // The span is built on the text just set, so the red part keeps the name's
                // original capitals.
                Spannable spanText = Spannable.Factory.getInstance().newSpannable(agencyViewHolder.titleView.getText());

               spanText.setSpan(new ForegroundColorSpan(Color.RED), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                agencyViewHolder.titleView.setText(spanText);
            }
        }


        @Override
        public int getItemCount() {
            // The row count follows agencies, the list this adapter was built with.
            return agencies.size();
        }

        /**
         * Created only by onCreateViewHolder. As an inner class of the adapter, its darkMode reads
         * the adapter's field, not the activity's.
         */
        public class AgencyViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public TextView addressView;
            public LinearLayout container;
            public CardView cardView;
            public  RelativeLayout expandableLayout;


            public AgencyViewHolder(View v) {

                super(v);

                expandableLayout = v.findViewById(R.id.expandableLayout);
                titleView = v.findViewById(R.id.textView);
                // typeface is the activity's field set in onCreate; it is applied once per holder,
                // not on each bind.
                titleView.setTypeface(typeface);
                addressView = v.findViewById(R.id.textView2);
                addressView.setTypeface(typeface);
                container = v.findViewById(R.id.domestic);
                cardView = v.findViewById(R.id.cv);
                // In light mode nothing is set here, so the row keeps the colours from
                // item_domestic; a dark holder stays dark until a new adapter replaces it.
                if (darkMode) {
                    container.setBackgroundResource(R.drawable.darkb);
                    cardView.setBackgroundResource(R.drawable.darkb);
                    titleView.setTextColor(Color.parseColor("#bccbdc"));
                    addressView.setTextColor(Color.parseColor("#bccbdc"));
                }

            }
        }
    }


    @Override
    public boolean onQueryTextChange(String newText) {
        query = newText.toLowerCase();

        final List<Agency> filteredModelList = new ArrayList<>();
        for (Agency agency : agencies) {
            final String text = agency.name.toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(agency);
            }
        }

        // A new adapter and a new layout manager on each keystroke mean the list is redrawn from
        // the top with new holders; the item decoration added in onCreate stays on the
        // RecyclerView.
        adapter = new AgencyAdapter(filteredModelList, Domestic.this, darkMode);
        LinearLayoutManager llManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llManager);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // When something matches, the method stores the matches in filteredAgencies and returns
        // true. When nothing matches, it shows a toast and returns false, and the empty list is
        // already on screen by then.
        if(filteredModelList.size() > 0){
            adapter.filteredAgencies = new ArrayList<>();
            adapter.filteredAgencies.addAll(filteredModelList);
            adapter.notifyDataSetChanged();
            return true;
        }else{
            Toast.makeText(this, "No agency found", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                AlertDialog.Builder builder = new AlertDialog.Builder(Domestic.this, R.style.dAppCompatAlertDialogStyle);
                builder.setMessage("Are you sure you want to exit?\n\n");
                // Not cancelable, so pressing back or tapping outside does not close the dialog;
                // one of the two buttons must be pressed.
                builder.setCancelable(false);

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // When admobInterstitialAd has been set, the Yes button hands off to it.
                        // Otherwise it starts MainActivity directly, so Yes always leads somewhere.
                        if (admobInterstitialAd != null) {
                            // This branch does not start MainActivity itself.
                            admobInterstitialAd.show(Domestic.this);

                        } else {
                            // This activity is not finished, so it stays on the back stack under
                            // MainActivity.
                            Intent i = new Intent(Domestic.this.getApplicationContext(), MainActivity.class);
                            startActivity(i);
                            Log.d("Admob", "The interstitial ad wasn't ready yet.");
                        }
                    }
                });
                // AlertDialog buttons close the dialog on their own, so this empty handler just
                // dismisses it and leaves the user on this screen.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                builder.create().show();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static and given the activity, so the initialization callback can pass Domestic.this; the
     * log line is written each time a load starts.
     */
    public static void loadInterstitialAd(Domestic domestic) {
        Log.d("Admob", "The interstitial ad wasn't ready yet.");
        // Each call sends a fresh AdRequest, and the result goes to a new DomesticAdLoadCallback
        // that holds this same activity.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(domestic, "YOUR_ADMOB_INTERSTITIAL_UNIT_ID", new AdRequest.Builder().build(), new DomesticAdLoadCallback(domestic));
    }
}
