package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (MedalItem).
 */
public interface fo {
    String a();
    void a(String name);
    String an_();
    String b();
    void b(String description);
    void c(String image);
}
