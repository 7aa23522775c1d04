/*
 * Converts error codes received as strings into localized messages. getErrorMessage walks an
 * equality chain to pick a string resource, then reads it through the given Context. Any code the
 * chain does not list gives an empty string.
 */
package com.seldator.camera.utils;

import android.content.Context;

import com.seldator.camera.R;

public class ErrorCodeUtil {

    /**
     * errorCode must not be null, since equals is called on it. Matching is exact text, so " 400"
     * or "0400" fall through to the empty result.
     */
    public static String getErrorMessage(Context context, String errorCode){

        int resId;

        // Several codes share one message: 400 and 405 here, and 401 and -1 below.
        if (errorCode.equals("400") || errorCode.equals("405")){
            resId = R.string.seldator_str_error_code_test_sample_data;
        }
        else if (errorCode.equals("401") || errorCode.equals("-1")){
            resId = R.string.seldator_str_error_code_system_busy;
        }
        else if (errorCode.equals("402")){
            resId = R.string.seldator_str_error_code_get_image_failed;
        }
        else if (errorCode.equals("403")){
            resId = R.string.seldator_str_error_code_project_testing;
        }
        else if (errorCode.equals("404")){
            resId = R.string.seldator_str_error_code_service_not_available;
        }
        else if (errorCode.equals("406")){
            resId = R.string.seldator_str_error_code_illegal_request;
        }
        else if (errorCode.equals("407")){
            resId = R.string.seldator_str_error_code_request_wrong;
        }
        else if (errorCode.equals("408")){
            resId = R.string.seldator_str_error_code_paper_test_drug_invalid;
        }
        else if (errorCode.equals("409")){
            resId = R.string.seldator_str_error_code_wrong_paper_test;
        }
        else if (errorCode.equals("410")){
            resId = R.string.seldator_str_error_code_picture_distortion;
        }
        else if (errorCode.equals("501")){
            // Each code from 501 to 512 has its own resource; none shares a message.
            resId = R.string.seldator_str_error_code_image_analysis_failed;
        }
        else if (errorCode.equals("502")){
            resId = R.string.seldator_str_error_code_test_paper_analysis_failed;
        }
        else if (errorCode.equals("503")){
            resId = R.string.seldator_str_error_code_light__abnormal;
        }
        else if (errorCode.equals("504")){
            resId = R.string.seldator_str_error_code_product_expired;
        }
        else if (errorCode.equals("505")){
            resId = R.string.seldator_str_error_code_product_used;
        }
        else if (errorCode.equals("506")){
            resId = R.string.seldator_str_error_code_urine_color_too_heavy;
        }
        else if (errorCode.equals("507")){
            resId = R.string.seldator_str_error_code_paper_test_invalid;
        }
        else if (errorCode.equals("508")){
            resId = R.string.seldator_str_error_code_irregular_product;
        }
        else if (errorCode.equals("509")){
            resId = R.string.seldator_str_error_code_light_too_dark;
        }
        else if (errorCode.equals("510")){
            resId = R.string.seldator_str_error_code_project_update;
        }
        else if (errorCode.equals("511")){
            resId = R.string.seldator_str_error_code_photo_abnormal;
        }
        else if (errorCode.equals("512")){
            resId = R.string.seldator_str_error_code_product_not_online;
        }
        else if (errorCode.equals("600")){
            resId = R.string.seldator_str_error_code_need_white_bg;
        }
        else if (errorCode.equals("601")){
            resId = R.string.seldator_str_error_code_need_white_light;
        }
        else if (errorCode.equals("602")){
            resId = R.string.seldator_str_error_code_need_horizontally;
        }
        else if (errorCode.equals("603")){
            resId = R.string.seldator_str_error_code_need_best_focal_length;
        }
        else if (errorCode.equals("604")){
            resId = R.string.seldator_str_error_code_need_white_bg_and_light;
        }
        else if (errorCode.equals("605")){
            resId = R.string.seldator_str_error_code_need_good_light;
        }
        else if (errorCode.equals("1040001")){
            resId = R.string.seldator_str_error_code_device_unbound;
        }
        else if (errorCode.equals("1040002")){
            resId = R.string.seldator_str_error_code_no_imei;
        }
        else if (errorCode.equals("1040003")){
            resId = R.string.seldator_str_error_code_error_imei;
        }else {
            // 0 marks "no match"; Android never assigns resource id 0, so it cannot collide with a
            // real string.
            resId = 0;
        }

        // getString resolves text for the Context's current locale, so the same code can give
        // different text after a language change.
        if (resId != 0){
            return context.getString(resId);
        }
        else{
            return "";
        }

    }
}
