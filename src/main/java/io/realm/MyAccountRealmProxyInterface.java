package io.realm;

import com.dalretec.modellib.data.model.MyAccountWithdraw;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (MyAccountRealmProxy).
 */
public interface MyAccountRealmProxyInterface {
    String realmGet$bound();
    String realmGet$couponText();
    int realmGet$gold();
    int realmGet$id();
    int realmGet$jifen();
    String realmGet$minmoney();
    String realmGet$target();
    String realmGet$text();
    String realmGet$usemoney();
    MyAccountWithdraw realmGet$withdraw();
    void realmSet$bound(String value);
    void realmSet$couponText(String value);
    void realmSet$gold(int value);
    void realmSet$id(int value);
    void realmSet$jifen(int value);
    void realmSet$minmoney(String value);
    void realmSet$target(String value);
    void realmSet$text(String value);
    void realmSet$usemoney(String value);
    void realmSet$withdraw(MyAccountWithdraw value);
}
