/*
 * Turns health-measurement report data into a flat list of display projects. Each project holds
 * named result rows with a unit, a reference-range text and an abnormal flag shown as a leading
 * "*". Data arrives either as a report JSON string or as history lists passed to addHistoryItems.
 * parseReportJson decodes the JSON with Gson and hands each measurement kind to its own add
 * method, and every add method appends to the shared reportItems list rather than replacing it.
 * Range-checked rows go through createRangedItem and checkAbnormal, while history rows bring their
 * flag from the data through createFlagItem. setReportTime must be called before blood-oxygen data
 * is added, and the normal, abnormal and ECG totals are current only after countItems runs.
 */
package com.seldator.camera.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.seldator.camera.bean.BdsBean;
import com.seldator.camera.bean.ReportDataBean;
import com.seldator.camera.bean.ReportDataBean.AllData;
import com.seldator.camera.bean.ReportDataBean.BdsData;
import com.seldator.camera.bean.ReportDataBean.BdsDatas;
import com.seldator.camera.bean.ReportDataBean.BloodOxygenData;
import com.seldator.camera.bean.ReportDataBean.BloodOxygenDatas;
import com.seldator.camera.bean.ReportDataBean.BpData;
import com.seldator.camera.bean.ReportDataBean.BpDatas;
import com.seldator.camera.bean.ReportDataBean.EcgData;
import com.seldator.camera.bean.ReportDataBean.EcgDatas;
import com.seldator.camera.bean.ReportDataBean.EtgData;
import com.seldator.camera.bean.ReportDataBean.EtgDatas;
import com.seldator.camera.bean.ReportDataBean.HeartRateData;
import com.seldator.camera.bean.ReportDataBean.HeartRateDatas;
import com.seldator.camera.bean.ReportDataBean.TcData;
import com.seldator.camera.bean.ReportDataBean.TcDatas;
import com.seldator.camera.bean.ReportDataBean.UaData;
import com.seldator.camera.bean.ReportDataBean.UaDatas;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.bean.ReportProjectItem.ProjectItem;
import com.seldator.camera.bean.ReportResultData.HistoryItems;
import com.seldator.camera.bean.ReportResultData.HistoryList;

import java.util.ArrayList;
import java.util.List;

public class ReportProjectBuilder {
    /**
     * Shared output list that every add method appends to. getReportItems hands out this same list
     * object, not a copy.
     */
    private List<ReportProjectItem> reportItems;
    /**
     * Date prefix joined to each blood-oxygen row's testing time; it stays null until
     * setReportTime is called.
     */
    private String reportTime;
    /**
     * These totals are filled only by countItems, which zeroes them first through resetCounts.
     */
    private int normalCount = 0;
    private int abnormalCount = 0;
    private int ecgCount = 0;

    private String bpUnit = "mmHg";
    private String heartRateUnit = "bpm";
    private String mmolUnit = "mmol/L";
    private String mgUnit = "mg/L";

    public ReportProjectBuilder() {
        reportItems = new ArrayList<>();
    }

    /**
     * 整数省略小数点
     *
     * @param d double类型
     * @return String
     */
    public static String formatNumber(double d) {
        // Casting to int drops the fraction, so the comparison holds only for whole numbers: 5.0
        // gives "5", while 37.2 fails the test and prints as "37.2".
        double temp = (double) ((int) d);
        if (d == temp) {
            return String.valueOf((int) d);
        } else {
            return String.valueOf(d);
        }
    }

    /**
     * 根据测量时间段设置血糖正常值范围
     */
    public BdsBean bdsRangeFor(int type) {
        BdsBean bdsBean = new BdsBean();
        // min is assigned in every branch below, so it needs no starting value.
        double min;
        double max = 0;
        switch (type) {
            // Each case fixes the time label and the inclusive mmol/L bounds. For case 1, a
            // reading of 8.0 lies above 7.8 and is marked.
            case 1:
                bdsBean.setTime("餐后");
                max = 7.8;
                min = 3.9;
                break;
            case 2:
                bdsBean.setTime("餐前");
                max = 6.1;
                min = 3.9;
                break;
            case 3:
                bdsBean.setTime("睡前");
                max = 11.1;
                min = 3.9;
                break;
            case 4:
                bdsBean.setTime("凌晨");
                max = 6.1;
                min = 3.9;
                break;
            // Any other type, including 0, yields bounds of 0 and 0. checkAbnormal and
            // createRangedItem treat that as no range, so nothing is marked and the reference text
            // is empty.
            default:
                bdsBean.setTime("未选择时间段");
                max = 0;
                min = 0;
                break;
        }
        bdsBean.setMax(max);
        bdsBean.setMin(min);
        return bdsBean;
    }

