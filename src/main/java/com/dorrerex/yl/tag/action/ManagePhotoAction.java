/*
 * Collects the current profile's album photos that have a non-empty src, serializes them to JSON
 * and opens the photo-management screen with that JSON under the album_photo extra.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrerex.baselibs.utils.GsonUtils;
import com.dorrerex.yl.ActivityNavigator;
import com.dorrerex.yl.module.mine.ManagePhotoActivity;
import com.dalretec.modellib.api.ApiRepository;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserProfile;

import java.util.ArrayList;
import java.util.List;

public class ManagePhotoAction extends BaseAction {

    public static ManagePhotoAction create(Activity activity) {
        return new ManagePhotoAction(activity);
    }

    private ManagePhotoAction(Activity activity) {
        super(activity);
    }

    @Override
    public void execute() {
        // Expects a cached profile with a non-null album list, since both are read here without
        // checks.
        UserProfile mine = ApiRepository.getProfile();
        List<Plist> plists = new ArrayList<>();
        for (int i = 0; i < mine.getAlbumPhoto().list.size(); i++) {
            // Entries with a null or empty src are dropped, so an album of three where one src is
            // empty gives a two-element JSON array.
            if (!TextUtils.isEmpty(mine.getAlbumPhoto().list.get(i).src)) {
                plists.add(mine.getAlbumPhoto().list.get(i));
            }
        }
        ActivityNavigator.startWithExtra(activity, ManagePhotoActivity.class, "album_photo", GsonUtils.toJson(plists));
    }
}
