/*
 * Declares a single callback taking the clicked View and an int position.
 */
package com.synorix.action.Interface;

import android.view.View;

public interface ItemClickListenerRecycleView {
    void onClick(View view, int position);
}
