package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (PlacementSenduserRealmProxy).
 */
public interface PlacementSenduserRealmProxyInterface {
    java.lang.String getFifthField();
    java.lang.String getFirstField();
    RealmList<java.lang.String> getFirstList();
    java.lang.String getFourthField();
    java.lang.String getSecondField();
    RealmList<java.lang.String> getSecondList();
    void setFirstField(java.lang.String value);
    void setFirstList(RealmList<java.lang.String> value);
    void setFourthField(java.lang.String value);
    void setSecondField(java.lang.String value);
    void setSecondList(RealmList<java.lang.String> value);
    void setThirdField(java.lang.String value);
}
