/*
 * Lets the user search one group's members by text and pick one of them. The search field is
 * watched, and each non-empty edit refills the shared serchList from GroupMemberIncrementUtils and
 * refreshes the adapter built over that same list. Picking a member works in one of two modes read
 * from the launching intent. In chat mode the member's nick and userName go back to the caller.
 * Otherwise a chat with the member is opened. In both modes the screen then closes.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.hmt.adapter.GroupMemAdapter;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.GroupMemberChild;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.util.GroupMemberIncrementUtils;

import java.util.ArrayList;
import java.util.List;

public class SerchMemActivity extends BaseActivity {
    @BindView(R.id.ly_back)
    LinearLayout lyBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.et_group_mem_search)
    EditText etSearch;
    @BindView(R.id.bt_search_cancel)
    TextView btSearch;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.img_top_right)
    ImageView imgTopRight;
    @BindView(R.id.ll_none)
    LinearLayout ll_none;
    /**
     * Read from the "groupId" extra, with 0 when it is absent, and passed as a string to the
     * member search.
     */
    private int groupId;
    /**
     * The adapter holds this exact list object, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<GroupMemberChild> serchList;
    private GroupMemAdapter groupMemAdapter;
    /**
     * Read from the "chat" extra and used to choose the branch taken when a member is picked.
     */
    private boolean isChat;
    /**
     * Kept so that the chat-mode result can be sent back on the same intent that started this
     * screen.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serch_mem);
        // Binding must happen before init, because init uses the bound views at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        imgTopRight.setVisibility(View.GONE);
        tvTop.setText("全部群成员");
        serchList = new ArrayList<>();
        // The adapter is created over serchList, so later changes need only notifyDataSetChanged.
        groupMemAdapter = new GroupMemAdapter(this, serchList);
        lvSearch.setAdapter(groupMemAdapter);
        intent = getIntent();
        isChat = intent.getBooleanExtra("chat", false);
        groupId = intent.getIntExtra("groupId", 0);

        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes serchList directly, since that list is exactly what the
                // adapter shows.
                GroupMemberChild gmc = serchList.get(position);
                if (isChat) {
                    // The extras are added to the launching intent, so the caller gets back its
                    // own extras plus nick and userName under result code 100.
                    intent.putExtra("nick", gmc.getUserInfo().getNickname());
                    intent.putExtra("userName", gmc.getUserName());
                    setResult(100, intent);
                } else {
                    String headUrl = gmc.getUserInfo().getHeadpic();
                    String nickName = gmc.getUserInfo().getNickname();
                    String toUserName = gmc.getUserName();
                    ContactPersonFriend contactPerson = new ContactPersonFriend(headUrl, nickName, toUserName);
                    // This local intent shadows the field; the chat screen gets a fresh intent
                    // carrying only the ContactPersonFriend.
                    Intent intent = new Intent(SerchMemActivity.this, ChatActivityNew.class);
                    intent.putExtra("contactPerson", contactPerson);
                    startActivity(intent);
                }

                // Runs in both branches, so a pick always ends this screen.
                finish();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String seach = s.toString();
                if (!"".equals(seach) && !seach.isEmpty()) {
                    serchMem(seach);
                } else {
                    // Clearing the text empties the results and hides ll_none. For example, typing
                    // a name with no hits shows ll_none, and deleting back to an empty field hides
                    // it again.
                    serchList.clear();
                    groupMemAdapter.notifyDataSetChanged();
                    ll_none.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.ly_back, R.id.bt_search_cancel})
    public void onClick(View view) {
        // Both bound ids just close the screen.
        int i = view.getId();
        if (i == R.id.ly_back) {
            finish();

        } else if (i == R.id.bt_search_cancel) {
            finish();

        }
    }

    private void serchMem(String str) {
        // Each query replaces the previous results rather than adding to them.
        serchList.clear();
        serchList.addAll(GroupMemberIncrementUtils.serchGroupMember(groupId + "", str));
        groupMemAdapter.notifyDataSetChanged();
        // ll_none becomes visible only when a non-empty query returns zero members.
        if (serchList.size() < 1) {
            ll_none.setVisibility(View.VISIBLE);
        } else {
            ll_none.setVisibility(View.GONE);
        }

    }
}
