/*
 * Captures a link's streams_id, roomid and live_category query parameters into fields of the
 * action.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

public class LiveStreamAction extends BaseAction {

    private Activity activity;
    private String liveCategory;
    private String streamsId;
    private String roomId;

    public static LiveStreamAction create(Activity activity, Uri uri) {
        // Arguments go in stream, room, category order to match the constructor, which differs
        // from the order the fields are declared in.
        return new LiveStreamAction(activity,
                                    uri.getQueryParameter("streams_id"),
                                    uri.getQueryParameter("roomid"),
                                    uri.getQueryParameter("live_category")
        );
    }

    public LiveStreamAction(Activity activity, String streamsId, String roomId, String liveCategory) {
        super(activity);
        this.activity = activity;
        this.streamsId = streamsId;
        this.roomId = roomId;
        this.liveCategory = liveCategory;
    }

    @Override
    public void execute() {
    }
}
