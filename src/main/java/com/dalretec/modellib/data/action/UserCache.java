/*
 * Holds the signed-in user's account, profile and app settings as in-memory copies backed by the
 * default Realm. A getter returns its cached field, or, while that field is null, loads the first
 * stored row and caches a detached copy of it. A save method sets the field first and then
 * replaces the stored row inside a write transaction.
 */
package com.dalretec.modellib.data.action;

import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.UserAccount;
import com.dalretec.modellib.data.model.UserProfile;

import io.realm.Realm;

public class UserCache {

    private static UserCache instance;

    /**
     * Created lazily on the first call. The second null check runs under the class lock, so two
     * threads that both passed the first check cannot each create an instance.
     */
    public static UserCache getInstance() {
        if (instance == null) {
            synchronized (UserCache.class) {
                if (instance == null) {
                    instance = new UserCache();
                }
            }
        }
        return instance;
    }

    private UserAccount user;
    private UserProfile profile;
    private AppConfig settings;

    /**
     * Kept only in memory: nothing here writes it to Realm, and clearCache leaves it set.
     */
    private UserProfile selectedProfile;

    public UserAccount getCurrentUser() {
        // A null result is not cached, so each call queries Realm again until an account has been
        // stored.
        if (user == null) {
            Realm realm = Realm.getDefaultInstance();
            UserAccount userAccount = realm.where(UserAccount.class).findFirst();
            if (userAccount != null) {
                // copyFromRealm returns an unmanaged copy, which stays readable after
                // realm.close() below.
                user = realm.copyFromRealm(userAccount);
            }
            realm.close();
        }
        return user;
    }

    public UserProfile getProfile() {
        if (profile == null) {
            Realm realm = Realm.getDefaultInstance();
            UserProfile userProfile = realm.where(UserProfile.class).findFirst();
            if (userProfile != null) {
                profile = realm.copyFromRealm(userProfile);
            }
            realm.close();
        }
        return profile;
    }

    public void saveUser(final UserAccount account) {
        // Set even when account is null; in that case the transaction returns at once and the
        // stored account stays as it was.
        user = account;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (account == null) {
                    return;
                }
                // 保存信息
                persistSettings(account.i());
                // persistSettings has already run for account.i() in this same transaction, so
                // both writes commit together.
                realm.copyToRealmOrUpdate(account);
            }
        });
        realm.close();
    }

    public void saveProfile(final UserProfile prf, final AppConfig appConfig) {
        profile = prf;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first stored profile is deleted before prf is written, so once a single
                // row exists each save replaces it.
                UserProfile old = realm.where(UserProfile.class).findFirst();
                if (old != null) {
                    old.delete();
                }
                realm.copyToRealmOrUpdate(prf);
                // A null appConfig leaves both the stored and the cached settings as they are.
                if (appConfig != null) {
                    // 保存信息
                    persistSettings(appConfig);
                }
            }
        });
        realm.close();
    }

    public AppConfig getSettings() {
        if (settings == null) {
            Realm realm = Realm.getDefaultInstance();
            AppConfig appConfig = realm.where(AppConfig.class).findFirst();
            if (appConfig != null) {
                settings = realm.copyFromRealm(appConfig);
            }
            realm.close();
        }
        return settings;
    }

    /**
     * Opens no transaction of its own. It is called only from the transaction bodies in saveUser
     * and saveProfile, where getDefaultInstance on the same thread shares the Realm that is
     * already in that write transaction. A null argument still deletes the first stored AppConfig
     * and clears the cached field.
     */
    private void persistSettings(AppConfig settings){
        this.settings = settings;
        Realm realm = Realm.getDefaultInstance();
        AppConfig old = realm.where(AppConfig.class).findFirst();
        if (old != null) {
            old.delete();
        }
        if (settings != null) {
            settings.getIconList();
            realm.copyToRealmOrUpdate(settings);
        }
    }

    /**
     * Performs the same replace step as persistSettings, but inside its own transaction.
     */
    public void saveSettings(final AppConfig settings) {
        this.settings = settings;
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                AppConfig old = realm.where(AppConfig.class).findFirst();
                if (old != null) {
                    old.delete();
                }
                if (settings != null) {
                    settings.getIconList();
                    realm.copyToRealmOrUpdate(settings);
                }
            }
        });
        realm.close();
    }

    /**
     * Empties all three tables and nulls the three cached fields inside the transaction body.
     */
    public void clearCache() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(UserAccount.class);
                realm.delete(UserProfile.class);
                realm.delete(AppConfig.class);
                user = null;
                profile = null;
                settings = null;
            }
        });
        realm.close();
    }

    public UserProfile getSelectedProfile() {
        return selectedProfile;
    }

    public void setSelectedProfile(UserProfile selectedProfile) {
        this.selectedProfile = selectedProfile;
    }
}
