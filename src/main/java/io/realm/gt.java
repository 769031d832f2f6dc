/*
 * Declares the get/set pairs for _id, userid, msgaccept, callaccept and msgcharge that gs
 * implements and that gs's static helpers call after casting objects to gt, plus a second set of
 * short-named accessors.
 */
package io.realm;

public interface gt {

    public long getId();
    public void setId(long value);
    public String getUserid();
    public void setUserid(String value);
    public int getMsgaccept();
    public void setMsgaccept(int value);
    public int getCallaccept();
    public void setCallaccept(int value);
    public int getMsgcharge();
    public void setMsgcharge(int value);

    // Accessors under the names the model and its proxy implement.
    long a();
    void a(String s);
    void a(int v);
    void a(long id);
    int az_();
    String b();
    void b(int value);
    void c(int value);
    int d();
    int e();
}
