// Stand-in for the Audience Network SDK (com.facebook.ads), an ad service that is not rebuilt here.
package com.facebook.ads;

import android.content.Context;

/**
 * A rewarded video. A load succeeds at once; showing a loaded video plays it to the end at once,
 * reporting it completed and then closed, after which a new load is needed.
 */
public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        }
    }

    /** Drops the loaded video and the listener. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
