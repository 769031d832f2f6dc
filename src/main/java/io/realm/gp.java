/*
 * Getter and setter pairs for the type and content string fields.
 */
package io.realm;

public interface gp {
    String a();
    void a(String type);
    String b();
    void b(String content);
}
