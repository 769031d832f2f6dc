/*
 * Getter b and setter a for a list of Plist objects.
 */
package io.realm;

import com.dalretec.modellib.data.model.Plist;

public interface ha {
    public RealmList<Plist> b();
    public void a(RealmList<Plist> value);
}
