package io.realm;

import com.dalretec.modellib.data.model.PlacementSenduser;

/**
 * Field accessors of the "TeamMsgInfo" model.
 */
public interface ik {
    // content
    String a();
    // residue_time
    void a(int value);
    // senduserinfo
    void a(PlacementSenduser value);
    // content
    void a(String value);
    // bubble_color
    String aV_();
    // content_color
    String b();
    // content_color
    void b(String value);
    // bubble_color
    void c(String value);
    // residue_time
    int d();
    // senduserinfo
    PlacementSenduser e();
}
