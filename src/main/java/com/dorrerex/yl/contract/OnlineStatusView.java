/*
 * View contract with an online-status callback and a user-detail callback carrying an int status.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.TPUserInfo;

public interface OnlineStatusView extends MvpView {
    void showOnlineStatus();

    void showUserDetail(int status,TPUserInfo userInfo);
}
