/*
 * Base type for the actions in this package: a subclass is built with the Activity it acts on and
 * does its whole job in execute(). The public string constants are lower-case keyword names for
 * the kinds of action. In the shown code the subclasses are built through their own static create
 * factories, and several of those factories read query parameters from a Uri.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;

public abstract class BaseAction {
    public static final String EMPTY_ACTION_C = "";

    public static final String GOTO = "goto";
    public static final String USER_INFO = "userinfo";
    public static final String CHECKOUT = "checkout";
    public static final String VIDEO_CALL = "videocall";
    public static final String SEND_MSG = "sendmsg";
    public static final String SETTING = "setting";
    public static final String FEEDBACK = "feedback";
    public static final String SET_INFO = "setinfo";
    public static final String VIDEO_VERIFY = "videoverify";
    public static final String PAYMENT = "payment";
    public static final String VIDEO_PLAYER = "videoplayer";
    public static final String GUARD = "guard";
    public static final String SHARE = "share";
    public static final String CLOSE = "close";
    public static final String ADD_BLOG = "addblog";
    public static final String SEND_GROUP_MSG = "sendgroupmsg";
    public static final String LIVE_JOIN_ROOM = "livejoinroom";
    public static final String MAKE_PAYMENT = "makepayment";
    public static final String NIM_LOG_UPLOAD = "nim_log_upload";
    public static final String CLOSE_POPUP = "closepopup";
    public static final String GET_PACKET_DETAILS = "getpacketdetails";
    public static final String PERSONAL_INFO_DIALOG = "personal_info_dialog";
    public static final String CLUB_LIST = "club_list";
    public static final String CLUB = "club";
    public static final String VIEW_INVITE = "view_invite";
    public static final String CHOOSE_CLUB = "choose_club";
    public static final String CLUB_INVITE = "club_invite";
    public static final String CLUB_APPLY_LIST = "club_apply_list";
    public static final String FAST_AV = "fast_av";
    public static final String OPEN_BOX = "open_box";
    public static final String LOGOUT = "logout";
    public static final String EMPTY_ACTION_G = "";
    public static final String POPUP_SET_INFO = "popupsetinfo";
    public static final String MY_PHOTOS = "myphotos";
    public static final String MY_BLOG = "myblog";
    public static final String SET_SKIN = "setskin";
    public static final String EMPTY_ACTION_L = "";

    /**
     * Shared by all subclasses as the context for navigation, dialogs and permission requests; the
     * constructor stores it as given, with no null check.
     */
    protected Activity activity;

    public BaseAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Several implementations return before their work finishes, because the result arrives later
     * through permission, network or ad callbacks.
     */
    public abstract void execute();
}
