// Stand-in for the GDT ad SDK (com.qq.e): loads, posted on the main thread, a placeholder reward
// video (an error when the code id is blank) that, shown, plays through (posted): shown, video
// complete, reward, closed. A shown ad is no longer valid.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {

    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean valid;

    /**
     * The context and volumeOn are ignored here, whereas the real SDK uses volumeOn to start the
     * video with sound on or muted.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    // The stand-in has no server to verify rewards with.
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(4001, "code id is blank"));
                return;
            }
            valid = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return valid;
    }

    // The placeholder ad offers no app to download.
    public String getApkInfoUrl() {
        return null;
    }

    /**
     * The activity is ignored and no screen opens, and unlike the real SDK this stub never fires
     * onADClick.
     */
    public void showAD(Activity activity) {
        valid = false;
        handler.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", UUID.randomUUID().toString());
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
