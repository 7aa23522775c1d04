/*
 * Models a circle record that is stored in a local xUtils table and also shown as a list item.
 * Fields marked @Column are persisted. parentGroup, circleBgUrl, role, markRemoveIds and shareUrl
 * have no column and stay in memory only. Marker lists are flattened into semicolon-joined strings
 * when set, so their getters return strings, not lists. The Compat getters turn null counts into 0
 * for display.
 */
package com.belviro.android.bigbusinesscircle.vo;

import com.belviro.android.agricultural.common.data.BaseMultiItem;

import java.io.Serializable;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "BCNewCircle")
public class BCNewCircle implements Serializable, BaseMultiItem {
    /**
     * Joins marker names and marker ids in the flattened strings built by getMarkerNameStr and
     * getMarkerIds.
     */
    public static final String SEPARATOR =";";
    //1:最近访问  2：可能感兴趣  3:商圈列表  4:圈友的圈子  5:我创建的圈子 6:我加入的圈子
    public static final int RECENT_VISIT = 1;
    public static final int BE_INTERESTED = 2;
    public static final int BUSINESS_CIRCLE = 3;
    public static final int HOT_CIRCLE = 4;
    public static final int MY_CREATE_CIRCLE = 5;
    public static final int JOINED_CIRCLE = 6;

    //状态：0未验证,1已验证
    public static final Integer STATUS_OF_IN_VALIDATE = 0;
    public static final Integer STATUS_OF_VALIDATE = 1;

    /**
     * Defaults to -1 until a position is assigned.
     */
    private int parentGroup = -1;//在map相同 item 的位置
    private String circleBgUrl;
    private Integer role;

    @Column(name = "headpic")
    private String headpic;
    @Column(name = "userName")
    private String userName;
    @Column(name = "name")
    private String name;
    //圈子简介
    @Column(name = "introduce")
    private String introduce;
    @Column(name = "id")
    private Integer id;
    //行业层次
    @Column(name = "userTradeLayer")
    private String userTradeLayer;
    //行业名称
    @Column(name = "userTradeName")
    private String userTradeName;
    //商圈创建时间
    @Column(name = "createtime")
    private long createtime;
    //0已脱圈（需重新加入），1已加入
    @Column(name = "status")
    private Integer status = 1;
    //默认为3 //1:最近访问  2：可能感兴趣  3:商圈列表  4:圈友的圈子  5:我创建的圈子 6:我加入的圈子
    @Column(name = "bcType")
    private int bcType;
    //帖子更新数
    @Column(name = "updateCount")
    private Integer updateCount=0;
    //圈子人数
    @Column(name = "memberCount")
    private Integer memberCount=0;
    //圈子帖子数
    @Column(name = "subjectCount")
    private Integer subjectCount=0;
    //上游标记集合
    @Column(name = "upReachMarks")
    private String upReachMarks;
    //下游标记集合
    @Column(name = "downReachMarks")
    private String downReachMarks;
    @Column(name = "loginUser")
    private String loginUser;

    //待移除标记的id，以分号分隔
    private String markRemoveIds;

    @Column(name = "ifJoin")
    private Boolean ifJoin;//是否加入(由于商圈列表初始时没有标记，此时ifJoin属性为空，必须采用引用类型Boolean)
    private String shareUrl;
    /**
     * The table's primary key, kept separate from the server-side id field.
     */
    @Column(isId = true, name = "localId")
    private Integer localId;
    @Override
    public int getItemType() {
        // Every instance reports item type 1.
        return 1;
    }

    public int getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(int parentGroup) {
        this.parentGroup = parentGroup;
    }

    public String getCircleBgUrl() {
        return circleBgUrl;
    }

    public void setCircleBgUrl(String circleBgUrl) {
        this.circleBgUrl = circleBgUrl;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getUserTradeLayer() {
        return userTradeLayer;
    }

    public void setUserTradeLayer(String userTradeLayer) {
        this.userTradeLayer = userTradeLayer;
    }

    public String getUserTradeName() {
        return userTradeName;
    }

    public void setUserTradeName(String userTradeName) {
        this.userTradeName = userTradeName;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getUpdateCount() {
        return updateCount;
    }
    /**
     * Null becomes 0, so callers can unbox the result without a null check.
     */
    public Integer getUpdateCountCompat(){
        if(updateCount==null)
            return 0;
        return updateCount;
    }

    public String getUpdateCountCompatStr() {
        int updateCountCompat = getUpdateCountCompat();
        // Counts above 999 are capped in the text. For example, 1500 gives "999+条更新", 42 gives
        // "42条更新", and null gives "0条更新".
        String five = String.valueOf(updateCountCompat > 999 ? "999+" : updateCountCompat);
        return five+"条更新";
    }

    public void setUpdateCount(Integer updateCount) {
        this.updateCount = updateCount;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Integer getSubjectCount() {
        return subjectCount;
    }
    public Integer getSubjectCountCompat() {
        if(subjectCount==null)
            return 0;
        return subjectCount;
    }

    public void setSubjectCount(Integer subjectCount) {
        this.subjectCount = subjectCount;
    }

    public String getUpReachMarks() {
        return upReachMarks;
    }

    /**
     * Takes marker objects but stores only their joined names, so getUpReachMarks returns a string
     * such as "A;B".
     */
    public void setUpReachMarks(List<CircleMarkerVo> upReachMarks) {
        this.upReachMarks = getMarkerNameStr(upReachMarks);
    }

    /**
     * Appends each name followed by the separator, then drops the final character. For example,
     * names A and B give "A;B;", which is cut to "A;B". A null or empty list gives "".
     */
    private String getMarkerNameStr(List<CircleMarkerVo> array) {
        if (array == null || array.size() == 0) {
            return "";
        } else {
            StringBuilder builder =  new StringBuilder();
            for(int i=0;i<array.size();i++) {
                builder.append(array.get(i).getMarkName()+SEPARATOR);
            }
            return builder.substring(0, builder.toString().length()-1);
        }
    }

    public String getDownReachMarks() {
        return downReachMarks;
    }

    /**
     * Same flattening as the upstream markers, so getDownReachMarks returns the joined names.
     */
    public void setDownReachMarks(List<CircleMarkerVo> downReachMarks) {
        this.downReachMarks = getMarkerNameStr(downReachMarks);
    }

    public String getMarkRemoveIds() {
        return markRemoveIds;
    }

    /**
     * Stores the markers' ids, not their names. For example, ids 3 and 7 become "3;7".
     */
    public void setMarkRemoveIds(List<CircleMarkerVo> downReachMarks) {
        this.markRemoveIds = getMarkerIds(downReachMarks);
    }

    /**
     * Works like getMarkerNameStr but joins getId() values; a null or empty list gives "".
     */
    private String getMarkerIds(List<CircleMarkerVo> array) {
        if (array == null || array.size() == 0) {
            return "";
        } else {
            StringBuilder builder =  new StringBuilder();
            for(int i=0;i<array.size();i++) {
                builder.append(array.get(i).getId()+SEPARATOR);
            }
            return builder.substring(0, builder.toString().length()-1);
        }
    }

    public Boolean getIfJoin() {
        return ifJoin;
    }

    public void setIfJoin(Boolean ifJoin) {
        this.ifJoin = ifJoin;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public int getBcType() {
        return bcType;
    }

    public void setBcType(int bcType) {
        this.bcType = bcType;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(String loginUser) {
        this.loginUser = loginUser;
    }

    /**
     * A record built without setBcType therefore counts as a business-circle list entry (3).
     */
    public BCNewCircle() {
        this.bcType = BUSINESS_CIRCLE;//默认填充值
    }
}
