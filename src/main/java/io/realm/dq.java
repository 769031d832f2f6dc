package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (BannerInfo).
 */
public interface dq {
    String S_();
    void a(RealmList gallery);
    void a(String container);
    void a(int type);
    String b();
    void b(String url);
    RealmList d();
    void delete();
    int e();
}
