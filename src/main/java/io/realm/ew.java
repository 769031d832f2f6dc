package io.realm;

// Field accessors shared by the model class and its proxy
public interface ew
{
    public int getShotinterval();
    public void setShotinterval(int value);
    public void setAddr(String value);
    public String getAddr();

    // Accessors under the names the model and its proxy implement.
    int a();
    void a(String addr);
    void a(int shotinterval);
    String b();
}
