package io.realm;

import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.RecentTopInfo;

/**
 * Accessors of the model's stored fields, shared by the model and its generated proxy (RecentTopResultRealmProxy).
 */
public interface RecentTopResultRealmProxyInterface {
    RealmList<RecentHeaderInfo> getHeaders();
    RealmList<RecentTopInfo> getTopList();
    void injectObjectContext();
    void setHeaders(RealmList<RecentHeaderInfo> value);
    void setTopList(RealmList<RecentTopInfo> value);
}
