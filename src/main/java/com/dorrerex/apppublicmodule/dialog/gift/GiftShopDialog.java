package com.dorrerex.apppublicmodule.dialog.gift;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.api.PaymentRepository;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.gift.GiftInMsg;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.api.GiftService;
import com.dalretec.modellib.net.response.ResultTransformer;
import com.dorrerex.apppublicmodule.FastChargeManager;
import com.dorrerex.apppublicmodule.R;
import com.dorrerex.apppublicmodule.msg.custommsg.GiftChatMsg;
import com.dorrerex.baselibs.base.BaseDialogFragment;
import com.dorrerex.baselibs.utils.GlideUtils;
import com.dorrerex.baselibs.utils.ScreenUtil;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Gift shop at the bottom of a call: the gifts of /gift/giftshop.php, the balance and what the
 * call has cost so far; sending the chosen gift hands a gift message to the listener and takes
 * its price from the balance.
 */
public class GiftShopDialog extends BaseDialogFragment implements View.OnClickListener {
    private String clubId;
    private String sourceType;
    private MsgUserInfo receiver;
    private GiftDialogListener listener;

    private final List<Gift> gifts = new ArrayList<>();
    private int selected = -1;
    private GiftChatMsg lastMsg;
    private Disposable loading;
    private TextView tvBalance;
    private TextView tvSpend;
    private BaseAdapter adapter;

    public GiftShopDialog setClubId(String clubId) {
        this.clubId = clubId;
        return this;
    }

    /** Where the shop is opened from, e.g. "call". */
    public GiftShopDialog setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public GiftShopDialog setReceiver(MsgUserInfo receiver) {
        this.receiver = receiver;
        return this;
    }

    public GiftShopDialog setListener(GiftDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pub_dialog_gift_shop;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ScreenUtil.screenWidth;
    }

    @Override
    protected void initViews() {
        View root = getView();
        GridView grid = root.findViewById(R.id.gift_grid);
        tvBalance = root.findViewById(R.id.tv_gift_balance);
        tvSpend = root.findViewById(R.id.tv_gift_spend);
        root.findViewById(R.id.btn_gift_send).setOnClickListener(this);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return gifts.size();
            }

            @Override
            public Object getItem(int position) {
                return gifts.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout item;
                ImageView image;
                TextView text;
                if (convertView instanceof LinearLayout) {
                    item = (LinearLayout) convertView;
                    image = (ImageView) item.getChildAt(0);
                    text = (TextView) item.getChildAt(1);
                } else {
                    item = new LinearLayout(parent.getContext());
                    item.setOrientation(LinearLayout.VERTICAL);
                    item.setGravity(Gravity.CENTER_HORIZONTAL);
                    int size = ScreenUtil.dp2px(parent.getContext(), 48);
                    image = new ImageView(parent.getContext());
                    item.addView(image, new LinearLayout.LayoutParams(size, size));
                    text = new TextView(parent.getContext());
                    text.setGravity(Gravity.CENTER);
                    item.addView(text);
                }
                Gift gift = gifts.get(position);
                GlideUtils.getInstance().display(gift.image, image);
                text.setText(gift.name + "\n" + gift.price + "金币");
                item.setSelected(position == selected);
                item.setBackgroundResource(position == selected ? R.color.pub_gift_selected : android.R.color.transparent);
                return item;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selected = position;
                adapter.notifyDataSetChanged();
            }
        });
        showBalance();
        loadGifts();
    }

    private void showBalance() {
        MyAccount account = PaymentRepository.getConfig();
        tvBalance.setText(getString(R.string.pub_gift_balance, account == null ? 0 : account.gold));
        int spend = listener == null ? 0 : listener.getSpend();
        tvSpend.setVisibility(spend > 0 ? View.VISIBLE : View.GONE);
        tvSpend.setText(getString(R.string.pub_gift_spend, spend));
    }

    private void loadGifts() {
        loading = ApiClient.createService(GiftService.class).getGiftShop(1, clubId)
                .compose(ResultTransformer.<List<Gift>>getInstance(new TypeToken<List<Gift>>() {
                }.getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> list) throws Exception {
                        gifts.clear();
                        if (list != null) gifts.addAll(list);
                        if (adapter != null) adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil2.show(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_gift_send) return;
        if (receiver == null) {
            ToastUtil2.show("请选择收礼人~");
            return;
        }
        if (selected < 0 || selected >= gifts.size()) {
            ToastUtil2.show("请选择礼物~");
            return;
        }
        Gift gift = gifts.get(selected);
        MyAccount account = PaymentRepository.getConfig();
        if (account != null && account.gold < gift.price) {
            FastChargeManager.getInstance().fetchProducts(getActivity(), getString(R.string.gold_not_enough), "sendgift", sourceType);
            return;
        }
        UserProfile me = ApiRepository.getProfile();
        if (me == null) return;
        GiftChatMsg msg = new GiftChatMsg();
        msg.forward = clubId;
        msg.sender = me.userId;
        msg.number = 1;
        msg.multiAmount = 1;
        msg.giftType = 100;
        msg.gift = GiftInMsg.fromGift(gift);
        msg.fromUserInfo = MsgUserInfo.fromProfile(me);
        msg.toUserInfo = receiver;
        msg.receivers = Collections.singletonList(receiver.userId);
        if (account != null) {
            account.gold -= gift.price;
            PaymentRepository.setConfigStatus(account.gold);
        }
        lastMsg = msg;
        if (listener != null) {
            listener.onSendGiftMsg(msg);
        }
        showBalance();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onGiftDismiss(lastMsg);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
