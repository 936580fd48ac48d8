/*
 * Callback contract for taps and long presses on an item of type T, passed along with its
 * container, its view and its position.
 */
package com.lanrovio.chsdemo.adapter.V3.city;

import android.view.View;
import android.view.ViewGroup;

public interface OnItemClickListener<T> {

        void onItemClick(ViewGroup parent, View view, T t, int position);

        boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
    }
