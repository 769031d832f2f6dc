/*
 * View contract taking a comment count, a BlogCommentInfo list and a start string, plus two
 * parameterless void callbacks.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.dynamic.BlogCommentInfo;

import java.util.List;

public interface DynamicCommentView extends MvpView {


    void showCommentCount(int count);

    void onCallStart(String  s);

    void onUsersUpdated(List<BlogCommentInfo> users);

    void getGravity();

    void getThemeRes();
}
