/*
 * Package-private holder with five text view fields and one checkbox field, all unset until
 * something assigns them.
 */
package com.bralaza.parent.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class Holder {
    TextView name;
    TextView phone;
    TextView dizhi;
    CheckBox moren;
    TextView shanchu;
    TextView bianji;
}
