package com.seldator.camera.bean;

/**
 * 检测项目的解读：病理描述、异常解读与危害
 */
public class NormBean {

    public static class DataBean {
        private boolean abnormal;
        private String description;
        private String abnormalRefer;
        private String diseaseDescription;

        public DataBean(Boolean abnormal, String description, String abnormalRefer, String diseaseDescription) {
            this.abnormal = abnormal != null && abnormal;
            this.description = description;
            this.abnormalRefer = abnormalRefer;
            this.diseaseDescription = diseaseDescription;
        }

        public boolean isAbnormal() {
            return abnormal;
        }

        public String getDescription() {
            return description;
        }

        public String getAbnormalRefer() {
            return abnormalRefer;
        }

        public String getDiseaseDescription() {
            return diseaseDescription;
        }
    }
}
