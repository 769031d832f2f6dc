/*
 * Chat screen view contract that redeclares the base tip callbacks for text or a resource id.
 */
package com.dorrerex.yl.chat;

import com.dorrerex.baselibs.base.mvp.view.MvpView;

public interface ChatView extends MvpView {
    @Override
    void onTipMsg(String msg);

    @Override
    void onTipMsg(int id);

}
