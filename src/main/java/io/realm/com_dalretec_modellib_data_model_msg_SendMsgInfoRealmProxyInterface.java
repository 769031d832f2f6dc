package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy).
 */
public interface com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxyInterface {
    int realmGet$allowed();
    com.dalretec.modellib.data.model.ButtonInfo realmGet$button();
    RealmList<com.dalretec.modellib.data.model.ButtonInfo> realmGet$buttons();
    String realmGet$content();
    int realmGet$limit();
    void realmSet$allowed(int value);
    void realmSet$button(com.dalretec.modellib.data.model.ButtonInfo value);
    void realmSet$buttons(RealmList<com.dalretec.modellib.data.model.ButtonInfo> value);
    void realmSet$content(String value);
    void realmSet$limit(int value);
}
