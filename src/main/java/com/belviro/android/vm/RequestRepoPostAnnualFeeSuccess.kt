/*
 * Posts the fetched annual fee, possibly null, to success through postValue.
 */
package com.belviro.android.vm

import androidx.lifecycle.MutableLiveData
import com.belviro.android.bigbusinesscircle.vo.AnnualFeeVo

fun RequestRepo.postAnnualFeeSuccess(success: MutableLiveData<AnnualFeeVo>, aa: AnnualFeeVo?) = success.postValue(aa)
