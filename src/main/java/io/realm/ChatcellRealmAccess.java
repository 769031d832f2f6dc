package io.realm;


/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy).
 */
public interface ChatcellRealmAccess {
    com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom getCellFrom();
    com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo getCellTo();
    void setCellFrom(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom value);
    void setCellTo(com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo value);
}
