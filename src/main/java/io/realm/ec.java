/*
 * Declares int, String and ChatRequest_SendMsg_Button accessors; a is overloaded for int, String
 * and button values.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_SendMsg_Button;

public interface ec {
    public int Z_();
    public void a(int value);
    public void a(ChatRequest_SendMsg_Button value);
    public void a(String value);
    public int b();
    public void b(int value);
    public String d();
    public ChatRequest_SendMsg_Button e();
}
