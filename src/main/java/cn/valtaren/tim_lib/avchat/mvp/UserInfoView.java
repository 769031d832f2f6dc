/*
 * Callbacks UserInfoPresenter uses to deliver a profile, a profile error message or a chat request
 * record.
 */
package cn.valtaren.tim_lib.avchat.mvp;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.UserProfile;

public interface UserInfoView extends ActivityStateListener {
    void getUserSuccess(UserProfile userInfo);

    void getUserFailed(String msg);

    void getUsetIntimacy(ChatRequest info);
}
