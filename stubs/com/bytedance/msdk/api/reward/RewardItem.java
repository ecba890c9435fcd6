// Stand-in for the GroMore ad SDK (com.bytedance.msdk.api): a reward earned by watching. The
// stand-in has no server, so it carries no server-side verification data.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public class RewardItem {

    public Map<String, Object> getCustomData() {
        return null;
    }

    public boolean rewardVerify() {
        return true;
    }
}
