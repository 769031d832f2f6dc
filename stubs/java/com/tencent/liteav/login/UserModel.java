// Stand-in for the TUICalling UserModel (TRTC demo source, not served): the plain user record a call screen is
// started with; passed in Intents, so it is Serializable.
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userSig;
    public String phone;
    public String userName;
    public String userAvatar;
}
