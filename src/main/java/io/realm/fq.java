package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (MedalGroup).
 */
public interface fq {
    String a();
    void a(RealmList medallists);
    void a(String title);
    String ao_();
    String b();
    void b(String subtitle);
    void c(String total);
    String d();
    void d(String lighten);
    RealmList e();
}
