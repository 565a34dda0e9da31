// Stand-in for MPAndroidChart 3.1.0 (not served by any registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; this app only switches it off, and no text is set, so none is drawn. */
public class Description extends ComponentBase {
}
