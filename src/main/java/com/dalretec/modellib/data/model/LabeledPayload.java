/*
 * Realm-stored pair of a label string and an ImageInfo payload. Two sets of accessors, the
 * short-named a/ah_/b methods and the get/set methods, read and write the same two public fields.
 * Deletion works through the payload reference, not through this object.
 */
package com.dalretec.modellib.data.model;

import io.realm.RealmObject;
import io.realm.ey;

import com.dalretec.modellib.data.action.Deletable;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm object holding a string label and an {@link ImageInfo} payload.
 */
public class LabeledPayload extends RealmObject implements Deletable, ey {

    public LabeledPayload() {
        // Injects the object context only when this instance is a RealmObjectProxy subclass; a
        // plain instance skips the call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LabeledPayload(String label, ImageInfo payload) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Overloads are chosen by static type, so label goes to a(String) and payload goes to
        // a(ImageInfo).
        a(label);
        a(payload);
    }

    public ImageInfo payload;
    public String label;

    @Override
    public void delete() {
        // Deletes only the referenced ImageInfo from its Realm, not this LabeledPayload; if no
        // payload is set, nothing is deleted.
        if (ah_() != null) {
            ah_().deleteFromRealm();
        }
    }

    @Override
    public void a(ImageInfo payload) {
        this.payload = payload;
    }

    @Override
    public void a(String label) {
        this.label = label;
    }

    /**
     * Returns the same field as getPayload.
     */
    @Override
    public ImageInfo ah_() {
        return payload;
    }

    @Override
    public String b() {
        return label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public ImageInfo getPayload() {
        return payload;
    }

    @Override
    public void setLabel(String value) {
        this.label = value;
    }

    @Override
    public void setPayload(ImageInfo value) {
        this.payload = value;
    }
}
