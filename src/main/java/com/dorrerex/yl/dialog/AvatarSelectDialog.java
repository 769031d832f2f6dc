/*
 * Shows a three-row list dialog offering to pick from the album, take a photo, or cancel, and
 * passes the choice to an AvatarSelectListener before closing. The list and title views exist only
 * after onCreate, which Dialog runs on the first show, so setTitle works only from then on. show
 * widens the window to three quarters of the display width, and it needs the constructor's context
 * to be an Activity.
 */
package com.dorrerex.yl.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrerex.yl.R;
import com.dorrerex.yl.b.BaseListAdapter;
import com.dorrerex.yl.b.ViewHolder;

import java.util.Arrays;
import java.util.List;

public class AvatarSelectDialog extends Dialog implements AdapterView.OnItemClickListener{
    private AvatarSelectListener listener;
    private Context context;
    private ListView listView;
    private TextView titleView;

    public void setListener(AvatarSelectListener listener) {
        this.listener = listener;
    }

    public AvatarSelectDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_selectacatar_layout);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        listView = (ListView) findViewById(R.id.lv_avatar);
        titleView = (TextView) findViewById(R.id.title);
        // Row order fixes the click positions: 0 is choose from album, 1 is take a photo, 2 is
        // cancel.
        List<String> strings = Arrays.asList("从相册选择", "拍照", "取消");
        listView.setAdapter(new BaseListAdapter<String>(context, strings) {

            @Override
            public void convertItem(ViewHolder holder, int position, String item) {
                holder.setText3(R.id.tv_text, item);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_avatar;
            }
        });

        listView.setOnItemClickListener(this);
    }

    public void setTitle(String title) {
        // The title view stays null until onCreate assigns it on the first show, so earlier calls
        // are dropped.
        if(titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With no listener the method returns before dismiss, so any row click, cancel included,
        // leaves the dialog open.
        if(listener == null){
            return;
        }
        // Position 2 (cancel) matches no case and only reaches dismiss.
        switch (position){
            case 0:
                listener.onAlbumSelected();
                break;
            case 1:
                listener.onCameraSelected();
                break;

        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // This cast throws ClassCastException if the dialog was built with a context that is not
        // an Activity.
        Display d = ((Activity) this.context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer arithmetic: a display 1080 pixels wide gives 1080 * 3 / 4 = 810.
        lp.width = d.getWidth() * 3 / 4;
        this.getWindow().setAttributes(lp);
    }

    public interface AvatarSelectListener{

        void onAlbumSelected();

        void onCameraSelected();
    }
}
