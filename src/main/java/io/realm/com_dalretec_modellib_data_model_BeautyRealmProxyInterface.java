package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_BeautyRealmProxy).
 */
public interface com_dalretec_modellib_data_model_BeautyRealmProxyInterface {
    int realmGet$BeautyDefault();
    String realmGet$tisdkkey();
    void realmSet$BeautyDefault(int value);
    void realmSet$tisdkkey(String value);
}
