package com.belviro.android.hmt.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The row views of AreaGroupSearchAdapter (adapter_area_group_search), kept as the row's tag.
 */
class Holder {
    RelativeLayout rlItem;
    TextView tvName;
    TextView tvSummary;
    ImageView imgAdd;
    ImageView imgHead;
}
