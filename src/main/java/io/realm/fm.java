package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (UserAccount).
 */
public interface fm {
    int a();
    void a(AppConfig sysInit);
    void a(String userId);
    void a(int localId);
    String am_();
    String b();
    void b(String userName);
    void b(int setInfo);
    void c(String password);
    void c(int gender);
    String d();
    void d(String token);
    String e();
    void e(String imToken);
    String f();
    void f(String mobile);
    int g();
    int h();
    AppConfig i();
    String j();
}
