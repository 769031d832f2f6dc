package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (Gift).
 */
public interface hz {
    String a();
    void a(String id);
    void a(int price);
    int aO_();
    String b();
    void b(String image);
    void b(int mMultiAmount);
    void c(String name);
    String d();
    void d(String desc);
    String e();
    void e(String multi);
    String f();
    void f(String animType);
    String g();
    void g(String type);
    String h();
    void h(String tag);
    String i();
    void i(String tips);
    String j();
    void j(String specialZip);
    String k();
    void k(String specialZipMd5);
    String l();
    void l(String frameZip);
    String m();
    void m(String frameZipMd5);
    String n();
    void n(String frameNum);
    String o();
    void o(String kesong);
    int p();
    String q();
}
