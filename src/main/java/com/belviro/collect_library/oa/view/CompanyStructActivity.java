/*
 * Hosts the company-structure fragment, passing it the type plus any selected user and user lists
 * from the launching intent as a Bundle. A fragment already present in the container is reused
 * instead of creating a new one, so it is never added twice.
 */
package com.belviro.collect_library.oa.view;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.comm.entity.oa.OaUserEntity;
import com.belviro.collect_library.oa.view.fragment.CompanyStructFragmentNew;

import java.util.ArrayList;
import java.util.List;

public class CompanyStructActivity extends BaseActivity2 {

    private CompanyStructFragmentNew structFragment;

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_company_struct2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // Extras that are absent come back null and are left out of the Bundle, so the fragment
        // sees only keys the caller supplied; a missing type becomes 0.
        List<OaUserEntity> selectedUserList = intent.getParcelableArrayListExtra("selectedUserList");
        List<OaUserEntity> selectLayerUsers = intent.getParcelableArrayListExtra("selectLayerUsers");
        OaUserEntity selectedUser = intent.getParcelableExtra("selectedUser");
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        if (selectedUser != null) {
            bundle.putParcelable("selectedUser", selectedUser);
        }
        if (selectedUserList != null) {
            bundle.putParcelableArrayList("selectedUserList", (ArrayList<? extends Parcelable>) selectedUserList);
        }

        if (selectLayerUsers != null) {
            bundle.putParcelableArrayList("selectLayerUsers", (ArrayList<? extends Parcelable>) selectLayerUsers);
        }
        Fragment existing = getFragmentManager().findFragmentById(R.id.fragment_struct);
        // A reused fragment keeps the arguments it was created with; the new Bundle only reaches a
        // freshly made instance.
        structFragment = existing instanceof CompanyStructFragmentNew
                ? (CompanyStructFragmentNew) existing : CompanyStructFragmentNew.getInstance(bundle);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Adding a fragment that is already attached would fail, so an attached one is only shown.
        if (structFragment.isAdded() == false) {
            transaction.add(R.id.fragment_struct, structFragment).commit();
        } else {
            transaction.show(structFragment).commit();
        }
    }
}
