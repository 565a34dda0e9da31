// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** The chart a fill formatter works for. */
public interface LineDataProvider {
    LineData getLineData();
}
