/*
 * Declares accessors for a model that mixes String values, one int, single references typed
 * ChatRequest_Chatcell, ChatRequest_Guardian, SendMsgInfo and MsgInfoHolder, and three lists. The
 * reference setters, a(String) and a(RealmList<String>) all overload a, so a call to a with a bare
 * null literal does not compile.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.Top_tips;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgInfoHolder;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public interface dx {
    /**
     * The list getters W_(), t() and u() return ci of String, Top_tips and Gift, while the list
     * setters a, b and c take RealmList of those same element types.
     */
    public ci<String> W_();
    public void a(int value);
    public void a(ChatRequest_Chatcell value);
    public void a(ChatRequest_Guardian value);
    public void a(SendMsgInfo value);
    public void a(MsgInfoHolder value);
    public void a(RealmList<String> value);
    public void a(String value);
    public String b();
    public void b(RealmList<Top_tips> value);
    public void b(String value);
    public void c(RealmList<Gift> value);
    public void c(String value);
    public SendMsgInfo d();
    public void d(String value);
    public int e();
    public void e(String value);
    public ChatRequest_Guardian f();
    public void f(String value);
    public ChatRequest_Chatcell g();
    public void g(String value);
    public String h();
    public void h(String value);
    public String i();
    public void i(String value);
    public String j();
    public void j(String value);
    public String k();
    public void k(String value);
    public String l();
    public void l(String value);
    public String m();
    public String n();
    public String o();
    public String p();
    public MsgInfoHolder q();
    public String r();
    public String s();
    public ci<Top_tips> t();
    public ci<Gift> u();
}
