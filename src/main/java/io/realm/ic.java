package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (LiveAdInfo).
 */
public interface ic {
    String a();
    void a(PkUserInfo our);
    void a(String type);
    void a(int data);
    String aR_();
    String b();
    void b(PkUserInfo enemy);
    void b(String img);
    void c(String url);
    String d();
    void d(String results);
    String e();
    void e(String resultsColor);
    String f();
    void f(String details);
    String g();
    void g(String detailsColor);
    String h();
    void h(String startTimeTotal);
    String i();
    void i(String endTimeTotal);
    String j();
    void j(String showtime);
    String k();
    void k(String name);
    String l();
    void l(String nameColor);
    int m();
    void m(String dataColor);
    String n();
    void n(String dataName);
    String o();
    void o(String dataNameColor);
    String p();
    void p(String rankName);
    String q();
    void q(String rankColor);
    String r();
    void r(String rankTop);
    String s();
    void s(String rankTopColor);
    String t();
    PkUserInfo u();
    PkUserInfo v();
}
