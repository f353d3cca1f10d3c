// Stand-in for MPAndroidChart's Description (library not served): only setEnabled is used; this stand-in does not draw a description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
