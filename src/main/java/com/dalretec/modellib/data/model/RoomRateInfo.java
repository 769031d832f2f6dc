package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * Prices of a call room and the match state.
 */
public class RoomRateInfo {
    public String femaleText;
    /** "1" while the server keeps matching, "0" otherwise. */
    public String keepSupei;
    public List<RateItem> rateList;
}
