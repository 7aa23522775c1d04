/*
 * Static helpers for detection results: map a test type name to a selector drawable id, and parse
 * a JSON response into a generic result wrapper with Gson.
 */
package com.seldator.camera.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.seldator.camera.R;
import com.seldator.camera.bean.DetectResultBase;
import com.seldator.camera.bean.ResultBodyBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 功能：结果工具
 */

public class ResultUtils {

    /**
     * 功  能：获取图标
     * 参  数：type
     * 返回值：Integer
     */
    public static Integer getStatusIcon(String type) {
        Map<String, Integer> imgBeanMap = new HashMap<>(12);
        imgBeanMap.put("尿常规", R.drawable.seldator_selector_urine);
        imgBeanMap.put("C反应蛋白", R.drawable.seldator_selector_crp);
        imgBeanMap.put("妇科七联", R.drawable.seldator_selector_gynecology);

        // Zero marks "no match", and any unlisted name falls back to the urine icon; a null type
        // throws at the equals call.
        Integer integer = 0;
        Set<Map.Entry<String, Integer>> entries = imgBeanMap.entrySet();
        for (Map.Entry<String, Integer> entry : entries) {
            if (type.equals(entry.getKey())) {
                integer = entry.getValue();
                break;
            }
        }
        if (integer == 0) {
            integer = R.drawable.seldator_selector_urine;
        }

        return integer;
    }

    public static DetectResultBase<ResultBodyBean> parseDetectResult(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        // The anonymous TypeToken keeps the generic argument, so Gson builds ResultBodyBean
        // bodies; malformed JSON throws JsonSyntaxException.
        return new Gson().fromJson(json, new TypeToken<DetectResultBase<ResultBodyBean>>() {
        }.getType());
    }
}
