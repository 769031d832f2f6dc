/*
 * Declares getters and void setters for int, String, VideoInfo and ShotConfig values; b(int) and
 * b(String) are separate overloads, chosen by the argument's type.
 */
package io.realm;

public interface es {
    public void a(int value);
    public void a(com.dalretec.modellib.data.model.VideoInfo value);
    public void a(com.dalretec.modellib.data.model.ShotConfig value);
    public void a(String value);
    public String ag_();
    public int b();
    public void b(int value);
    public void b(String value);
    public com.dalretec.modellib.data.model.ShotConfig d();
    public int e();
    public String f();
    public com.dalretec.modellib.data.model.VideoInfo g();
}
