/*
 * Lists the price options for video (type 0) or voice (type 1) answering and lets the user pick
 * one. init reads the type, adds a hint footer and loads the options. The option with state 2 is
 * the current choice, and its index is kept in checkedPosition. Tapping an option with state 1
 * sends the choice to the server. On success the old choice returns to state 1, the new one
 * becomes state 2, and the price text is written into the cached user profile that
 * PriceSettingActivity reads on resume.
 */
package com.dorrerex.yl.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorrerex.apppublicmodule.widget.LoadingDialog2;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.PropertiesUtil;
import com.dorrerex.baselibs.utils.ToastUtil;
import com.dorrerex.yl.R;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.WalletRepository;
import com.dalretec.modellib.data.model.CategoryItem;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.net.response.BaseSubscriber;
import com.dalretec.modellib.net.response.DisposableObserver;
import com.dalretec.modellib.net.response.Singleton;

import java.util.List;

/**
 * description : 设置视频／语音价格页面
 */
public class PriceItemActivity extends BaseActivity {

    /**
     * Intent extra that carries the answer type; a missing extra falls back to 0.
     */
    public static final String EXTRA_TYPE = "type";

    private RecyclerView recyclerView;
    private PriceAdapter adapter;
    private LoadingDialog2 loadingDialog;

    private int type = 0;
    /**
     * Adapter index of the option in state 2, or -1 while none is known. It is updated on load and
     * after each successful selection.
     */
    private int checkedPosition = -1;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        // The list is built in code, and the adapter is created here. init uses the adapter, so it
        // depends on this having run first.
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PriceAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(itemClickListener);
        return recyclerView;
    }

    @Override
    public void initView() {
        setBack();

        loadingDialog = new LoadingDialog2(this);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra(EXTRA_TYPE, 0);
        }

        setTitle(type == 0 ? R.string.video_answer : R.string.voice_answer);

        TextView footView = new TextView(this);
        footView.setText(type == 1 ? R.string.hint_price_setting_audio : R.string.hint_price_setting_video);
        footView.setGravity(Gravity.CENTER);
        footView.setPadding(0, getResources().getDimensionPixelSize(R.dimen.space_15), 0, 0);
        adapter.addFooterView(footView);

        PropertiesUtil propertiesUtil = PropertiesUtil.getInstance();
        // The READ_CACHE flag, false when unset, is passed through to getItems. A load error only
        // shows a toast.
        WalletRepository.getItems(type, propertiesUtil.getBoolean(PropertiesUtil.SpKey.READ_CACHE, false))
                .subscribe(new BaseSubscriber<List<CategoryItem>>() {
                    @Override
                    public void onNext(List<CategoryItem> list) {
                        onListLoaded(list);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onListLoaded(List<CategoryItem> list) {
                        // Finds the first option in state 2; for example, states [1, 2, 1] give
                        // checkedPosition 1. With no such option, or an empty list, the field
                        // keeps its previous value.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getState() == 2) {
                                checkedPosition = i;
                                break;
                            }
                        }
                        adapter.setNewData(list);
                    }
                });
    }

    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            CategoryItem item = PriceItemActivity.this.adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only state 1 options respond. The current choice (2) and state 0 options, which show
            // no check icon, are ignored.
            if (item.getState() == 1) {  //未选中的价格
                selectPrice(item, position);
            }
        }
    };

    public void selectPrice(final CategoryItem item, final int i) {
        loadingDialog.show();
        WalletRepository.getRecord(type, item.getId())
                .subscribe(new DisposableObserver<Singleton>() {
                    @Override
                    public void onSuccess(Singleton response) {
                        // The list changes only after the server accepts, so a failed request
                        // leaves the old choice marked.
                        if (checkedPosition >= 0) {
                            CategoryItem oldItem = adapter.getItem(checkedPosition);
                            if (oldItem != null) {
                                oldItem.setState(1);
                                adapter.notifyItemChanged(checkedPosition);
                            }
                        }

                        item.setState(2);
                        adapter.notifyItemChanged(i);

                        // Example: with the choice at index 1 and a tap on index 3, index 1 goes
                        // to state 1, index 3 goes to state 2, and checkedPosition becomes 3.
                        checkedPosition = i;

                        // Type 1 updates the audio rate text and type 0 the video rate text. The
                        // profile is saved back so that the settings screen shows the new price.
                        UserProfile user = ApiRepository.getProfile();
                        if (user != null) {
                            if (type == 1) {
                                user.setAudioRateText(item.getPriceText());
                            }
                            if (type == 0) {
                                user.setVideoRateText(item.getPriceText());
                            }

                            ApiRepository.setProfile(user);
                        }
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // A failure only closes the loading dialog, with no toast.
                        loadingDialog.dismiss();
                    }
                });
    }

    static class PriceAdapter extends BaseQuickAdapter<CategoryItem, BaseViewHolder> {
        public PriceAdapter() {
            super(R.layout.list_item_fee_rate);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryItem item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder holder, CategoryItem item) {
            // State 0 hides the check icon. State 2 shows ic_check and state 1 shows ic_uncheck.
            holder.setText(R.id.tv_content, item.getPriceText())
                    .setText(R.id.tv_level, item.getLevel())
                    .setGone(R.id.iv_check, item.getState() != 0)
                    .setImageResource(R.id.iv_check, item.getState() == 2 ? R.mipmap.ic_check : R.mipmap.ic_uncheck);
        }
    }
}
