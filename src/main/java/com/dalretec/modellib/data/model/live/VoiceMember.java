/*
 * Gson model for a member of a voice room. It holds identity, gift gold, wealth and charm values,
 * star-light info, tags, the voice id, a connection flag and gender.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ImageInfo;

import java.util.List;

public class VoiceMember {
  @SerializedName("userid")
  public String userId;
  @SerializedName("nickname")
  public String nickname;
  @SerializedName("avatar")
  public String avatar;
  @SerializedName("age")
  public String age;
  @SerializedName("giftgold")
  public String giftGold;
  /**
   * Wealth and charm share the ValueInfo type but come from the separate keys "tuhao" and "charm".
   */
  @SerializedName("tuhao")
  public ValueInfo wealth;
  @SerializedName("charm")
  public ValueInfo charm;
  @SerializedName("xingguang")
  public AnchorInfo starLight;
  @SerializedName("tags")
  public List<ImageInfo> tags;
  @SerializedName("voice_id")
  public String voiceId;
  /**
   * Integer flag kept as sent. Nothing here maps it to a boolean.
   */
  @SerializedName("isconnection")
  public int isConnection;
  @SerializedName("gender")
  public int gender;
}
