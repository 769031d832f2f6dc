package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy).
 */
public interface com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxyInterface {
    String realmGet$button();
    String realmGet$description();
    int realmGet$guardscore();
    int realmGet$isAngel();
    void realmSet$button(String value);
    void realmSet$description(String value);
    void realmSet$guardscore(int value);
    void realmSet$isAngel(int value);
}
