/*
 * View contract extending ActivityStateListener with a single refreshPage callback.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.ActivityStateListener;

public interface DynamicCommentListView extends ActivityStateListener {

    void refreshPage();
}
