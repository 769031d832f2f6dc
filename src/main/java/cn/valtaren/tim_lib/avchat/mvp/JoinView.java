/*
 * Callbacks JoinPresenter uses to deliver a profile, join information or an error message; when
 * join data is unusable, the timer id is 0 and both fees are null.
 */
package cn.valtaren.tim_lib.avchat.mvp;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dalretec.modellib.data.model.UserProfile;

public interface JoinView extends ActivityStateListener {
    void showUserInfo(UserProfile userInfo);

    void showUserError(String msg);

    void showJoinInfo(int timerId, String openFee, String watchFee);

    void showJoinError(String msg);
}