    public ProjectItem createItem(String itemName, String result) {
        ProjectItem item = new ProjectItem();
        item.setItemName(itemName);
        item.setResult(result);
        return item;
    }

    /**
     * result must parse as a double, because checkAbnormal calls Double.parseDouble on it. The
     * resulting mark, "" or "*", is both prefixed to the name and stored as the result name.
     */
    public ReportProjectItem.ProjectItem createRangedItem(String itemName, String result, double max, double min, String unit) {
        ReportProjectItem.ProjectItem item = new ReportProjectItem.ProjectItem();
        String normal = "";
        item.setItemName(checkAbnormal(result,max,min) + itemName);
        item.setResultName(checkAbnormal(result,max,min));
        item.setResult(result);
        item.setUnit(unit);
        // A zero bound means no bound on that side. For example, min 0 with max 5.2 gives
        // "<5.2mmol/L", min 60 with max 89 gives "60~89mmHg", and two zero bounds give an empty
        // reference.
        if (min == 0 && max != 0) {
            normal = "<" + formatNumber(max) + unit;
        } else if (min != 0 && max == 0) {
            normal = ">" + formatNumber(min) + unit;
        } else if (min == 0 && max == 0) {
            normal = "";
        } else {
            normal = formatNumber(min) + "~" + formatNumber(max) + unit;
        }
        item.setNormal(normal);
        // The flag is derived from the same mark, so it is true exactly when the name carries "*".
        item.setAbnormal("*".equals(checkAbnormal(result,max,min)));
        return item;
    }

    /**
     * Unlike createRangedItem, this takes the flag and the reference text as given and never
     * parses result.
     */
    public ProjectItem createFlagItem(String itemName, String result ,boolean isAbnormal ,String unit,String normalRuler) {
        ProjectItem item = new ProjectItem();
        item.setItemName(abnormalMark(isAbnormal) + itemName);
        item.setResultName(abnormalMark(isAbnormal));
        item.setResult(result);
        item.setUnit(unit);
        item.setNormal(normalRuler);
        item.setAbnormal(isAbnormal);
        return item;
    }


    //有无异常标记
    public String abnormalMark(Boolean result){
        if (!result){
            return "";
        }
        return "*";
    }

    /**
     * The range is inclusive at both ends: with max 100 and min 94, "94" and "100" give "", while
     * "93.5" gives "*".
     */
    public String checkAbnormal(String result,double max,double min){
        double r = Double.parseDouble(result);
        if (r <= max && r >= min){
            return "";
        }
        // This check is reached only when r falls outside the range, so 0/0 bounds never produce a
        // mark, whatever the value.
        if (max == 0 && min == 0){ //未给出正常值范围时不标记异常
            return "";
        }
        return "*";
    }

    /**
     * Keeps the existing list object when there is one, so a list handed in through setReportItems
     * is emptied in place.
     */
    public void clearReportItems() {
        if (reportItems != null) {
            reportItems.clear();
        } else {
            reportItems = new ArrayList<>();
        }
    }

    /**
     * 处理血糖数据
     */
    public void addBdsItems(BdsDatas bds_datas) {
        if (bds_datas == null) {
            return;
        }
        List<BdsData> list = bds_datas.getBds_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();
            // mens_type must be a numeric string; it picks the period label and the bounds from
            // bdsRangeFor.
            BdsBean bdsBean = bdsRangeFor(Integer.parseInt(list.get(i).getMens_type()));

            itemsList.add(createItem("时间段", bdsBean.getTime()));
            itemsList.add(createRangedItem("血糖", list.get(i).getBds(), bdsBean.getMax(), bdsBean.getMin(), mmolUnit));

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("血糖");
            item.setProjectItems(itemsList);
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    /**
     * 处理血氧数据
     */
    public void addBloodOxygenItems(BloodOxygenDatas blood_oxygen_datas) {
        if (blood_oxygen_datas == null) {
            return;
        }
        List<BloodOxygenData> list = blood_oxygen_datas.getBlood_oxygen_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();
            // Each field may hold a comma-separated series, and only its last value is reported.
            // Blood oxygen is checked against 94 to 100 %.
            itemsList.add(createRangedItem("血氧", lastSegment(list.get(i).getBlood_oxygen()), 100, 94, "%"));

            // The perfusion-index and pulse-rate rows are added only when the field is present.
            // Their 0/0 bounds leave them unmarked and without reference text.
            if(lastSegment(list.get(i).getPi())!=null){
                itemsList.add(createRangedItem("灌输指数",lastSegment(list.get(i).getPi()), 0 , 0, "%"));
            }

            if(lastSegment(list.get(i).getPulse_rate())!=null){
                itemsList.add(createRangedItem("脉率",lastSegment(list.get(i).getPulse_rate()), 0 , 0, heartRateUnit));
            }

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("血氧");
            item.setProjectItems(itemsList);
            // The time is reportTime followed by the last segment of the testing time, which is
            // why setReportTime has to run first.
            item.setProjectTime(reportTime + lastSegment(list.get(i).getTesting_time()));
            reportItems.add(item);
        }
    }

