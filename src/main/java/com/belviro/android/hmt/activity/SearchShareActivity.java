/*
 * Lets the user search friends and groups by keyword and share the content passed in by intent to
 * one or several of them. Each edit of the search box runs search(), which either empties the list
 * or sends a searchFriendAndGroup request through CallUtils. update() takes a result list, moves
 * entries also held by ShareToChooseActivity to the end in their local instance, and hands it to
 * changeList(). Tapping a row either toggles it in the multi-select set kept by the ShareActivity
 * parent or, in single mode, opens ShareTools.shareToRevision, whose outcome reaches sucessTo()
 * and is routed to a private or group share by type.
 */
package com.belviro.android.hmt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.ShareToInterface;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.entity.RevisionEntity;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.adapter.ShareSearchAdaper;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.ShareEntity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.hmt.vo.SearchVo;
import com.belviro.hmt.vo.SeletedEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchShareActivity extends ShareActivity implements View.OnClickListener,AdapterView.OnItemClickListener,TextWatcher, ShareToInterface{

    private TextView tv_cancel;
    
    private AutoCompleteTextView searc_editor;
    
    private ImageView editor_clear;
    
    private ListView result_listView;
    
    private ShareSearchAdaper shareSearchAdaper;
    
    /**
     * Share payload read from the "transferObj" extra; passed unchanged to shareToRevision for
     * every single-mode share.
     */
    public ShareTools.ShareUrlModel model;
    
    /**
     * Value of the "SHARETYPE" extra (false when absent), forwarded to shareToRevision.
     */
    private Boolean falg = false;
    
    /**
     * Rows currently shown; replaced wholesale by changeList and walked by the mode overrides to
     * resync their flags.
     */
    private List<SearchVo> searchModels = new ArrayList<SearchVo>();
    
    /**
     * Static handle on the live screen, set in onCreate and cleared in finish, so it is null once
     * the activity has finished.
     */
    public static SearchShareActivity instance;
    
    /**
     * Last non-blank keyword; update() hands it to the adapter with the results. Clearing the box
     * does not reset it.
     */
    private String currentSearchVal = "";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_share_search);
        // initView must run first, because initData attaches the adapter to the list view that
        // initView looks up.
        initView();
        initData();
    }
    
    @Override
    public void processAddSelet(SeletedEntity selected) {
        super.processAddSelet(selected);
        // The flag is read after the parent call, so only an entry marked selected at this point
        // is added to the share set here.
        if (selected.isMultipleSeleted()) {
            if(selected instanceof SearchVo) {
                SearchVo searchVo = (SearchVo) selected;
                // The limit counts friends and groups together from the parent's two maps; when it
                // is exceeded a toast is shown and nothing is added.
                if ((contactPersonFriendMap.size()+groupEntivityMap.size()) > MAX_SIZE) {
                    ToastTools.show(this, "最大不能超过" + MAX_SIZE);
                    return;
                }
                ShareEntity entity = new ShareEntity(searchVo.getName(),searchVo.getId(),searchVo.getType());
                entity.setHeadPic(searchVo.getImageUrl());
                // Keeps the SearchVo as the source so the share entry can be matched back to its
                // row.
                entity.setSourceEntity(selected);
                addSeleted(entity);
                if (shareSearchAdaper!=null) {
                    shareSearchAdaper.notifyDataSetChanged();
                }
                // Any selection switches the label to 确定; onClick finishes the screen whichever
                // label is shown.
                tv_cancel.setText("确定");
            }
        }
    }
    
    @Override
    public void processRemoveSelet(SeletedEntity selected) {
        super.processRemoveSelet(selected);
        boolean haveChecked = false;
        // A row is unchecked only when both its id and type match the removed entry's mark and
        // type, which changeList copies from id and type. The label then reflects whether any row
        // is still checked: with A and B checked, removing A leaves 确定, removing the last one
        // gives 取消.
        for(SearchVo searchVo : searchModels) {
            String selectMark = searchVo.getId();
            String selectType = searchVo.getType();
            if (selectMark.equals(selected.getSelectMark())&&selectType.equals(selected.getSelectType())) {
                searchVo.setIsMultipleSeleted(false);
            }
            if (searchVo.isMultipleSeleted()) {
                haveChecked = true;
            }
        }
        if (shareSearchAdaper!=null) {
            shareSearchAdaper.notifyDataSetChanged();
        }
        if (haveChecked) {
            tv_cancel.setText("确定");
        }else {
            tv_cancel.setText("取消");
        }
    }
    
    @Override
    protected void setSingleSelected() {
        super.setSingleSelected();
        // Single mode drops the multi flag on every row so taps go to the single-share branch of
        // onItemClick.
        for(SearchVo searchVo : searchModels) {
            searchVo.setIsMultiple(false);
        }
        if (shareSearchAdaper!=null) {
            shareSearchAdaper.setLists(searchModels);
            shareSearchAdaper.notifyDataSetChanged();
        }
    }
    
    @Override
    protected void setMutipleSelected() {
        super.setMutipleSelected();
        if (searchModels!=null && !searchModels.isEmpty()) {
            for(SearchVo vo : searchModels) {
                vo.setIsMultiple(true);
                // Private rows are checked against the friend map and every other type against the
                // group map, both by id, so a group whose id is already in groupEntivityMap shows
                // as checked.
                if(vo.getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())) {
                    String id = vo.getId();
                    if (contactPersonFriendMap.containsKey(id)) {
                        vo.setIsMultipleSeleted(true);
                    } else {
                        vo.setIsMultipleSeleted(false);
                    }
                } else {
                    String id = vo.getId();
                    if (groupEntivityMap.containsKey(id)) {
                        vo.setIsMultipleSeleted(true);
                    } else {
                        vo.setIsMultipleSeleted(false);
                    }
                }
            }
        }
        if (shareSearchAdaper!=null) {
            shareSearchAdaper.setLists(searchModels);
            shareSearchAdaper.notifyDataSetChanged();
        }
    }
    
    @Override
    protected void setShareSend() {
        super.setShareSend();
        // Same resync as multi mode: every row ends in multi mode with its check state taken from
        // the parent's maps.
        if (searchModels!=null && !searchModels.isEmpty()) {
            for(SearchVo vo : searchModels) {
                vo.setIsMultiple(true);
                if(vo.getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())) {
                    String id = vo.getId();
                    if (contactPersonFriendMap.containsKey(id)) {
                        vo.setIsMultipleSeleted(true);
                    } else {
                        vo.setIsMultipleSeleted(false);
                    }
                } else {
                    String id = vo.getId();
                    if (groupEntivityMap.containsKey(id)) {
                        vo.setIsMultipleSeleted(true);
                    } else {
                        vo.setIsMultipleSeleted(false);
                    }
                }
            }
        }
        if (shareSearchAdaper!=null) {
            shareSearchAdaper.setLists(searchModels);
            shareSearchAdaper.notifyDataSetChanged();
        }
    }
    
    private void initView(){
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        searc_editor = (AutoCompleteTextView) findViewById(R.id.searc_editor);
        editor_clear = (ImageView) findViewById(R.id.editor_clear);
        result_listView = (ListView) findViewById(R.id.result_listView);
        onView = result_listView;
        editor_clear.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        result_listView.setOnItemClickListener(this);
        searc_editor.addTextChangedListener(this);
        initHasSeletedView();
    }
    
    public void initData(){
        model = (ShareTools.ShareUrlModel) getIntent().getSerializableExtra("transferObj");
        falg = getIntent().getBooleanExtra("SHARETYPE", false);
        // The adapter starts empty with a blank highlight, so nothing is listed until the first
        // non-blank search returns.
        shareSearchAdaper = new ShareSearchAdaper(this, new ArrayList<>());
        shareSearchAdaper.setSearchVal("");
        result_listView.setAdapter(shareSearchAdaper);
        // Focuses the search box on open so the user can type at once.
        searc_editor.setFocusable(true);
        searc_editor.setFocusableInTouchMode(true);
        searc_editor.requestFocus();
        searc_editor.requestFocusFromTouch();
    }
    
    public void changeList(List <SearchVo> searchVos,String currentSearchVal){
        // Stamps selectMark and selectType from id and type so processRemoveSelet can match rows;
        // the new list then replaces searchModels and the adapter's highlight value is updated.
        for(SearchVo vo : searchVos) {
            vo.setSelectMark(vo.getId());
            vo.setSelectType(vo.getType());
        }
            searchModels = searchVos;
            shareSearchAdaper.setSearchVal(currentSearchVal);
            initSeletedView();

    }

    private void search(String keyWord){
        List<SearchVo> vos = new ArrayList<SearchVo>();
        // A null, empty or whitespace-only keyword such as "  " hides the clear icon and shows an
        // empty list without any network call.
        if(keyWord == null||"".equals(keyWord.trim())){
            editor_clear.setVisibility(View.GONE);
            changeList(vos,"");
        }else{
            currentSearchVal = keyWord;
            searchByNet(keyWord);
        }

    }
    
    public void searchByNet(String key){
    	// Sends the keyword as the single String argument of userAction.searchFriendAndGroup, with
    	// this activity as the receiver.
    	CallUtils.sendClient("userAction", "searchFriendAndGroup", 
				new Class[] { String.class }, new Object[] { key }, SearchShareActivity.this);
    	
    }
    
    public void update(final List <SearchVo> vos){
            // View work is posted to the UI thread, so update() can be called from any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    editor_clear.setVisibility(View.VISIBLE);
                    List<SearchVo> localVos = getFromLocalData();
                    // A missing local list is treated as empty.
                    for(SearchVo localSearchVo : localVos != null ? localVos : new ArrayList<SearchVo>()){
                        // Matches use equals; with results [A, B, C] and a local B' equal to B,
                        // the list becomes [A, C, B'].
                        if(vos.contains(localSearchVo)){
                            vos.remove(localSearchVo);
                            vos.add(localSearchVo);
                        }
                    }
                    changeList(vos,currentSearchVal);
                }
            });
    }
    
    private List<SearchVo> getFromLocalData(){
        List<SearchVo> list = null;
        // Returns null when ShareToChooseActivity has no instance or its reference is empty.
        if(ShareToChooseActivity.instance != null && ShareToChooseActivity.instance.get() != null ){
            list = ShareToChooseActivity.instance.get().getSearchModels();
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.editor_clear:
                // Setting empty text fires afterTextChanged, which runs search("") and empties the
                // list.
                searc_editor.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchVo searchModel = shareSearchAdaper.getLists().get(position);
        // In multi mode a tap toggles the row: add when unchecked, remove when checked.
        if(searchModel.isMultiple()) {
            boolean seleted = searchModel.isMultipleSeleted();
            if (!seleted) {
                processAddSelet(searchModel);
            } else {
                processRemoveSelet(searchModel);
            }
        } else {
            // Single mode builds one RevisionEntity describing the chosen target for the share
            // preview.
            List<RevisionEntity> lists = new ArrayList<RevisionEntity>();
            RevisionEntity selectEntivity = new RevisionEntity();
            if (searchModel.getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())) {
                selectEntivity.setSelectIconId(R.mipmap.head_default);
                // Relative image paths are prefixed with a host: LOGIN_HOST for people, HMT_HOST
                // for custom groups, so "/a.png" becomes LOGIN_HOST + "/a.png". Area groups get
                // only the default icon.
                if (!searchModel.getImageUrl().startsWith(UrlTools.httpProtocol)) {
                    selectEntivity.setSelectIconUrl(MyApplication.LOGIN_HOST + searchModel.getImageUrl());
                }else{
                    selectEntivity.setSelectIconUrl(searchModel.getImageUrl());
                }
            } else if(searchModel.getType().equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
                selectEntivity.setSelectIconId(R.mipmap.group_message);
            } else if(searchModel.getType().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
                selectEntivity.setSelectIconId(R.mipmap.custom_group);
                if (!searchModel.getImageUrl().startsWith(UrlTools.httpProtocol)) {
                    selectEntivity.setSelectIconUrl(MyApplication.HMT_HOST + searchModel.getImageUrl());
                }else{
                    selectEntivity.setSelectIconUrl(searchModel.getImageUrl());
                }
            }
            selectEntivity.setSelectName(searchModel.getName());
            lists.add(selectEntivity);
            // This activity is passed as the ShareToInterface callback together with the chosen
            // row.
            ShareTools.shareToRevision(SearchShareActivity.this, result_listView, model, SearchShareActivity.this, lists, searchModel,falg);
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change, including programmatic setText, triggers a search, so each keystroke can
        // send a request.
        search(searc_editor.getText().toString());
    }

    @Override
    public void sucessTo(Object transForObj) {
        // The object is cast to SearchVo, so any other type throws ClassCastException; a type
        // string matching none of the three cases does nothing.
        SearchVo searchModel = (SearchVo)transForObj;
        if(searchModel.getType().equals(EnumLocalMessageType.MESSAGE_PRIVATE.name())){
            jumpToPrivateChat(searchModel);
        }else if(searchModel.getType().equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
            jumpToAreaGroupChat(searchModel);
        }else if(searchModel.getType().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
            jumpToCustomGroup(searchModel);
        }
    }

    private void jumpToPrivateChat(SearchVo searchModel){
        ContactPersonFriend contactPerson = new ContactPersonFriend(searchModel.getImageUrl(),searchModel.getName(),searchModel.getId());
        shareToPrivateChat(contactPerson);
    }

    private void jumpToAreaGroupChat(SearchVo searchModel){
        GroupEntivity groupEntivity = new GroupEntivity();
        groupEntivity.setGroupName(searchModel.getName());
        groupEntivity.setGroupId(searchModel.getId());
        groupEntivity.setGroupType(EnumLocalMessageType.MESSAGE_AREA_GROUP.name());
        shareToGroup(groupEntivity);
    }

    private void jumpToCustomGroup(SearchVo searchModel){
        GroupEntivity groupEntivity = new GroupEntivity();
        groupEntivity.setGroupName(searchModel.getName());
        groupEntivity.setGroupId(searchModel.getId());
        groupEntivity.setGroupType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name());
        // Only custom groups carry a picture; area groups are shared with name, id and type.
        groupEntivity.setGroupPic(searchModel.getImageUrl());
        shareToGroup(groupEntivity);
    }

    @Override
    public void cancel() { }

    @Override
    public void finish() {
        super.finish();
        // Clears the static handle after the parent's finish so other code no longer reaches this
        // screen.
        instance = null;
    }

}
