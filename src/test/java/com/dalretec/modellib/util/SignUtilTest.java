package com.dalretec.modellib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import com.dorrerex.baselibs.utils.ByteCipher;
import com.dorrerex.baselibs.utils.Md5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The request protocol every signed call rests on. */
@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    @Test
    public void encryptedFieldDecryptsBackWithTheSharedKey() {
        String sent = SignUtil.encryptString("13800138000");
        assertNotEquals("13800138000", sent);
        byte[] raw = Base64.decode(sent, Base64.DEFAULT);
        assertEquals("13800138000", new String(ByteCipher.decrypt(raw, SignUtil.key), StandardCharsets.UTF_8));
    }

    @Test
    public void signTakesValuesInNameOrderWhateverTheCallOrder() {
        String expected = Md5Utils.md5Hex(Md5Utils.md5Hex("0086" + "138" + "7") + SignUtil.key);
        assertEquals(expected, SignUtil.signParams("type", 7, "mobile", "138", "areacode", "0086"));
        // signValues keeps the call order instead
        assertNotEquals(expected, SignUtil.signValues("7", "138", "0086"));
    }
}
