/*
 * Reads the boxid parameter and requests that box's prize from ApiRepository; request errors are
 * shown as a toast.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.net.response.SafeSubscriber;

public class RandomBoxAction extends BaseAction {

    private String boxId;

    public static RandomBoxAction create(Activity activity, Uri uri) {
        return new RandomBoxAction(activity,uri);
    }

    public RandomBoxAction(Activity activity, Uri uri) {
        super(activity);
        // The parameter is read at construction, so a link without boxid sends a null id in the
        // request.
        boxId =uri.getQueryParameter("boxid");
    }

    @Override
    public void execute() {
        // The request runs asynchronously, and its result and errors come back through the
        // subscriber below.
        ApiRepository.fetchRandomBoxPrize(boxId)
                .subscribeWith(new SafeSubscriber<RandomBoxPrizeResult>() {
                    @Override
                    public void onNext(RandomBoxPrizeResult t) {
                        super.onNext(t);
                        // Stops when the activity is null or finishing, since there is no live
                        // screen to act on.
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // The base subscriber's error handling runs first, and then the message is
                        // toasted.
                        super.onError(message);
                        ToastUtil2.show(message);
                    }
                });
    }
}
