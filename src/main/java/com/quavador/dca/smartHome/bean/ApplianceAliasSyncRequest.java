package com.quavador.dca.smartHome.bean;

import java.util.List;

/**
 * Body of syncing the appliance aliases of a product's smart home skills.
 */
public class ApplianceAliasSyncRequest {

    private String productId;
    private List<SkillListBean> skillList;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    public void setSkillList(List<SkillListBean> skillList) {
        this.skillList = skillList;
    }

    public List<SkillListBean> getSkillList() {
        return skillList;
    }

    public static class SkillListBean {

        private String skillId;
        private String skillVersion;

        public void setSkillId(String skillId) {
            this.skillId = skillId;
        }

        public String getSkillId() {
            return skillId;
        }

        public void setSkillVersion(String skillVersion) {
            this.skillVersion = skillVersion;
        }

        public String getSkillVersion() {
            return skillVersion;
        }
    }
}
