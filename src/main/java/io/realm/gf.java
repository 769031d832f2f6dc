package io.realm;

import com.dalretec.modellib.data.model.ProductRealm;

/**
 * Accessor contract for the product list, so code can reach the list on a QuickListResult without
 * knowing whether it is managed.
 */
public interface gf {
   RealmList<ProductRealm> getData();
   void setData(RealmList<ProductRealm> products);

    // Accessors under the names the model and its proxy implement.
    RealmList a();
    void a(RealmList data);
}
