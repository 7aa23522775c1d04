/*
 * Hosts the OA home, with three tab pages (desk, company structure and personal) shown one at a
 * time in fl_content and selected through a radio group. Each page is a fragment added once under
 * its own tag and afterwards only shown or hidden, so its state survives tab switches. On
 * recreation the fragments are fetched back from the platform fragment manager by those tags
 * instead of being built anew. startTongXuLu opens the screen on the contact tab through an intent
 * extra.
 */
package com.belviro.collect_library.oa.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belviro.base_library.activity.BaseActivity2;
import com.belviro.collect_library.R;
import com.belviro.collect_library.oa.view.fragment.BaseAppFragment;
import com.belviro.collect_library.oa.view.fragment.CompanyStructFragmentNew;
import com.belviro.collect_library.oa.view.fragment.DeskFragment;
import com.belviro.collect_library.oa.view.fragment.PersonalFragment;

public class OAHomeActivity extends BaseActivity2 implements View.OnClickListener {

    private RadioGroup rgTabs;
    private RadioButton rbDesk;
    private RadioButton rbContact;
    private BaseAppFragment deskFragment;
    private BaseAppFragment companyStructFragment;
    private BaseAppFragment personalFragment;

    /**
     * Sets the tongxunlu extra to 1, which initDatas reads to select the contact tab after the
     * desk tab.
     */
    public static void startTongXuLu(Context context) {
        Intent starter = new Intent(context, OAHomeActivity.class);
        starter.putExtra("tongxunlu", 1);//通讯录
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hm_c_activity_oa_home;
    }

    @Override
    public void initView( Bundle savedInstanceState) {
        // Reusing a restored instance keeps isAdded true for it, so the show methods only show
        // that fragment rather than adding a new one under the same tag.
        deskFragment = restoredFragment(savedInstanceState, "fg_desk");
        if (deskFragment == null) deskFragment = DeskFragment.newInstance("fg_desk");
        companyStructFragment = restoredFragment(savedInstanceState, "fg_contact");
        if (companyStructFragment == null) companyStructFragment = CompanyStructFragmentNew.getInstance(0);
        personalFragment = restoredFragment(savedInstanceState, "fg_personal");
        if (personalFragment == null) personalFragment = PersonalFragment.newInstance();
        rgTabs = (RadioGroup) findViewById(R.id.rg_tabs);
        rbDesk = (RadioButton) findViewById(R.id.rb_desk);
        rbContact = (RadioButton) findViewById(R.id.rb_contact);

    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // The listener is set before the buttons are checked, so the checks below drive the first
        // fragment transactions.
        rgTabs.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_desk) {
                showDeskPage();
            } else if (checkedId == R.id.rb_contact) {
                showContactPage();
            } else if (checkedId == R.id.rb_personal) {
                showPersonalPage();
            }
        });

        // The desk tab is always selected first; when the extra equals 1 the contact tab is
        // checked afterwards, so the desk page is added before the contact page is shown.
        rbDesk.setChecked(true);
        int extra = getIntent().getIntExtra("tongxunlu", 0);
        if (extra == 1) {
            rbContact.setChecked(true);
        }
    }

    private void showDeskPage() {
        // Uses the platform android.app fragment manager, the same one restoredFragment queries,
        // so the tags written here are the ones a restore finds.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // A page is added only on its first visit; later visits just toggle visibility, which
        // keeps one instance per tag in the container.
        if (!deskFragment.isAdded()) {
            ft.hide(companyStructFragment).hide(personalFragment).add(R.id.fl_content, deskFragment, "fg_desk")
                    .show(deskFragment).commit();
        } else {
            ft.show(deskFragment).hide(companyStructFragment).hide(personalFragment)
                    .commit();
        }
    }

    private void showContactPage() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (!companyStructFragment.isAdded()) {
            ft.hide(deskFragment).hide(personalFragment).add(R.id.fl_content, companyStructFragment, "fg_contact")
                    .show(companyStructFragment).commit();
        } else {
            ft.hide(deskFragment).hide(personalFragment).show(companyStructFragment).commit();
        }
    }

    private void showPersonalPage() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (!personalFragment.isAdded()) {
            ft.hide(deskFragment).hide(companyStructFragment).add(R.id.fl_content, personalFragment, "fg_personal")
                    .show(personalFragment).commit();
        } else {
            ft.show(personalFragment).hide(deskFragment).hide(companyStructFragment).commit();
        }
    }


    /**
     * Returns null on a fresh start; otherwise it returns the fragment saved under tag, or null if
     * that tab was never opened before the activity was recreated.
     */
    private BaseAppFragment restoredFragment(Bundle savedInstanceState, String tag) {
        return savedInstanceState == null ? null
                : (BaseAppFragment) getFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public void onClick(View v) {

    }
}
