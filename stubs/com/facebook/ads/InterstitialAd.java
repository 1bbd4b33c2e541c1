// Stand-in for the Facebook Audience Network SDK, which no registry here serves: no ad server is
// reachable, so loadAd() never brings an ad. Only the members that the app calls.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    /**
     * Does nothing here; the real SDK's destroy releases the ad's resources.
     */
    public void destroy() {
    }
}
