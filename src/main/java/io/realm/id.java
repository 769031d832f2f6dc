package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (PkUserInfo).
 */
public interface id {
    String a();
    void a(String userId);
    void a(int dataCount);
    String aS_();
    int b();
    void b(String dataColor);
    void c(String nickname);
    String d();
    void d(String nicknameColor);
    String e();
}
