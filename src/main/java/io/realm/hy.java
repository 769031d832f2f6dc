package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (GiftInMsg, com_dalretec_modellib_data_model_gift_GiftInMsgRealmProxy).
 */
public interface hy {
    String a();
    void a(String id);
    void a(int price);
    String aN_();
    String b();
    void b(String name);
    void c(String src);
    int d();
    void d(String animType);
    String e();
    void e(String specialZip);
    String f();
    void f(String specialZipMd5);
    String g();
    void g(String frameZip);
    String h();
    void h(String frameZipMd5);
    String i();
    void i(String frameNum);
    String j();
    default void injectContext() {
        throw new UnsupportedOperationException("proxy accessor");
    }
}
