/*
 * View contract with one callback receiving a MessageList result to display.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.MessageList;

public interface RecordView extends MvpView {

    void showRecord(MessageList result);
}
