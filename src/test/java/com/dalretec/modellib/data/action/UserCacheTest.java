package com.dalretec.modellib.data.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalretec.modellib.data.model.UserAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The account cache every job reads the session from (Realm stand-in underneath). */
@RunWith(RobolectricTestRunner.class)
public class UserCacheTest {

    @Test
    public void savedAccountIsReadBackFromTheStoreAndClearedOnLogout() throws Exception {
        RealmManager.init(RuntimeEnvironment.getApplication());
        UserCache cache = UserCache.getInstance();
        UserAccount account = new UserAccount();
        account.userId = "10086";
        account.token = "tk-1";
        cache.saveUser(account);

        setField(cache, "user", null); // drop the memory copy: the next read goes to the store
        UserAccount read = cache.getCurrentUser();
        assertEquals("10086", read.getUserId());
        assertEquals("tk-1", read.getToken());

        cache.clearCache();
        setField(cache, "user", null);
        assertNull(cache.getCurrentUser());
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }
}
