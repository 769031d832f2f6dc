package com.dalretec.modellib.data.model.msg;

import java.util.List;

/**
 * Common phrases.
 */
public class LanguageListData {
    public List<FullLanguge> list;
}
