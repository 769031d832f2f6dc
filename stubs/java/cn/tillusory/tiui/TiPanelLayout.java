// Stand-in for the Tillusory beauty SDK (not served): the beauty panel; without a licence it only
// shows that the beauty function is not licensed.
package cn.tillusory.tiui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.tillusory.sdk.TiSDKManager;

public class TiPanelLayout extends FrameLayout {

    public TiPanelLayout(Context context) {
        super(context);
    }

    public TiPanelLayout init(TiSDKManager manager) {
        removeAllViews();
        if (!manager.isLicensed()) {
            TextView notice = new TextView(getContext());
            notice.setText("美颜功能未授权");
            notice.setTextColor(Color.WHITE);
            notice.setPadding(0, 0, 0, 48);
            addView(notice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return this;
    }
}
