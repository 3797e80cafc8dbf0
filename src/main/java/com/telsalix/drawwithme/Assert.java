/*
 * Assertion helper: when the expression is false, it logs the description (or an empty message)
 * and ends the process with exit status -1.
 */
package com.telsalix.drawwithme;

import android.util.Log;

class Assert {
    public static void Check(boolean expression) {
        if (expression == false) {
            Log.e("Assertion fails:", "");
            System.exit(-1);
        }
    }
    public static void Check(boolean expression, String description) {
        if (expression == false) {
            Log.e("Assertion fails:", description);
            System.exit(-1);
        }
    }
}
