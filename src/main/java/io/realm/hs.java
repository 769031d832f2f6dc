/*
 * Five String getters and five String setters; aJ_() sits beside c(String), not a same-letter
 * setter.
 */
package io.realm;

public interface hs {
    public String a();

    public void a(String value);

    public String aJ_();

    public void c(String value);

    public String b();

    public void b(String value);

    public String d();

    public void d(String value);

    public String e();

    public void e(String value);
}
