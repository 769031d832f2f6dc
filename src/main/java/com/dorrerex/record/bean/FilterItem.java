package com.dorrerex.record.bean;

import com.dorrerex.record.gpufilter.helper.MagicFilterType;

/**
 * One row of the filter strip: the filter and whether it is the chosen one.
 */
public class FilterItem {
    public MagicFilterType filterType;
    public boolean selected;
}
