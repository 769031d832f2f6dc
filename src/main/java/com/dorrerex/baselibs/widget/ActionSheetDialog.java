/*
 * Builds a dialog pinned to the bottom of the screen from an inflated layout that holds a title, a
 * list of text rows and a cancel row. The constructor only reads the default display. createDialog
 * must run before setTitle, setCancelable, setCanceledOnTouchOutside or show, because those use
 * the views and dialog it assigns. addSheetItem only queues items. show turns the queue into
 * TextViews through populateItems and then displays the dialog. Tapping a row calls its listener
 * with a 1-based position and then dismisses the dialog.
 */
package com.dorrerex.baselibs.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrerex.baselibs.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿iOS的ActionSheet
 * 加上条目后，如果条目达到7条，对话框高度限制为屏幕一半并可滚动
 */
public class ActionSheetDialog {
    private Context context;
    private Dialog dialog;
    private TextView cancelView;
    private LinearLayout contentLayout;
    private ScrollView scrollView;
    private boolean hasTitle = false;
    /**
     * Null until the first addSheetItem; it is read only when show builds the rows.
     */
    private List<SheetItem> sheetItems;
    /**
     * Default display, used both for the dialog's minimum width and for the half-height cap on
     * long lists.
     */
    private Display display;
    private TextView titleView;


    public ActionSheetDialog(Context context) {
        this.context = context;
        //获取屏幕
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Inflates with no parent and fills every view field used later, then wraps the view in a
     * dialog; returns this so setters can be chained after it.
     */
    public ActionSheetDialog createDialog() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_actionsheet, null);
        //设置宽度
        view.setMinimumWidth(display.getWidth());

        //获取自定义Dialog布局，显示布局
        scrollView = (ScrollView) view.findViewById(R.id.sLayout_content);
        contentLayout = (LinearLayout) view.findViewById(R.id.lLayout_content);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        cancelView =  (TextView) view.findViewById(R.id.txt_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialog is assigned further down, before the dialog can be shown and clicked.
                dialog.dismiss();
            }
        });

        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // START|BOTTOM gravity with a zero x/y offset puts the window flush against the
        // bottom-left edge.
        dialogWindow.setGravity(Gravity.START | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * 设置Title
     */
    public ActionSheetDialog setTitle(String title) {
        // titleView comes from createDialog, so calling this first dereferences null.
        hasTitle = true;
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel){
        dialog.setCancelable(cancel) ;
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel){
        dialog.setCanceledOnTouchOutside(cancel) ;
        return this;
    }

    /**
     * 添加条目
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color,
                                          OnSheetItemClickListener listener) {
        // Lazily created, so a sheet with no items never allocates the list.
        if (sheetItems == null) {
            sheetItems = new ArrayList<SheetItem>();
        }
        sheetItems.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * 设置条目布局
     */
    private void populateItems() {
        if (sheetItems != null && sheetItems.size()>0) {
            int size = sheetItems.size();
            // 添加条目过多的时候控制高度
            if (size >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
                params.height = display.getHeight() / 2;
                scrollView.setLayoutParams(params);
            }
            // 循环添加条目
            for (int i = 1; i <= size; i++) {
                final int index = i;
                String strItem = sheetItems.get(i - 1).text;
                SheetItemColor color = sheetItems.get(i - 1).color;
                final OnSheetItemClickListener listener = sheetItems.get(i - 1).listener;

                TextView textView = new TextView(context);
                textView.setText(strItem);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);

                // 字体颜色
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.Black
                            .getColor()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getColor()));
                }
                // 高度
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels and rounds: with density 3.0, 45*3+0.5 = 135.5, which
                // truncates to 135 px.
                int height = (int) (45 * scale + 0.5f);
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, height));

                // 点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(index);
                        dialog.dismiss();
                    }
                });

                contentLayout.addView(textView);
            }
        }
    }

    /**
     * 显示Dialog
     */
    public void show() {
        populateItems();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * which is the 1-based position of the tapped item in add order.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public class SheetItem {
        String text;
        OnSheetItemClickListener listener;
        SheetItemColor color;

        public SheetItem(String text, SheetItemColor color,
                         OnSheetItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }

    /**
     * Each constant holds a hex string that is fed to Color.parseColor.
     */
    public enum SheetItemColor {
        Black("#333333"), PINK("#FF4a81"), BLUE("#0091ff"), GRAY("#999999");

        private String colorValue;

        private SheetItemColor(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getColor() {
            return colorValue;
        }

        /**
         * This changes the shared enum constant itself, so the new value applies to every later
         * use of that color in the process.
         */
        public void setColor(String colorValue) {
            this.colorValue = colorValue;
        }
    }

}
