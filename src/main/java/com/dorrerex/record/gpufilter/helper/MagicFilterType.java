package com.dorrerex.record.gpufilter.helper;

/**
 * The camera filters the recorder offers; the name is also the label shown in the filter strip.
 */
public enum MagicFilterType {
    NONE,
    WARM,
    ANTIQUE,
    INKWELL,
    BRANNAN,
    N1977,
    NASHVILLE,
    COOL
}
