// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.data;

/** A radar value; its axis is its place in the data set. */
public class RadarEntry extends Entry {
    public RadarEntry(float value, Object data) {
        super(0f, value);
        this.data = data;
    }
}
