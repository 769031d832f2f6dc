/*
 * Contract for the chat models whose delete removes the object, and what it owns, from Realm.
 */
package com.dalretec.modellib.data.action;

public interface Deletable {
    void delete();
}
