package com.belviro.android.hmt.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one row of a person list (adapter_area_group_search): the row, name, summary (user
 * id), the add button and the head picture. The adapter fills the fields and keeps it as the tag.
 */
class Holder {
    RelativeLayout rlItem;
    TextView tvName;
    TextView tvSummary;
    ImageView imgAdd;
    ImageView imgHead;
}
