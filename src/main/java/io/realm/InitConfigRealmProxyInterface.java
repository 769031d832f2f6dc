package io.realm;

import com.dalretec.modellib.data.model.Beauty;
import com.dalretec.modellib.data.model.ConfigSettings;
import com.dalretec.modellib.data.model.Csj;
import com.dalretec.modellib.data.model.GridItem;
import com.dalretec.modellib.data.model.LabeledPayload;
import com.dalretec.modellib.data.model.ProductRealm;
import com.dalretec.modellib.data.model.Reportlist;
import com.dalretec.modellib.data.model.UpgradeInfo;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (InitConfigRealmProxy).
 */
public interface InitConfigRealmProxyInterface {
    Beauty realmGet$beauty();
    RealmList<GridItem> realmGet$blogtab();
    ConfigSettings realmGet$config();
    Csj realmGet$csj();
    RealmList<GridItem> realmGet$hometab();
    RealmList<java.lang.String> realmGet$hotcellbutton();
    int realmGet$id();
    RealmList<LabeledPayload> realmGet$initConfigIcons();
    RealmList<GridItem> realmGet$liveshowtab();
    RealmList<GridItem> realmGet$livetab();
    RealmList<ProductRealm> realmGet$products();
    RealmList<Reportlist> realmGet$reportlists();
    UpgradeInfo realmGet$upgrade();
    UpgradeInfo realmGet$versionInfo();
    void realmSet$beauty(Beauty value);
    void realmSet$blogtab(RealmList<GridItem> value);
    void realmSet$config(ConfigSettings value);
    void realmSet$csj(Csj value);
    void realmSet$hometab(RealmList<GridItem> value);
    void realmSet$hotcellbutton(RealmList<java.lang.String> value);
    void realmSet$id(int value);
    void realmSet$initConfigIcons(RealmList<LabeledPayload> value);
    void realmSet$liveshowtab(RealmList<GridItem> value);
    void realmSet$livetab(RealmList<GridItem> value);
    void realmSet$products(RealmList<ProductRealm> value);
    void realmSet$reportlists(RealmList<Reportlist> value);
    void realmSet$upgrade(UpgradeInfo value);
    void realmSet$versionInfo(UpgradeInfo value);
}
