/*
 * Declares a class with no fields, no methods and no superclass.
 */
package com.drasavan.kingbeans.mine.module.bc;

public class BCRuleActivity {
}
