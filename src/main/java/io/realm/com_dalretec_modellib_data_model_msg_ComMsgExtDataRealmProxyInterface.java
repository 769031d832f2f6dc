package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxy).
 */
public interface com_dalretec_modellib_data_model_msg_ComMsgExtDataRealmProxyInterface {
    int getDicePoint();
    String getMsgType();
    String getNicknameColor();
    void setDicePoint(int value);
    void setMsgType(String value);
    void setNicknameColor(String value);
}
