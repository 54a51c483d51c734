/*
 * Loads and shows a single full-screen ad and uses the same listener for every load.
 * interstitialAd must be assigned before loadAd or showAd is called.
 */
package app.backend;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

public class InterstitialAdManager {
    public InterstitialAd interstitialAd;
    public FacebookAdListener listener;

    public static final InterstitialAdManager instance=new InterstitialAdManager();



    public InterstitialAdManager() {
        listener= new FacebookAdListener();
    }

    public boolean loadAd() {
        Log.d("FacebookInterstitial","Facebook Ad Loading interstitial...");
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        // Returns true as soon as the load is requested, whatever the later outcome; the result
        // arrives through the listener.
        return true;
    }

    public void showAd(){
        // Only a loaded ad that hasn't expired is shown. The next one starts loading straight
        // after.
        if (!interstitialAd.isAdLoaded()) {
            Log.d("FacebookInterstitial","Facebook Ad No interstitial loaded...");
            return;
        }
        if (interstitialAd.isAdInvalidated()) {
            Log.d("FacebookInterstitial","Facebook Ad Interstitial expired...");
            return;
        }
        interstitialAd.show();
        loadAd();
    }

}
