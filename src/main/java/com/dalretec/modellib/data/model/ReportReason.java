package com.dalretec.modellib.data.model;

import com.dalretec.modellib.data.action.UserCache;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason a user can give in a report, from the report list of the cached settings.
 */
public class ReportReason {
    public String reasonId;
    public String content;

    public ReportReason(String reasonId, String content) {
        this.reasonId = reasonId;
        this.content = content;
    }

    /** The reasons of the cached settings' report list; empty when no settings are cached. */
    public static List<ReportReason> getReportReasons() {
        List<ReportReason> reasons = new ArrayList<>();
        AppConfig settings = UserCache.getInstance().getSettings();
        if (settings == null || settings.reportlists == null) {
            return reasons;
        }
        for (Reportlist item : settings.reportlists) {
            reasons.add(new ReportReason(item.a(), item.b()));
        }
        return reasons;
    }
}
