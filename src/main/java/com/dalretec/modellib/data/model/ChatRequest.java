/*
 * Realm-stored Gson model for a chat request. It holds guardian and chat cell objects, tip,
 * screen, top and placeholder strings, red-pack placeholder and description texts, send-message
 * info, a message body, and lists of quick replies, top tips and top gifts. Most interface
 * overrides are one-line reads or writes of a single field. delete removes the owned send-message
 * info, guardian and chat cell before the request itself.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.action.Deletable;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgInfoHolder;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dx;

import java.io.Serializable;

public class ChatRequest extends RealmObject implements Deletable , dx, Serializable{
    /**
     * Read from video_verified; e() returns it and a(int) sets it.
     */
    @SerializedName("video_verified")
    public int videoVerified;

    @SerializedName("guardian")
    public ChatRequest_Guardian guardian;

    @SerializedName("chatcell")
    public ChatRequest_Chatcell chatcell;

    @SerializedName("chat_tips")
    public String chatTips;
    @SerializedName("chat_screen")
    public String chatScreen;
    @SerializedName("chat_top")
    public String chatTop;
    @SerializedName("chat_tips_style")
    public String chatTipsStyle;
    @SerializedName("chat_placeholder")
    public String chatPlaceholder;
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;

    @Expose
    @io.realm.annotations.PrimaryKey
    public String chatKey;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("body")
    public MsgInfoHolder body;

    /**
     * Plain strings in a RealmList; W_() returns the list and a(RealmList) replaces it.
     */
    @SerializedName("quickreply")
    public RealmList<String> quickReplies;

    @SerializedName("top_tips")
    public RealmList<Top_tips> topTips;

    @SerializedName("topgifts")
    public RealmList<Gift> topGifts;

    @Override
    public void a(int i) {
        videoVerified = i;
    }

    @Override
    public void a(ChatRequest_Guardian chatRequest_Guardian) {
        guardian = chatRequest_Guardian;
    }

    @Override
    public void a(ChatRequest_Chatcell chatRequest_Chatcell) {
        chatcell = chatRequest_Chatcell;
    }

    /**
     * The String setters b, k, l, c, d, e, f, g, h, i and j write chatTips, chatScreen, chatTop,
     * chatTipsStyle, chatPlaceholder and the five red-pack fields, the red-pack fields in
     * declaration order.
     */
    @Override
    public void b(String str) {
        chatTips = str;
    }

    @Override
    public void k(String str) {
        chatScreen = str;
    }

    @Override
    public void l(String str) {
        chatTop = str;
    }

    @Override
    public void c(String str) {
        chatTipsStyle = str;
    }

    @Override
    public void d(String str) {
        chatPlaceholder = str;
    }

    @Override
    public void e(String str) {
        redpackGoldnumPlaceholder = str;
    }

    @Override
    public void f(String str) {
        redpackNumPlaceholder = str;
    }

    @Override
    public void g(String str) {
        redpackRemarkPlaceholder = str;
    }

    @Override
    public void h(String str) {
        redpackNumDouble = str;
    }

    @Override
    public void i(String str) {
        redpackNumDescribe = str;
    }

    @Override
    public void j(String str) {
        redpackNumDefaultDescribe = str;
    }

    @Override
    public void a(String str) {
        chatKey = str;
    }

    @Override
    public void a(SendMsgInfo sendMsgInfo) {
        sendMsg = sendMsgInfo;
    }

    /**
     * Takes raw RealmList parameters, so the element type is not checked: a, b and c replace
     * quickReplies, topTips and topGifts.
     */
    @Override
    public void a(RealmList realmList) {
        quickReplies = realmList;
    }

    @Override
    public void b(RealmList realmList) {
        topTips = realmList;
    }

    @Override
    public void c(RealmList realmList) {
        topGifts = realmList;
    }

    @Override
    public void a(MsgInfoHolder msgInfoHolder) {
        body = msgInfoHolder;
    }

    @Override
    public int e() {
        return this.videoVerified;
    }

    @Override
    public ChatRequest_Guardian f() {
        return this.guardian;
    }

    @Override
    public ChatRequest_Chatcell g() {
        return this.chatcell;
    }

    /**
     * The getters h through p return chatTips, chatTipsStyle, chatPlaceholder and the six red-pack
     * fields; r() and s() return chatScreen and chatTop.
     */
    @Override
    public String h() {
        return this.chatTips;
    }

    @Override
    public String i() {
        return this.chatTipsStyle;
    }

    @Override
    public String j() {
        return this.chatPlaceholder;
    }

    @Override
    public String k() {
        return this.redpackGoldnumPlaceholder;
    }

    @Override
    public String l() {
        return this.redpackNumPlaceholder;
    }

    @Override
    public String m() {
        return this.redpackRemarkPlaceholder;
    }

    @Override
    public String n() {
        return this.redpackNumDouble;
    }

    @Override
    public String o() {
        return this.redpackNumDescribe;
    }

    @Override
    public String p() {
        return this.redpackNumDefaultDescribe;
    }

    @Override
    public MsgInfoHolder q() {
        return this.body;
    }

    @Override
    public String r() {
        return this.chatScreen;
    }

    @Override
    public String s() {
        return this.chatTop;
    }

    /**
     * t(), u() and W_() return topTips, topGifts and quickReplies as raw RealmLists.
     */
    @Override
    public RealmList t() {
        return this.topTips;
    }

    @Override
    public RealmList u() {
        return this.topGifts;
    }

    @Override
    public RealmList W_() {
        return this.quickReplies;
    }

    /**
     * Removes children before itself, because after deleteFromRealm the managed object's links can
     * no longer be read. The send-message info goes through its own delete, the guardian is
     * deleted directly, and the chat cell goes through its delete, which also drops its from and
     * to cells. Null children are skipped, and the body and the three lists are not touched here.
     */
    @Override
    public void delete() {
        if (d() != null) {
            d().delete();
        }
        if (f() != null) {
            f().deleteFromRealm();
        }
        if (g() != null) {
            g().delete();
        }
        deleteFromRealm();
    }

    @Override
    public String b() {
        return this.chatKey;
    }

    @Override
    public SendMsgInfo d() {
        return this.sendMsg;
    }

    /**
     * Has the same effect as a(String).
     */
    public void setChatKey(String chatKey) {
        this.chatKey = chatKey;
    }
}
