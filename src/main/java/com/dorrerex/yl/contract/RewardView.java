/*
 * View contract, extending ActivityStateListener, that receives a ReWard result.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dalretec.modellib.data.model.ReWard;

public interface RewardView extends ActivityStateListener {
    void showReward(ReWard result);
}
