/*
 * Declares seven getters and seven setters covering two ints, one boxed Integer, three strings and
 * one Icon, with same-named setters told apart only by parameter type.
 */
package io.realm;

public interface hg {
    public void a(int value);
    public void a(com.dalretec.modellib.data.model.Icon value);
    public void a(Integer value);
    public void a(String value);
    public int aD_();
    public Integer b();
    public void b(int value);
    public void b(String value);
    public void c(String value);
    public String d();
    public String e();
    public com.dalretec.modellib.data.model.Icon f();
    public String g();
    public int h();
}
