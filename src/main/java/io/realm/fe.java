/*
 * Declares the getter and setter pairs through which the helpers read and write the integer field
 * and five string fields.
 */
package io.realm;

public interface fe {

    public int a();
    public void a(int value);
    public void a(String value);
    public String ak_();
    public String b();
    public void b(String value);
    public void c(String value);
    public String d();
    public void d(String value);
    public String e();
    public void e(String value);
    public String f();
}
