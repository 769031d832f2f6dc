/*
 * en implements these: url through a()/a(String), w through b()/a(int), h through ae_()/b(int).
 */
package io.realm;

public interface eo {
    public String a();
    public void a(int value);
    public void a(String value);
    public int ae_();
    public int b();
    public void b(int value);
}
