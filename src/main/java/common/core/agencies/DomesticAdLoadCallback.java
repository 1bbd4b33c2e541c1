/*
 * Passed to the interstitial load, it only writes Domestic.admobInterstitialAd, so whichever
 * result arrives last decides what the exit dialog finds.
 */
package common.core.agencies;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.zalleza.manningagenciesph.Domestic;

/**
 * Keeps a loaded interstitial in the activity's admobInterstitialAd, which the exit dialog shows;
 * a failed load leaves it null, so the dialog starts MainActivity instead.
 */
public class DomesticAdLoadCallback extends InterstitialAdLoadCallback {
    public Domestic domestic;

    public DomesticAdLoadCallback(Domestic domestic) {
        this.domestic = domestic;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        domestic.admobInterstitialAd = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure also drops any ad kept from an earlier load, since the field is overwritten
        // rather than left alone.
        domestic.admobInterstitialAd = null;
    }
}
