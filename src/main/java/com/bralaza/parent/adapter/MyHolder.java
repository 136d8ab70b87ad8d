/*
 * Package-private holder of two TextView references, task and jifen, with no behavior.
 */
package com.bralaza.parent.adapter;

import android.widget.TextView;

class MyHolder {
    TextView task;
    TextView jifen;
}
