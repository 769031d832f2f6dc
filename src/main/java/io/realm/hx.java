package io.realm;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (hw).
 */
public interface hx {
    RealmList<DynamicModel> getDynamicList();
    String getTab();
    void setDynamicList(RealmList<DynamicModel> value);
    void setTab(String value);
}
