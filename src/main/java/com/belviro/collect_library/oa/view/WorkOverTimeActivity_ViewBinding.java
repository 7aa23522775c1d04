/*
 * Connects each view field of WorkOverTimeActivity to the view with its id inside a source view,
 * and clears those fields again on unbind. The one-argument constructor, reached through
 * ButterKnife.bind(this) in the activity, searches the window's decor view. findRequiredViewAsType
 * throws when a view is missing or of the wrong type, so the layout must contain all twelve ids.
 */
package com.belviro.collect_library.oa.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.wadget.HmCOaSelectItem;

public class WorkOverTimeActivity_ViewBinding implements Unbinder {
    private WorkOverTimeActivity target;

    public WorkOverTimeActivity_ViewBinding(WorkOverTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each description string names the field in the error raised when its view is missing.
     */
    public WorkOverTimeActivity_ViewBinding(WorkOverTimeActivity target, View source) {
        this.target = target;

        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        target.rlRemind = Utils.findRequiredViewAsType(source, R.id.rl_remind, "field 'rlRemind'", RelativeLayout.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
        target.edLeaveReason = Utils.findRequiredViewAsType(source, R.id.ed_leave_reason, "field 'edLeaveReason'", EditText.class);
        target.osiStartTime = Utils.findRequiredViewAsType(source, R.id.osi_start_time, "field 'osiStartTime'", HmCOaSelectItem.class);
        target.osiEndTime = Utils.findRequiredViewAsType(source, R.id.osi_end_time, "field 'osiEndTime'", HmCOaSelectItem.class);
        target.osiTotalDays = Utils.findRequiredViewAsType(source, R.id.osi_total_days, "field 'osiTotalDays'", HmCOaSelectItem.class);
        target.rcPeople = Utils.findRequiredViewAsType(source, R.id.rc_people, "field 'rcPeople'", RecyclerView.class);
        target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
        target.rvParent = Utils.findRequiredViewAsType(source, R.id.rv_parent, "field 'rvParent'", ScrollView.class);
        target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvAddressValue'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkOverTimeActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so any later call hits the check above.
        this.target = null;

        // After this the activity's view fields are null, so touching them after unbind fails.
        target.rlBack = null;
        target.rlDelete = null;
        target.rlRemind = null;
        target.tvTop = null;
        target.edLeaveReason = null;
        target.osiStartTime = null;
        target.osiEndTime = null;
        target.osiTotalDays = null;
        target.rcPeople = null;
        target.btCommit = null;
        target.rvParent = null;
        target.tvAddressValue = null;
    }
}
