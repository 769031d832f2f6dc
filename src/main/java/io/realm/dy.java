/*
 * Declares getters X_() and b() and a pair of overloaded a setters for ChatRequest_Chatcell_CellTo
 * and ChatRequest_Chatcell_CellFrom; a(null) does not compile.
 */
package io.realm;

import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellFrom;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell_CellTo;

public interface dy {
    public ChatRequest_Chatcell_CellTo X_();
    public void a(ChatRequest_Chatcell_CellFrom value);
    public void a(ChatRequest_Chatcell_CellTo value);
    public ChatRequest_Chatcell_CellFrom b();
}
