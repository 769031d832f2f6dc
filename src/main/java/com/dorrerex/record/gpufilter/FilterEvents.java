package com.dorrerex.record.gpufilter;

import com.dorrerex.record.gpufilter.helper.MagicFilterType;

/**
 * Callbacks of the camera filter.
 */
public class FilterEvents {

    /**
     * Told the filter now applied, e.g. after a swipe on the camera view.
     */
    public interface OnFilterChangeListener {
        void onFilterChanged(MagicFilterType filterType);
    }
}
