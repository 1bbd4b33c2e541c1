// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: no ad server is
// reachable, so no ad ever loads. Only the members that the app calls.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
