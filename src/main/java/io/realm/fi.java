package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (ConversationList).
 */
public interface fi {
    RealmList a();
    void a(RealmList items);
    void a(String totalUnreadMsgNum);
    String b();
}
