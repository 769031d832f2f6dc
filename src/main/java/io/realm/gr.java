/*
 * Declares paired accessors for a long, a String, a PopupInfo and a RealmList of UserFullInfo,
 * with all four setters overloaded under the name a.
 */
package io.realm;

import com.dalretec.modellib.data.model.PopupInfo;
import com.dalretec.modellib.data.model.UserFullInfo;

public interface gr {
    public void a(long timestamp);
    public void a(PopupInfo user);
    public void a(RealmList<UserFullInfo> UserFullInfos);
    public void a(String title);

    public long ay_();
    public String b();
    public PopupInfo d();
    public RealmList<UserFullInfo> e();
}
