// Stand-in for MPAndroidChart's Legend (library not served): only setEnabled is used; this stand-in does not draw a legend.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
