package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.AreaGroupCrowd;
import java.io.Serializable;
import java.util.List;

/**
 * 区域群详情
 */
public class AreaCrowDetailVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private String groupName;
    private Integer memberCount;
    private Boolean ifJoin;
    private Boolean ifTop;
    private Boolean ifShield;
    private List<AreaGroupCrowd> areaGroupCrowds;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public Boolean getIfJoin() {
        return ifJoin;
    }

    public void setIfJoin(Boolean ifJoin) {
        this.ifJoin = ifJoin;
    }

    public Boolean getIfTop() {
        return ifTop;
    }

    public void setIfTop(Boolean ifTop) {
        this.ifTop = ifTop;
    }

    public Boolean getIfShield() {
        return ifShield;
    }

    public void setIfShield(Boolean ifShield) {
        this.ifShield = ifShield;
    }

    public List<AreaGroupCrowd> getAreaGroupCrowds() {
        return areaGroupCrowds;
    }

    public void setAreaGroupCrowds(List<AreaGroupCrowd> areaGroupCrowds) {
        this.areaGroupCrowds = areaGroupCrowds;
    }
}
