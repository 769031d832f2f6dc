/*
 * Getter and setter pairs that fx implements: a for its first string column, b for its second.
 */
package io.realm;

public interface fy {
    public String a();
    public void a(String value);
    public String b();
    public void b(String value);
}
