// Stand-in for Facebook Audience Network's banner AdView. loadAd shows a placeholder (a solid bar of
// the ad size's height with the word "Ad") and tells the listener onAdLoaded at once; it never
// fails and makes no request.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        setOrientation(VERTICAL);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        if (destroyed) {
            return;
        }
        removeAllViews();
        int heightPx = Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        TextView bar = new TextView(getContext());
        bar.setText("Ad");
        bar.setGravity(Gravity.CENTER);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.rgb(0x42, 0x67, 0xB2));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        // Unlike the real SDK, which reports a load only after its network request, this stub
        // calls onAdLoaded before loadAd returns, so code after loadAd runs with the ad already
        // loaded.
        if (config != null && config.listener != null) {
            config.listener.onAdLoaded(this);
        }
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public static final class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }

    public static final class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
