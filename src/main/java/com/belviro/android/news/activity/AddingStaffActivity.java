/*
 * Screen for adding a staff member or editing an existing one, backed by an AddingStaffContract
 * presenter. It is started either with an AddStaffVo to edit or with a personType for a new entry.
 * Tapping the check view trims the name, asks the presenter to look it up, and on success shows a
 * CheckDialogFragment with this activity as its listener. Once submitCheck is called, it fills the
 * AddStaffVo and asks the presenter to add or update it. A loading popup is shown before each
 * presenter call and hidden in each success or failure callback.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AddStaffVo;
import com.belviro.android.news.entity.CheckVos;
import com.belviro.android.news.entity.UpDateAddStaff;
import com.belviro.android.news.fragment.CheckDialogFragment;
import com.belviro.android.news.presenter.AddingStaffContract;
import com.belviro.android.news.presenter.AddingStaffPresenter;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class AddingStaffActivity extends BaseActivity<AddingStaffContract.Presenter> implements AddingStaffContract.View, CheckDialogFragment.CheckDialogLisner {

    /**
     * Null for a new entry. It is read from the intent when editing, or created in submitCheck.
     */
    private AddStaffVo addStaffVo;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivNameDelete)
    ImageView ivNameDelete;
    @BindView(R.id.etMark)
    EditText etMark;
    @BindView(R.id.tvCheck)
    TextView tvCheck;



    /**
     * Defaults to 0 when no personType extra was passed; in edit mode it is replaced by the type
     * stored in addStaffVo.
     */
    private int personType;


    /**
     * Edit entry point; the record must be Serializable, because initViews reads it back with
     * getSerializableExtra.
     */
    public static void start(Context context,AddStaffVo addStaffVo) {
        Intent intent = new Intent(context,  AddingStaffActivity.class);
        intent.putExtra("addStaffVo",addStaffVo);
        context.startActivity(intent);
    }

    /**
     * Add entry point; with no addStaffVo extra, initViews stays in add mode.
     */
    public static void start(Context context, int personType) {
        Intent intent = new Intent(context,  AddingStaffActivity.class);
        intent.putExtra("personType",personType);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        ivBack.setImageResource(R.mipmap.back_red_black);
        tvTitle.setText("添加人员");
        topLine.setVisibility(View.GONE);

        personType = getIntent().getIntExtra("personType", 0);
        addStaffVo = (AddStaffVo) getIntent().getSerializableExtra("addStaffVo");

        //设置emoji过滤
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30),EmojiFilters.getFilters(this)});
        // Names are capped at 30 characters and remarks at 50, with emoji filtered from both.
        etMark.setFilters(new InputFilter[]{EmojiFilters.getFilters(this),new InputFilter.LengthFilter(50)});

        // The new presenter is given this view; the click handlers call mPresenter, which is
        // assigned in setPresenter.
        new AddingStaffPresenter(this);

        // In edit mode the name is locked and its delete icon hidden, so only the remark can
        // change; the person type comes from the stored record.
        if (null!=addStaffVo){
            tvTitle.setText("编辑人员");
            etName.setText(addStaffVo.getUserName());
            etName.setEnabled(false);
            ivNameDelete.setVisibility(View.GONE);
            etMark.setText(addStaffVo.getDescription());
            personType = addStaffVo.getPersonType();
        }

        // Each handler is wrapped by RxViewUtils.aviodDoubleClick so rapid repeated taps do not
        // run it again.
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        RxViewUtils.aviodDoubleClick(ivNameDelete, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                etName.setText("");
            }
        });
        RxViewUtils.aviodDoubleClick(tvCheck, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The trimmed name is used for the empty check and the lookup. submitCheck
                // saves the same trimmed text.
                String accountName = etName.getText().toString().trim();
                // A name of only spaces trims to empty and is rejected here before any loading
                // popup is shown.
                if (TextUtils.isEmpty(accountName)){
                    ToastTools.show(AddingStaffActivity.this,"云号不能为空");
                    return;
                }
                showLoadingPop("");
                mPresenter.checkNmae(accountName);
            }
        });

        // The watcher is added after the edit-mode setText, so that call does not re-show the
        // delete icon hidden above.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the trimmed name has text; a name of
                // spaces hides it.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ivNameDelete.setVisibility(View.GONE);
                } else {
                    ivNameDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_adding_staff;
    }


    @Override
    public void setPresenter(AddingStaffContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // The view counts as active until finish has begun.
        return !isFinishing();
    }

    @Override
    public void addOrUpdateSuccess() {
        // The update event carries personType and is posted before finish closes the screen.
        hindLoadingPop();
        //更新数据
        EventBusUtils.getInstance().post(new UpDateAddStaff(personType));

        finish();
    }

    @Override
    public void addOrUpdateFail(String errorMsg) {
        hindLoadingPop();
        ToastTools.show(this,errorMsg);
    }

    @Override
    public void checkNmaeSuccess(CheckVos checkVos) {
        hindLoadingPop();

        // Only checkVos.getUser() is passed to the dialog.
        CheckDialogFragment dialogFragment = CheckDialogFragment.newInstance(checkVos.getUser());
        dialogFragment.setCheckDialogLisner(this);
        dialogFragment.show(getFragmentManager(), "checkDialog");
    }

    @Override
    public void checkNmaeFail(String errorMsg) {
        hindLoadingPop();
        ToastTools.show(this,errorMsg);
    }

    @Override
    public void submitCheck() {
        // A new record gets its type only here; an edited record keeps the type it arrived with.
        if (null==addStaffVo){
            addStaffVo = new AddStaffVo();
            addStaffVo.setPersonType(personType);
        }
        // The name is trimmed, matching the text that was looked up.
        addStaffVo.setUserName(etName.getText().toString().trim());
        // The remark is saved untrimmed, unlike the name.
        addStaffVo.setDescription(etMark.getText().toString());

        showLoadingPop("");
        // The loading popup stays up until addOrUpdateSuccess or addOrUpdateFail hides it.
        mPresenter.addOrUpdate(addStaffVo);
    }
}
