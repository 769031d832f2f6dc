package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (RecentHeaderInfoRealmProxy).
 */
public interface RecentHeaderInfoRealmProxyInterface {
    String getAuthor();
    String getBadge();
    String getCategory();
    int getCount();
    String getDescription();
    String getIconUrl();
    String getImageUrl();
    RealmList<String> getLabels();
    String getLink();
    int getRank();
    String getSlug();
    String getSource();
    String getSubtitle();
    RealmList<String> getTags();
    long getTimestamp();
    String getTitle();
    String getVideoUrl();
    void setAuthor(String value);
    void setBadge(String value);
    void setCategory(String value);
    void setCount(int value);
    void setDescription(String value);
    void setIconUrl(String value);
    void setImageUrl(String value);
    void setLabels(RealmList<String> value);
    void setLink(String value);
    void setRank(int value);
    void setSource(String value);
    void setSubtitle(String value);
    void setSummary(String value);
    void setTags(RealmList<String> value);
    void setTimestamp(long value);
    void setTitle(String value);
    void setVideoUrl(String value);
}
