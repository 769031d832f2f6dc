package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A user profile from a third-party sign-in (WeChat, QQ), passed between screens as a Serializable extra.
 */
public interface TPUserInfo extends Serializable {
}