    /**
     * 处理血压数据
     */
    public void addBpItems(BpDatas bp_datas, HeartRateDatas mHeartRateDatas) {
        if (bp_datas == null) {
            return;
        }
        List<BpData> list = bp_datas.getBp_data();
        // Without a heart-rate container no blood-pressure rows are added at all, even when
        // blood-pressure data exists.
        if (mHeartRateDatas == null) {
            return;
        }
        List<HeartRateData> listHr = mHeartRateDatas.getD_heartRate_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();
            itemsList.add(createRangedItem("舒张压", list.get(i).getPdp(), 89, 60, bpUnit));
            itemsList.add(createRangedItem("收缩压", list.get(i).getPcp(), 139, 80, bpUnit));
            if (listHr != null && !listHr.isEmpty()) {
                // The heart-rate list is read at the same index i, so it is expected to line up
                // with the blood-pressure list and be at least as long.
                itemsList.add(createRangedItem("心率", listHr.get(i).getPm(), 100, 60, heartRateUnit));
            }

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("血压");
            item.setProjectItems(itemsList);
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    /**
     * 处理心电数据
     */
    public void addEcgItems(EcgDatas ecg_datas) {
        LogUtils2.log("tag", "dealEcgData " + ecg_datas);
        if (ecg_datas == null) {
            return;
        }
        List<EcgData> list = ecg_datas.getEcg_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // ECG projects carry a diagnosis text and a file code instead of result rows, so
            // countItems counts them only in ecgCount.
            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("心电图");
            item.setPicContext(list.get(i).getDGSResult());
            item.setPicUri(list.get(i).getFileCode());
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    /**
     * 处理体温数据
     */
    public void addEtgItems(EtgDatas etg_datas) {
        if (etg_datas == null) {
            return;
        }
        List<EtgData> list = etg_datas.getEtg_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();
            itemsList.add(createRangedItem("体温", list.get(i).getEtg(), 37.2, 36.0, "℃"));

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("体温");
            item.setProjectItems(itemsList);
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    /**
     * 处理血脂数据
     */
    public void addTcItems(TcDatas tc_datas) {
        if (tc_datas == null) {
            return;
        }
        List<TcData> list = tc_datas.getD_tc_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();
            itemsList.add(createRangedItem("总胆固醇", list.get(i).getTc(), 5.2, 0, mmolUnit));

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("血脂");
            item.setProjectItems(itemsList);
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    /**
     * 处理尿酸数据
     */
    public void addUaItems(UaDatas ua_datas) {
        if (ua_datas == null) {
            return;
        }
        List<UaData> list = ua_datas.getD_ua_data();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemsList = new ArrayList<>();

            double max = 0.36;
            // The uric-acid upper limit is 0.36 by default and 0.42 when sex is "1". With min 0,
            // the reference reads "<0.36mmol/L" or "<0.42mmol/L".
            if ("1".equals(list.get(i).getSex())) {
                max = 0.42;
            }
            itemsList.add(createRangedItem("尿酸", list.get(i).getUa(), max, 0, mmolUnit));

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName("尿酸");
            item.setProjectItems(itemsList);
            item.setProjectTime(list.get(i).getCreate_time());
            reportItems.add(item);
        }
    }

    public void parseReportJson(String data) {
        // Null or empty input adds nothing. Nothing is cleared here either, so existing items stay
        // in the list.
        if(TextUtils.isEmpty(data)) return;
        AllData allData = null;
        ReportDataBean bean = new Gson().fromJson(data, ReportDataBean.class);
        if(bean != null){
            allData = bean.getData();
        }

        if(allData == null) return;

        // The call order sets the display order: blood pressure with heart rate, blood glucose,
        // temperature, total cholesterol, uric acid, blood oxygen, then ECG.
        addBpItems(allData.getBp_datas(),allData.getHeartRate_datas());
        addBdsItems(allData.getBds_datas());
        addEtgItems(allData.getEtg_datas());
        addTcItems(allData.getTc_datas());
        addUaItems(allData.getUa_datas());
        addBloodOxygenItems(allData.getBloodOxygen_datas());
        addEcgItems(allData.getEcg_datas());
    }

    /**
     * Later add calls append into the list passed here, so the caller's own list is modified.
     */
    public void setReportItems(List<ReportProjectItem> reportItems) {
        this.reportItems = reportItems;
    }

    /**
     * Produces one project per history entry and one or more rows per history item. historyList
     * and each entry's item list must be non-null.
     */
    public void addHistoryItems(List<HistoryList> historyList, Boolean isCRect) {
        for (int i = 0; i < historyList.size(); i++) {
            List<ReportProjectItem.ProjectItem> itemList = new ArrayList<>();
            List<HistoryItems> historyItems = historyList.get(i).getItems();
            for (int j = 0; j < historyItems.size(); j++) {
                String prefix = "";
                // A non-empty level symbol is put in front of the value in the general branch and
                // the "妇科七联" branch.
                if (!TextUtils.isEmpty(historyItems.get(j).getLevelSymble())) {
                    prefix = historyItems.get(j).getLevelSymble();
                }
                String value = lastSegment(historyItems.get(j).getItemValue());
                String unit = lastSegment(historyItems.get(j).getUnit());
                // With no value, the unit is dropped. The general branch below reads the raw unit
                // again, so this blanking and the last-segment unit apply only to the other two
                // branches.
                if(TextUtils.isEmpty(value)){
                    unit = "";
                }
                String name,result;
                boolean isAbnormal;
                String refer;
                //对于特殊的报告，需要特殊处理
                if ("妇科七联".equals(historyList.get(i).getProductName())){
                    name = historyItems.get(j).getItemName();
                    result = prefix + value;
                    isAbnormal = historyItems.get(j).getAbnormal();
                    refer = historyItems.get(j).getRefer();
                }else if ("C反应蛋白".equals(historyList.get(i).getProductName()) || "超敏C反应蛋白".equals(historyList.get(i).getProductName())){
                    itemList.add(createFlagItem(historyItems.get(j).getItemName(),value,historyItems.get(j).getAbnormal(),unit,historyItems.get(j).getRefer()));
                    if (isCRect && "C反应蛋白".equals(historyItems.get(j).getItemName())){
                        name = "信号值";
                        result = historyItems.get(j).getRealValue();
                        unit = "";
                        isAbnormal = false;
                        refer = "";
                    }else {
                        continue;
                    }
                }else {
                    name = historyItems.get(j).getItemName();
                    result = prefix + value;
                    unit = historyItems.get(j).getUnit();
                    isAbnormal = historyItems.get(j).getAbnormal();
                    refer = historyItems.get(j).getRefer();
                }
                itemList.add(createFlagItem(name,result,isAbnormal,unit,refer));
            }

            String projectName = historyList.get(i).getProductName();
            // Only the exact name "C反应蛋白" gets the "全程" prefix; "超敏C反应蛋白" keeps its name.
            if ("C反应蛋白".equals(projectName)){
                projectName = "全程" + projectName;
            }

            ReportProjectItem item = new ReportProjectItem();
            item.setProjectName(projectName);
            item.setProjectItems(itemList);
            // gmtCreate is passed through CommonUtil.formatDateTime rather than used as given.
            item.setProjectTime(CommonUtil.formatDateTime(historyList.get(i).getGmtCreate()));
            reportItems.add(item);
        }
    }

    //将类似"0,81,85,17,105"的指标格式化为"105"
    public String lastSegment(String str){
        // Null passes through as null, which the blood-oxygen code relies on to skip optional
        // rows. A string without commas, such as "98", comes back unchanged.
        if (str == null){
            return null;
        }

        String[] segments = str.split(",");
        return segments[segments.length-1];
    }

    public void resetCounts(){
        abnormalCount = 0;
        ecgCount = 0;
        normalCount = 0;
    }

    /**
     * Counting starts from zero on each call, and only selected projects count. Each result row
     * adds one to abnormal or normal, and a project named "心电图" adds one to ecgCount. For example,
     * a selected blood-pressure project with a marked diastolic row and two unmarked rows gives
     * abnormal 1 and normal 2.
     */
    public void countItems(){
        resetCounts();
        for (ReportProjectItem item : reportItems){
            if (item.isSelected()){
                List<ProjectItem> itemList = item.getProjectItems();

                if ("心电图".equals(item.getProjectName())){
                    ecgCount += 1;
                }

                // A project with no row list adds nothing to the normal and abnormal totals, which
                // is why the ECG check comes before this skip.
                if (itemList == null){
                    continue;
                }

                for (int i = 0; i < itemList.size(); i++){
                    if (itemList.get(i).isAbnormal()){
                        abnormalCount += 1;
                    }else {
                        normalCount += 1;
                    }
                }
            }
        }
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public int getAbnormalCount() {
        return abnormalCount;
    }

    public String getReportTime() {
        return reportTime;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public int getEcgCount() {
        return ecgCount;
    }

    public List<ReportProjectItem> getReportItems() {
        return reportItems;
    }

}
