/*
 * Reads the packetsid query parameter and opens that red packet's detail screen from the host
 * activity.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;

import com.dorrerex.yl.ActivityNavigator;

public class RedPacketAction extends BaseAction {

    private String packetId;

    public static RedPacketAction create(Activity activity, Uri uri) {
        // The link key is packetsid, not packetid; a link without it gives a null id.
        return new RedPacketAction(activity, uri.getQueryParameter("packetsid"));
    }

    public RedPacketAction(Activity activity, String packetsId) {
        super(activity);
        this.packetId = packetsId;
    }

    @Override
    public void execute() {
        ActivityNavigator.openRedPacketDetail(activity, packetId);
    }
}
