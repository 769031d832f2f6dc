package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxy).
 */
public interface com_dalretec_modellib_data_model_ChatRequest_Chatcell_CellFromRealmProxyInterface {
    long realmGet$_id();
    void realmSet$_id(long value);
}
