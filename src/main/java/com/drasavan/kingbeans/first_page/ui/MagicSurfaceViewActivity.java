/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.drasavan.kingbeans.first_page.ui;

public class MagicSurfaceViewActivity {
}
