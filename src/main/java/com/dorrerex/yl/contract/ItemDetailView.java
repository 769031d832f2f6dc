/*
 * View contract with one callback that receives a RedPacketDetail result to show.
 */
package com.dorrerex.yl.contract;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.RedPacketDetail;

public interface ItemDetailView extends MvpView {
    void showItemDetail(RedPacketDetail result);
}
