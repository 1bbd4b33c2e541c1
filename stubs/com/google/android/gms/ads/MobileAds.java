// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: no ad server is
// reachable, so no ad ever loads. Only the members that the app calls.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * The listener runs before initialize returns; the real SDK calls it later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing to set up without an ad network: initialisation completes at once.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
