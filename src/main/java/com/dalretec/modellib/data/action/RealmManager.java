/*
 * Sets up Realm. init must run first, with a Context, to initialise the library and install the
 * on-disk default configuration that every Realm.getDefaultInstance caller relies on.
 * getInMemoryRealm needs that initialisation too, and it lazily opens one shared in-memory Realm
 * that is kept in a static field.
 */
package com.dalretec.modellib.data.action;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;

public class RealmManager {
    /**
     * Shared in-memory instance, created on the first getInMemoryRealm call and returned unchanged
     * on every later call.
     */
    private static Realm realm;

    public static void init(Context context){
        Realm.init(context);
        // On a schema version change the migration only calls getSchema on the dynamic realm; no
        // per-field migration steps are taken here.
        RealmMigration migration = new RealmMigration() {
            @Override
            public void migrate(DynamicRealm dynamicRealm, long oldVersion, long newVersion) {
                dynamicRealm.getSchema();
            }
        };
        RealmConfiguration config = new RealmConfiguration.Builder()
                .name("byl.realm")
                .schemaVersion(1L)
                .migration(migration)
                .a(true)
                .build();
        // Making it the default means later Realm.getDefaultInstance calls open byl.realm at
        // schema version 1.
        Realm.setDefaultConfiguration(config);
    }

    /**
     * 初始化一个内存数据库
     */
    public static Realm getInMemoryRealm() {
        if (realm == null) {
            RealmConfiguration inMemoryAccountCache =
                    new RealmConfiguration.Builder()
                            .name("inMem.realm")
                            .inMemory()
                            .a(true)
                            .build();
            realm = Realm.getInstance(inMemoryAccountCache);
        }
        return realm;
    }

}
