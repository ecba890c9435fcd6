// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api): loads, posted on the main thread, a
// placeholder reward video (an error when the code id is blank) that, shown, plays through
// (posted): shown, video complete, reward verified, closed. It is ready from load until shown.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

public class GMRewardAd {

    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;
    private GMAdEcpmInfo cached;
    private GMAdEcpmInfo shown;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        handler.post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(40006, "code id is blank"));
                return;
            }
            cached = new GMAdEcpmInfo(adUnitId, "0");
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return cached != null;
    }

    // The stand-in runs no bidding.
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() {
        return Collections.emptyList();
    }

    public GMAdEcpmInfo getBestEcpm() {
        return cached;
    }

    public List<GMAdEcpmInfo> getCacheList() {
        return cached == null ? Collections.emptyList() : Collections.singletonList(cached);
    }

    // The placeholder ad is loaded from no network.
    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        shown = cached;
        cached = null;
        handler.post(() -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(new RewardItem());
            listener.onRewardedAdClosed();
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return shown;
    }
}
