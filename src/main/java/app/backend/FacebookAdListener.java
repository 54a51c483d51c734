/*
 * Receives ad SDK events for banner and interstitial ads and logs each with its ad kind and
 * placement id. For interstitials it also triggers a reload through the holder's manager after an
 * error or after the user dismisses the ad, so a fresh ad can be ready for the next show. Reloads
 * need both adType set to Interstitial and a holder assigned.
 */
package app.backend;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAdListener;

public class FacebookAdListener implements AdListener, InterstitialAdListener {

    /**
     * Stays null unless assigned, and while it is null no reload happens on error or dismissal.
     */
    public InterstitialHolder holder;
    /**
     * Defaults to Banner, so errors lead to no retry until this is set to Interstitial.
     */
    public AdType adType = AdType.Banner;

    public FacebookAdListener() {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("FacebookAdListener", "Facebook Ad error " + adType + " " + ad.getPlacementId());
        Log.e("FacebookAdListener", adError.getErrorMessage());

        if (adType == AdType.Interstitial) {
            if (holder != null) {
                try {
                    // Pauses the thread that delivered the callback for one second before
                    // reloading.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                holder.adManager.loadAd();
            }
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.i("FacebookAdListener", "Facebook Ad dismissed " + adType + " " + ad.getPlacementId());
        // A dismissed ad can't be shown again, so a new load begins here.
        if(holder!=null) {
            holder.adManager.loadAd();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.i("FacebookAdListener", "Facebook Ad clicked " + adType + " " + ad.getPlacementId());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.i("FacebookAdListener", "Facebook Ad loaded " + adType + " " + ad.getPlacementId());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.i("FacebookAdListener", "Facebook Ad displayed " + adType + " " + ad.getPlacementId());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.i("FacebookAdListener", "Facebook Ad impression " + adType + " " + ad.getPlacementId());
    }
}
