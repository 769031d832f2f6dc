/*
 * Realm-stored user settings row: call and message switches, a message charge value and the
 * owner's user id, plus further integer switches below. The constructor sets id to 1, so every
 * instance shares one primary key, and Gson, which builds objects through the no-arg constructor,
 * yields parsed settings with id 1 as well. The single-letter methods and the named getters and
 * setters touch the same fields, so either route can be used.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.gt;
import io.realm.internal.RealmObjectProxy;

/**
 * 系统设置
 * 勿轻易更改字段
 */
public class SystemSettings extends RealmObject implements gt {
    /**
     * No SerializedName; a JSON key named id would overwrite the 1 set in the constructor.
     */
    @Expose
    @PrimaryKey
    public long id;
    @SerializedName("callaccept")
    public int callAccept;
    @SerializedName("msgcharge")
    public int msgCharge;
    @SerializedName("msgaccept")
    public int msgAccept;
    @SerializedName("userid")
    public String userid;

    public SystemSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).c();
        }
        this.a(1L);
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public void a(long id) {
        this.id = id;
    }

    /**
     * a(int) writes msgAccept, read by az_ and getMsgaccept.
     */
    @Override
    public void a(int v) {
        this.msgAccept = v;
    }

    @Override
    public void a(String s) {
        this.userid = s;
    }

    @Override
    public int az_() {
        return msgAccept;
    }

    @Override
    public String b() {
        return this.userid;
    }

    /**
     * b(int) and setCallaccept both write callAccept, read by d() and getCallaccept; c(int) and
     * setMsgcharge both write msgCharge, read by e() and getMsgcharge.
     */
    @Override
    public void b(int value) {
       this.callAccept=value;
    }

    @Override
    public void c(int value) {
        this.msgCharge=value;
    }

    @Override
    public int d() {
        return this.callAccept;
    }

    @Override
    public int e() {
        return this.msgCharge;
    }

    @Override
    public int getCallaccept() {
        return callAccept;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public int getMsgaccept() {
        return msgAccept;
    }

    @Override
    public int getMsgcharge() {
        return msgCharge;
    }

    @Override
    public String getUserid() {
        return userid;
    }

    @Override
    public void setCallaccept(int value) {
        this.callAccept = value;
    }

    @Override
    public void setId(long value) {
        this.id = value;
    }

    @Override
    public void setMsgaccept(int value) {
        this.msgAccept = value;
    }

    @Override
    public void setMsgcharge(int value) {
        this.msgCharge = value;
    }

    @Override
    public void setUserid(String value) {
        this.userid = value;
    }

    /** Do-not-disturb switch (1 on). */
    public int dndMode;
    /** Private letters switch (1 on). */
    public int privateLetter;
    /**
     * Like dndMode and privateLetter, these have no SerializedName, so Gson matches them by field
     * name, such as freeMinutes; each defaults to 0 and changes through its setter.
     */
    public int apnType;
    public int openType;
    public int freeMinutes;

    public int getDndMode() {
        return dndMode;
    }

    public void setDndMode(int dndMode) {
        this.dndMode = dndMode;
    }

    public int getPrivateLetter() {
        return privateLetter;
    }

    public void setPrivateLetter(int privateLetter) {
        this.privateLetter = privateLetter;
    }

    public int getApnType() {
        return apnType;
    }

    public void setApnType(int apnType) {
        this.apnType = apnType;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getFreeMinutes() {
        return freeMinutes;
    }

    public void setFreeMinutes(int freeMinutes) {
        this.freeMinutes = freeMinutes;
    }
}
