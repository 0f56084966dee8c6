/*
 * Callback HomeFragment implements and hands to the adapter to receive a row's View and position.
 */
package com.synorix.action.Interface;

import android.view.View;

public interface OnRecyclerItemClickListener {
     void onRecyclerItemClick(View v, int position);
}
