/*
 * Declares paired getters and setters for three string values and four int values; hd implements
 * it for its seven columns.
 */
package io.realm;

public interface he {
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
    public String aC_();
    public void c(String value);
    public int d();
    public void a(int value);
    public int e();
    public void b(int value);
    public int f();
    public void c(int value);
    public int g();
    public void d(int value);
}
