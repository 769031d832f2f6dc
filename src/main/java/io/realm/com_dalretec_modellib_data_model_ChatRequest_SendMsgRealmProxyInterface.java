package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxy).
 */
public interface com_dalretec_modellib_data_model_ChatRequest_SendMsgRealmProxyInterface {
    int realmGet$allowed();
    ChatRequest_SendMsg_Button realmGet$button();
    String realmGet$content();
    int realmGet$limit();
    void realmSet$allowed(int value);
    void realmSet$button(ChatRequest_SendMsg_Button value);
    void realmSet$content(String value);
    void realmSet$limit(int value);
}
