/*
 * Realm-stored pair of from and to cells read from cell_from and cell_to; b() and X_() return them
 * and the two a overloads set them.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.action.Deletable;

import io.realm.RealmObject;
import io.realm.dy;

import java.io.Serializable;

public class ChatRequest_Chatcell extends RealmObject  implements Deletable , dy, Serializable{
    @SerializedName("cell_from")
    public ChatRequest_Chatcell_CellFrom cellFrom;

    @SerializedName("cell_to")
    public ChatRequest_Chatcell_CellTo cellTo;

    @Override
    public ChatRequest_Chatcell_CellFrom b() {
        return this.cellFrom;
    }

    @Override
    public ChatRequest_Chatcell_CellTo X_() {
        return this.cellTo;
    }

    @Override
    public void a(ChatRequest_Chatcell_CellFrom chatRequest_Chatcell_CellFrom) {
        cellFrom = chatRequest_Chatcell_CellFrom;
    }

    @Override
    public void a(ChatRequest_Chatcell_CellTo chatRequest_Chatcell_CellTo) {
        cellTo = chatRequest_Chatcell_CellTo;
    }

    /**
     * Removes the from and to cells first, skipping null ones, then itself, since its links cannot
     * be read after its own deleteFromRealm.
     */
    @Override
    public void delete() {
        if (b() != null) {
            b().deleteFromRealm();
        }
        if (X_() != null) {
            X_().deleteFromRealm();
        }
        deleteFromRealm();
    }
}
