/*
 * Activity that only inflates its layout on creation; it wires no listeners and loads no data of
 * its own.
 */
package com.bralaza.parent.eightpointreading.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bralaza.parent.R;

public class SearchXueXiaoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_xue_xiao);
    }
}
