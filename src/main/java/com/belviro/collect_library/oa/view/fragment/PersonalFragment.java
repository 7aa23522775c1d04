/*
 * Shows the signed-in user's profile: avatar, name, team and department, plus entries for company
 * introduction, rules, benefits and leaving. initVariable fetches the user from CollectSdk, and
 * initView binds the views and then calls initData, which fills them from that user. Each company
 * entry opens CompanyInfoActivity with a different type, and the leave entry closes the host
 * activity.
 */
package com.belviro.collect_library.oa.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OAUser;
import com.belviro.collect_library.oa.HostInfo;
import com.belviro.collect_library.oa.view.CompanyInfoActivity;

/**
 *
 * 个人主页
 */
public class PersonalFragment extends BaseAppFragment implements View.OnClickListener {
    private ImageView ivHeadPic;
    private RelativeLayout rlCompanyIntroduction;
    private RelativeLayout rlCompanyRule;
    private RelativeLayout rlCompanyBenefit;
    private RelativeLayout rlLogout;
    private View mainView;

    private OAUser oaUser;
    private TextView tvUserName;
    private TextView tvCompanyName;
    private TextView tvApartmentName;


    /**
     * initData reads oaUser, so the profile is filled only if initVariable ran earlier.
     */
    @Override
    public View initView() {
            mainView = View.inflate( mActivity , R.layout.hm_c_fragment_oa_personal ,null);
        tvUserName = mainView.findViewById(R.id.tv_user_name);
        tvCompanyName = mainView.findViewById(R.id.tv_company_name);
        tvApartmentName = mainView.findViewById(R.id.tv_apartment_name);
        this.rlCompanyIntroduction = mainView.findViewById(R.id.rl_company_introduction);
        this.rlCompanyRule = mainView.findViewById(R.id.rl_company_rule);
        this.rlCompanyBenefit = mainView.findViewById(R.id.rl_company_benefit);
        this.rlLogout = mainView.findViewById(R.id.rl_logout_oa);
        this.ivHeadPic = mainView.findViewById(R.id.iv_head_pic);
        initData();
        return mainView;
    }

    @Override
    public void initVariable() {
        oaUser = CollectSdk.INSTANCE.getOaUser();
    }

    public static PersonalFragment newInstance() {
        PersonalFragment fragment = new PersonalFragment();
        return fragment;
    }

    private void initData() {
        this.rlCompanyIntroduction.setOnClickListener(this);
        this.rlCompanyRule.setOnClickListener(this);
        this.rlCompanyBenefit.setOnClickListener(this);
        this.rlLogout.setOnClickListener(this);

        // With no user, every profile view keeps its layout default, but the click handlers are
        // still attached.
        if (oaUser != null) {
            // The avatar URL is LOGIN_HOST with the user's head-picture path appended directly; no
            // separator is added.
            String headPicUrl = HostInfo.LOGIN_HOST+oaUser.getHeadPic();
            ImageLoadUtil.INSTANCE.loadCircle(getActivity(),headPicUrl,ivHeadPic);
            tvUserName.setText(oaUser.getRealname());
            // A missing team shows an empty company name; a missing department leaves its view
            // unchanged.
            tvCompanyName.setText(oaUser.getTeam() == null?"":oaUser.getTeam().getName());
            if (oaUser.getTeamOrganizational() != null) {
                tvApartmentName.setText(oaUser.getTeamOrganizational().getName());
            }
        }

    }

    /**
     * The int is sent as the "type" extra; onClick passes 0 for introduction, 1 for rules and 2
     * for benefits.
     */
    private void startCompanyActivity(int type){
        Intent intent = new Intent(mActivity, CompanyInfoActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    };

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_company_introduction) {
            startCompanyActivity( 0);
        } else if (i == R.id.rl_company_rule) {
            startCompanyActivity( 1);
        } else if (i == R.id.rl_company_benefit) {
            startCompanyActivity( 2);
        } else if (i == R.id.rl_logout_oa) {
            // Leaving only finishes the host activity; no user state is cleared here.
            mActivity.finish();
        }
    }
}
