/*
 * Chat settings that Gson reads from JSON. Each snake_case key named in @SerializedName maps to a
 * camelCase field; for example, "redpack_goldnum_placeholder" fills redpackGoldnumPlaceholder.
 * Every field is a string except body, which is a nested MsgInfoHolder. Values such as
 * redpackShow, chatTop or newAudit stay as text, so callers compare strings rather than booleans
 * or numbers. Any key missing from the JSON leaves its field null.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.MsgInfoHolder;

/**
 * No constructor is declared, so the implicit no-argument one is the only one available when
 * instances are built.
 */
public class ChatConfig {

    /**
     * roomId
     */
    @SerializedName("roomid")
    public String roomId;

    /**
     * chatTips
     */
    @SerializedName("chat_tips")
    public String chatTips;

    /**
     * chatPlaceholder
     */
    @SerializedName("chat_placeholder")
    public String chatPlaceholder;

    /**
     * redpackShow
     */
    @SerializedName("redpack_show")
    public String redpackShow;

    /**
     * redpackGoldnumPlaceholder
     */
    @SerializedName("redpack_goldnum_placeholder")
    public String redpackGoldnumPlaceholder;

    /**
     * redpackNumPlaceholder
     */
    @SerializedName("redpack_num_placeholder")
    public String redpackNumPlaceholder;

    /**
     * redpackRemarkPlaceholder
     */
    @SerializedName("redpack_remark_placeholder")
    public String redpackRemarkPlaceholder;

    /**
     * redpackNumDouble
     */
    @SerializedName("redpack_num_double")
    public String redpackNumDouble;

    /**
     * redpackNumDescribe
     */
    @SerializedName("redpack_num_describe")
    public String redpackNumDescribe;

    /**
     * redpackNumDefaultDescribe
     */
    @SerializedName("redpack_num_default_describe")
    public String redpackNumDefaultDescribe;

    /**
     * body
     */
    @SerializedName("body")
    public MsgInfoHolder body;

    /**
     * chatScreen
     */
    @SerializedName("chat_screen")
    public String chatScreen;

    /**
     * chatTop
     */
    @SerializedName("chat_top")
    public String chatTop;

    /**
     * newAudit
     */
    @SerializedName("new_audit")
    public String newAudit;

    /**
     * clubType
     */
    @SerializedName("club_type")
    public String clubType;
}
