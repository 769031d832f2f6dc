package com.dalretec.modellib.data.model.msg;

import io.realm.RealmObject;

/**
 * Body of a team message kept with a chat request (table TeamMsgBodyInfo).
 */
public class MsgInfoHolder extends RealmObject {
}
