package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.Top_tips;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgInfoHolder;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ChatRequestRealmProxy).
 */
public interface com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface {
    MsgInfoHolder realmGet$body();
    String realmGet$chatTips();
    String realmGet$chat_placeholder();
    String realmGet$chat_screen();
    String realmGet$chat_tips_style();
    String realmGet$chat_top();
    ChatRequest_Chatcell realmGet$chatcell();
    ChatRequest_Guardian realmGet$guardian();
    RealmList<String> realmGet$quickreply();
    String realmGet$redPackNumDefDescribe();
    String realmGet$redpack_goldnum_placeholder();
    String realmGet$redpack_num_describe();
    String realmGet$redpack_num_double();
    String realmGet$redpack_num_placeholder();
    String realmGet$redpack_remark_placeholder();
    SendMsgInfo realmGet$sendMsg();
    RealmList<Top_tips> realmGet$top_tips();
    RealmList<Gift> realmGet$topgifts();
    String realmGet$userid();
    int realmGet$videoVerified();
    void realmSet$body(MsgInfoHolder value);
    void realmSet$chatTips(String value);
    void realmSet$chat_placeholder(String value);
    void realmSet$chat_screen(String value);
    void realmSet$chat_tips_style(String value);
    void realmSet$chat_top(String value);
    void realmSet$chatcell(ChatRequest_Chatcell value);
    void realmSet$guardian(ChatRequest_Guardian value);
    void realmSet$quickreply(RealmList<String> value);
    void realmSet$redPackNumDefDescribe(String value);
    void realmSet$redpack_goldnum_placeholder(String value);
    void realmSet$redpack_num_describe(String value);
    void realmSet$redpack_num_double(String value);
    void realmSet$redpack_num_placeholder(String value);
    void realmSet$redpack_remark_placeholder(String value);
    void realmSet$sendMsg(SendMsgInfo value);
    void realmSet$top_tips(RealmList<Top_tips> value);
    void realmSet$topgifts(RealmList<Gift> value);
    void realmSet$userid(String value);
    void realmSet$videoVerified(int value);
}
