package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (TeamMsgContentInfo).
 */
public interface gv {
    String a();
    void a(ChatRequest_SendMsg sendMsg);
    void a(String content);
    ChatRequest_SendMsg b();
}
