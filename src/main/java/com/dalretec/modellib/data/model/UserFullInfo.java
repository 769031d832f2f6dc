package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A user as lists and search results carry it (stored with the results that hold it).
 */
public class UserFullInfo extends RealmObject implements Deletable {

    public String age;
    public String avatar;
    public String city;
    public int gender;
    public String helloText;
    public String link;
    public String liveInfo;
    public String nickname;
    public String prize;
    public String signature;
    public String tagsSift;
    public String userId;
    public String username;
    public String itemType;
    public RealmList<String> cityOnline;
    public RealmList<ImageInfo> tagIcons;
    public RealmList<ImageInfo> tagNameIcons;

    public String getAge() {
        return age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getGender() {
        return gender;
    }

    public String getHelloText() {
        return helloText;
    }

    public String getLink() {
        return link;
    }

    public String getLiveInfo() {
        return liveInfo;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPrize() {
        return prize;
    }

    public String getSignature() {
        return signature;
    }

    public String getTagsSift() {
        return tagsSift;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getItemType() {
        return itemType;
    }

    public RealmList<String> getCityOnline() {
        return cityOnline;
    }

    public RealmList<ImageInfo> getTagIcons() {
        return tagIcons;
    }

    public RealmList<ImageInfo> getTagNameIcons() {
        return tagNameIcons;
    }

    /** Removes the stored user; the lists it holds are stored with it. */
    @Override
    public void delete() {
        deleteFromRealm();
    }
}
