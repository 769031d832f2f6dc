/*
 * MVP view contract through which chat results arrive as a MessageList.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.MessageList;

public interface ChatView extends MvpView
{
    void onResult(MessageList result);
}
