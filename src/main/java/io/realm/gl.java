package io.realm;

import com.dalretec.modellib.data.model.*;
import com.dalretec.modellib.data.model.dynamic.*;
import com.dalretec.modellib.data.model.gift.*;
import com.dalretec.modellib.data.model.live.*;
import com.dalretec.modellib.data.model.msg.*;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (RecentTopInfo).
 */
public interface gl {
    String a();
    void a(String name);
    void a(int unread);
    String ax_();
    String b();
    void b(String icon);
    void b(int nimUnread);
    void c(String userid);
    String d();
    void d(String target);
    int e();
    void e(String v);
    int f();
    void f(String isTheir);
    String g();
    String h();
}
