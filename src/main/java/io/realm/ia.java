package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (GiftReward).
 */
public interface ia {
    String a();
    void a(String style);
    void a(int gold);
    int aP_();
    String b();
    void b(String winning);
    void c(String image);
    String d();
    void d(String giftId);
    String e();
    void e(String sign);
    String f();
}
