package com.dalretec.modellib.data.action;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmManager {
    private static Realm realm;

    /**
     * Must run before any Realm.getDefaultInstance call, since it sets the default configuration
     * used by UserCache.
     */
    public static void init(Context context){
        Realm.init(context);
        // On a schema version change the migration only calls z on the dynamic realm; no per-field
        // migration steps are taken here.
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
                dynamicRealm.z();
            }
        };
        RealmConfiguration config = new RealmConfiguration.Builder()
                .a("byl.realm")
                .a(1L)
                .a(migration)
                .a(true)
                .e();
        Realm.setDefaultConfiguration(config);
    }

    /**
     * 初始化一个内存数据库
     */
    public static Realm getInMemoryRealm() {
        // Lazily opened once and kept open for the process; the instance is bound to the thread
        // that first calls this.
        if (realm == null) {
            RealmConfiguration inMemoryAccountCache =
                    new RealmConfiguration.Builder()
                            .a("inMem.realm")
                            .b()
                            .a(true)
                            .e();
            realm = Realm.getInstance(inMemoryAccountCache);
        }
        return realm;
    }

}
