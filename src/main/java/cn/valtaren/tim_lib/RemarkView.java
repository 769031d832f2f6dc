/*
 * Callbacks for the remark save: the ApiResult on success, a message on failure.
 */
package cn.valtaren.tim_lib;

import com.dorrerex.baselibs.base.mvp.view.MvpView;
import com.dalretec.modellib.data.model.ApiResult;

public interface RemarkView extends MvpView {
    void onRemarkSuccess(ApiResult apiResult);

    void onRemarkError(String message);
}
