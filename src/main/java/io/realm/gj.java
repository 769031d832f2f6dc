package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (RecentHeaderInfo).
 */
public interface gj {
    String a();
    void a(RealmList icons);
    void a(String name);
    void a(int unread);
    void a(long nimTime);
    String aw_();
    String b();
    void b(RealmList roomIdList);
    void b(String subtitle);
    void b(int nimUnread);
    void c(String avatar);
    String d();
    void d(String roomId);
    int e();
    void e(String v);
    String f();
    void f(String target);
    String g();
    void g(String isTheir);
    String h();
    void h(String headcount);
    String i();
    void i(String val);
    String j();
    void j(String val);
    String k();
    void k(String val);
    String l();
    void l(String nimContent);
    RealmList m();
    RealmList n();
    long o();
    String p();
    int q();
}
