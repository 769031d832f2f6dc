/*
 * Builds an action sheet from a menu item list and turns a tap on an entry into a confirmation
 * dialog and then an action for that entry's target. Callers construct it with a context, call
 * addOptions, then show. The one context is used by the sheet, the tip text and the confirmation
 * dialog.
 */
package com.dorrerex.yl.ui;

import android.app.Activity;
import android.content.Context;

import com.dorrerex.apppublicmodule.dialog.ConfirmDialog;
import com.dorrerex.baselibs.base.ActivityStack;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.dorrerex.baselibs.widget.ActionSheetDialog;
import com.dorrerex.yl.R;
import com.dorrerex.yl.tag.ChatRouter;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.MenuItem;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.SafeSubscriber;
import com.dalretec.modellib.net.response.Singleton;

import java.util.List;

public class ManagerOptionDialog {

    private ActionSheetDialog actionSheet;
    private Context context;

    public ManagerOptionDialog(Context context) {
        this.context = context;
        actionSheet = new ActionSheetDialog(context).createDialog();
    }

    /**
     * A null profile or a null list adds nothing but still returns this for chaining. Each tip is
     * the string resource formatted with the nickname first and the item label second, and every
     * entry is pink.
     */
    public ManagerOptionDialog addOptions(UserProfile profile, List<MenuItem> menuItemList) {
        if (profile != null && menuItemList != null) {
            for (int i = 0; i < menuItemList.size(); i++) {
                MenuItem menuItem = menuItemList.get(i);
                String tip = String.format(context.getString(R.string.str_manager_option_confirm_tip), profile.getNickname(), menuItem.label);
                addItem(menuItem.label, ActionSheetDialog.SheetItemColor.PINK, tip, menuItem.target);
            }
        }
        return this;
    }

    /**
     * The click listener captures message and target, so each entry confirms and acts on its own
     * target.
     */
    private ManagerOptionDialog addItem(String title, ActionSheetDialog.SheetItemColor color, String message, String target) {
        actionSheet.addSheetItem(title, color, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showConfirm(message, target);
            }
        });
        return this;
    }

    public void showConfirm(String message, String target) {
        ConfirmDialog.create(context, null, message,
                true, new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void doOkAction() {
                        // The activity is looked up when OK is pressed, not taken from the stored
                        // context. A missing or finishing activity ends the action before routing
                        // or any network call.
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Only targets the router does not handle reach subscribeStatus.
                        if (ChatRouter.handle(activity, target)) {
                            return;
                        }
                        // Success goes to the superclass onNext through handleResult. Errors are
                        // also shown as a toast after the superclass handles them.
                        ApiRepository.subscribeStatus(target).subscribe(new SafeSubscriber() {
                            @Override
                            public void onNext(Object value) {
                                handleResult((Singleton) value);
                            }

                            public void handleResult(Singleton singleton) {
                                super.onNext(singleton);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                super.onError(errorMessage);
                                ToastUtil2.show(errorMessage);
                            }
                        });
                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();
    }

    public void show() {
        actionSheet.show();
    }

    public void dismiss() {
        if (context != null && actionSheet != null) {
            actionSheet.dismiss();
        }
    }
}
