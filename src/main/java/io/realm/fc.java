/*
 * Getter and setter pairs for the name, title, cols and type values that fb maps to table columns.
 */
package io.realm;

public interface fc {

    public String a();

    public void a(String value);

    public String b();

    public void b(String value);

    public int aj_();

    public void a(int value);

    public String d();

    public void c(String value);
}
