package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (AnchorInfo).
 */
public interface ib {
    int a();
    void a(String value);
    void a(int level);
    String aQ_();
    String b();
    void b(String title);
    void c(String icon);
    String d();
}
