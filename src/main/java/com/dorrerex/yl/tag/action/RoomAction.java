/*
 * Captures the roomid query parameter of a link into roomId when built through create; a link
 * without that parameter gives a null roomId.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

public class RoomAction extends BaseAction {

    private String roomId;

    public RoomAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
    }

    public static RoomAction create(Activity activity, Uri uri) {
        return new RoomAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void execute() {
    }
}
