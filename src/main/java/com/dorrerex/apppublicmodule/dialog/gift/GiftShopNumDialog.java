package com.dorrerex.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalretec.modellib.data.model.gift.GiftNumInfo;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.baselibs.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks how many of a gift to send. Result 2 carries the count under "data" (-1: the user wants to
 * type one); result 1 when it closes without a pick.
 */
public class GiftShopNumDialog extends BaseDialogFragment {
    public static final int RESULT_CLOSED = 1;
    public static final int RESULT_PICKED = 2;

    private final List<GiftNumInfo> options = new ArrayList<>();
    private boolean picked;

    public GiftShopNumDialog() {
        options.add(new GiftNumInfo(1, "1", "一心一意"));
        options.add(new GiftNumInfo(10, "10", "十全十美"));
        options.add(new GiftNumInfo(66, "66", "一切顺利"));
        options.add(new GiftNumInfo(99, "99", "天长地久"));
        options.add(new GiftNumInfo(188, "188", "要抱抱"));
        options.add(new GiftNumInfo(520, "520", "我爱你"));
        options.add(new GiftNumInfo(1314, "1314", "一生一世"));
        options.add(new GiftNumInfo(-1, "其他数量", ""));
    }

    @Override
    public GiftShopNumDialog setResultListener(OnDialogResultListener resultListener) {
        super.setResultListener(resultListener);
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pub_dialog_gift_num;
    }

    @Override
    protected void initViews() {
        ListView listView = getView().findViewById(R.id.gift_num_list);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return options.size();
            }

            @Override
            public Object getItem(int position) {
                return options.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
                int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(pad, pad, pad, pad);
                GiftNumInfo info = options.get(position);
                tv.setText(info.numDesc == null || info.numDesc.isEmpty() ? info.numTitle : info.numTitle + "  " + info.numDesc);
                return tv;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked = true;
                sendResult(RESULT_PICKED, "data", options.get(position).num);
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!picked) {
            sendResult(RESULT_CLOSED);
        }
        super.onDismiss(dialog);
    }
}
