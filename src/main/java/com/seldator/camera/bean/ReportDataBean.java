/*
 * Holds a report as a tree of read-only objects: a status number and message at the top, an
 * AllData group under them, eight category wrappers inside that, and a list of records in each
 * wrapper. No class here has a setter or a non-default constructor. Every field therefore stays
 * null or 0 unless code with field access assigns it, such as another class in this package or a
 * reflective reader. Callers walk the tree downward through the getters, and any level may be
 * null, so each step needs a null check before the next call.
 */
package com.seldator.camera.bean;

import java.util.List;

public class ReportDataBean {


    /**
     * Returned by getCore; as an int it reads 0 when never assigned, which cannot be told apart
     * from a stored 0.
     */
    int core;
    String msg;
    /**
     * Root of the category tree and null when unset, so getData().getBp_datas() would then throw a
     * NullPointerException.
     */
    AllData data;

    public int getCore() {
        return core;
    }

    public AllData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Holds one wrapper per category; each getter returns its field unchanged, so a category that
     * was never assigned comes back as null rather than as an empty wrapper.
     */
    public static class AllData{
        BdsDatas bds_datas;
        BloodOxygenDatas bloodOxygen_datas;
        BpDatas bp_datas;
        EcgDatas ecg_datas;
        EtgDatas etg_datas;
        HeartRateDatas heartRate_datas;
        TcDatas tc_datas;
        UaDatas ua_datas;

        public BdsDatas getBds_datas() {
            return bds_datas;
        }

        public BloodOxygenDatas getBloodOxygen_datas() {
            return bloodOxygen_datas;
        }

        public BpDatas getBp_datas() {
            return bp_datas;
        }

        public EcgDatas getEcg_datas() {
            return ecg_datas;
        }

        public EtgDatas getEtg_datas() {
            return etg_datas;
        }

        public HeartRateDatas getHeartRate_datas() {
            return heartRate_datas;
        }

        public TcDatas getTc_datas() {
            return tc_datas;
        }

        public UaDatas getUa_datas() {
            return ua_datas;
        }
    }

    /**
     * Each category wrapper holds a single list field and returns that same list object, not a
     * copy, so adding to or clearing it changes this bean; the list is null when unset.
     */
    public static class BdsDatas{
        private List<BdsData> bds_data;

        public List<BdsData> getBds_data() {
            return bds_data;
        }
    }

    /**
     * Records in this and the other categories keep every value, timestamps and ids included, as a
     * String with no parsing or checks, so callers must convert and validate before doing
     * arithmetic or comparing dates.
     */
    public static class BdsData{
        String bds;
        String create_time;
        String id;
        String mens_type;

        public String getBds() {
            return bds;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getMens_type() {
            return mens_type;
        }
    }


    public static class BloodOxygenDatas{
        private List<BloodOxygenData> blood_oxygen_data;

        public List<BloodOxygenData> getBlood_oxygen_data() {
            return blood_oxygen_data;
        }
    }

    /**
     * Unlike the other record types, this one carries testing_time and no create_time, so code
     * that sorts or filters records by create_time needs a separate path here.
     */
    public static class BloodOxygenData{
        String blood_oxygen;
        String id;
        String pi;
        String pulse_rate;
        String testing_time;

        public String getBlood_oxygen() {
            return blood_oxygen;
        }

        public String getId() {
            return id;
        }

        public String getPi() {
            return pi;
        }

        public String getPulse_rate() {
            return pulse_rate;
        }

        public String getTesting_time() {
            return testing_time;
        }
    }

    public static class BpDatas{
        private List<BpData> bp_data;

        public List<BpData> getBp_data() {
            return bp_data;
        }
    }

    public static class BpData{
        String create_time;
        String id;
        String pcp;
        String pdp;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getPcp() {
            return pcp;
        }

        public String getPdp() {
            return pdp;
        }
    }

    public static class EcgDatas{
        private List<EcgData> ecg_data;

        public List<EcgData> getEcg_data() {
            return ecg_data;
        }
    }

    public static class EcgData{
        String create_time;
        String DGSResult;
        String fileCode;
        String id;

        public String getCreate_time() {
            return create_time;
        }

        public String getDGSResult() {
            return DGSResult;
        }

        public String getFileCode() {
            return fileCode;
        }

        public String getId() {
            return id;
        }
    }

    public static class EtgDatas{
        private List<EtgData> etg_data;

        public List<EtgData> getEtg_data() {
            return etg_data;
        }
    }

    public static class EtgData{
        String create_time;
        String etg;
        String id;

        public String getCreate_time() {
            return create_time;
        }

        public String getEtg() {
            return etg;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * The list field here and in TcDatas and UaDatas has a d_ prefix that the other wrappers lack,
     * so the getter is getD_heartRate_data and not getHeartRate_data.
     */
    public static class HeartRateDatas{
        private List<HeartRateData> d_heartRate_data;

        public List<HeartRateData> getD_heartRate_data() {
            return d_heartRate_data;
        }
    }

    public static class HeartRateData{
        String create_time;
        String id;
        String pm;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getPm() {
            return pm;
        }
    }

    public static class TcDatas{
        private List<TcData> d_tc_data;

        public List<TcData> getD_tc_data() {
            return d_tc_data;
        }
    }

    /**
     * Has the most values of any record type, seven in all, each a separate String that may be
     * null on its own, so one record can have some values present and others missing.
     */
    public static class TcData{
        String apoplexy;
        String create_time;
        String hdl;
        String id;
        String ldl;
        String tc;
        String tg;

        public String getApoplexy() {
            return apoplexy;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getHdl() {
            return hdl;
        }

        public String getId() {
            return id;
        }

        public String getLdl() {
            return ldl;
        }

        public String getTc() {
            return tc;
        }

        public String getTg() {
            return tg;
        }
    }

    public static class UaDatas{
        private List<UaData> d_ua_data;

        public List<UaData> getD_ua_data() {
            return d_ua_data;
        }
    }

    public static class UaData{
        String create_time;
        String id;
        String sex;
        String ua;

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getSex() {
            return sex;
        }

        public String getUa() {
            return ua;
        }
    }

}
