package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (RecentTopInfoRealmProxy).
 */
public interface RecentTopInfoRealmProxyInterface {
    String getDot();
    String getIcon();
    String getIsTheir();
    String getName();
    int getNimUnread();
    String getTarget();
    int getUnread();
    String getUserid();
    void setDot(String value);
    void setIcon(String value);
    void setIsTheir(String value);
    void setName(String value);
    void setNimUnread(int value);
    void setTarget(String value);
    void setUnread(int value);
    void setUserid(String value);
}
