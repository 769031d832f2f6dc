/*
 * Callbacks through which ConversationOptionsPresenter reports setting or removing a close friend:
 * the ApiResult on success, a message on failure.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.ApiResult;

public interface ConversationOptionsView extends MvpView {
    void onSetCloseFriendSuccess(ApiResult apiResult);

    void onSetCloseFriendError(String message);

    void onRemoveCloseFriendSuccess(ApiResult apiResult);

    void onRemoveCloseFriendError(String message);
}
