/*
 * View contract with five result callbacks: an error dialog fed a MessageList, ErrorDialogInfo and
 * ActionResult together, plus separate callbacks for a UserProfile, an ActionResult order, an
 * AppConfig notice and a ResultInfo payment.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.ActionResult;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.MessageList;
import com.dalretec.modellib.data.model.ResultInfo;
import com.dalretec.modellib.data.model.UserProfile;

public interface ErrorDialogView extends MvpView {
    
    void showErrorDialog(MessageList result,ErrorDialogInfo info,ActionResult r);

    void showUserStatus(UserProfile result);

    void showOrder(ActionResult result);

    void showRoomNotice(AppConfig result);

    void showPayment(ResultInfo result);
}
