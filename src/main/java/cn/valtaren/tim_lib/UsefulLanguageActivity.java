package cn.valtaren.tim_lib;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.valtaren.tim_lib.chat.CustomInputLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalretec.modellib.api.RemoteApi;
import com.dalretec.modellib.data.model.msg.FullLanguge;
import com.dalretec.modellib.data.model.msg.LanguageListData;
import com.dorrerex.baselibs.base.BaseActivity;
import com.dorrerex.baselibs.utils.ToastUtil2;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 常用语: lists the account's saved phrases; tapping one sends it to the chat peer as a text
 * message and closes the screen. The peer id comes under CustomInputLayout.userNameExtraKey and
 * the nickname under CustomInputLayout.userIdExtraKey, as the input panel puts them.
 */
public class UsefulLanguageActivity extends BaseActivity {

    private RecyclerView languageList;
    private LanguageAdapter adapter;
    private C2CChatManagerKit chatManager;
    private Disposable loading;
    private String peerId;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public View getContentView() {
        languageList = new RecyclerView(this);
        languageList.setLayoutManager(new LinearLayoutManager(this));
        return languageList;
    }

    @Override
    public void initView() {
        setTitle("常用语");
        setBack();
        adapter = new LanguageAdapter();
        languageList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                FullLanguge item = adapter.getItem(position);
                if (item != null) {
                    send(item.content);
                }
            }
        });
    }

    @Override
    public void init() {
        peerId = getIntent().getStringExtra(CustomInputLayout.userNameExtraKey);
        chatManager = new C2CChatManagerKit();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(peerId);
        chatInfo.setChatName(getIntent().getStringExtra(CustomInputLayout.userIdExtraKey));
        chatManager.setCurrentChatInfo(chatInfo);

        loading = RemoteApi.fetchMsgAResult(peerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LanguageListData>() {
                    @Override
                    public void accept(LanguageListData data) {
                        adapter.setNewData(data == null ? null : data.list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtil2.show("常用语加载失败");
                    }
                });
    }

    private void send(String text) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(peerId)) {
            return;
        }
        chatManager.sendMessage(MessageInfoUtil.buildTextMessage(text), false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil2.show("发送失败：" + errMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        if (chatManager != null) {
            chatManager.destroyChat();
        }
        super.onDestroy();
    }
}
