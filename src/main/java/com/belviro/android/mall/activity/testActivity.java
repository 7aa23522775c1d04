/*
 * Shows the aaa layout and a toast telling whether a one-element set contains "100"; the set holds
 * only "1001" and HashSet matches whole strings, so the second message is the one shown.
 */
package com.belviro.android.mall.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.example.com.belviro.R;

import java.util.HashSet;
import java.util.Set;

public class testActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aaa);
        Set<String> set = new HashSet<>();
        set.add("1001");
        if(set.contains("100")){
            Toast.makeText(this, "包含", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "buubububu包含", Toast.LENGTH_SHORT).show();
        }
    }
}
