/*
 * Realm object wrapping one long cellValue that is also its primary key; a() returns it and
 * a(long) sets it.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.dz;

import java.io.Serializable;

public class ChatRequest_Chatcell_CellFrom extends RealmObject implements dz, Serializable{

    @io.realm.annotations.PrimaryKey
    public long cellValue;

    @Override
    public long a() {
        return this.cellValue;
    }

    @Override
    public void a(long j) {
        cellValue = j;
    }
}
