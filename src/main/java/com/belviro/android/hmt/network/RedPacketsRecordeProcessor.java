/*
 * Passes red-packet record results to whichever record screen is held in a static field on its
 * activity class. The processor name and each method's invoke name come from the annotations. Each
 * method checks that reference first, so when the screen is not held the result is dropped and
 * nothing else happens.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.activity.RedPacketReceiveActivity;
import com.belviro.android.hmt.activity.RedWelfareRecordActivity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsRecorde;
import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.vo.Page;

import java.util.List;

@Processor("RedPacketsRecordeProcessor")
public class RedPacketsRecordeProcessor {

	/**
	 * 
	 *@Description: 读取抢红包记录
	 */
	@InvokeMethod("getRecorder")
	public void getRecorder(List<RedPacketsRecorde> redPacketsRecordes,Page page){
		// A null static reference means no record screen is held, so both the list and the page
		// are dropped.
		if(RedWelfareRecordActivity.redWelfareRecordActivity!=null){
			RedWelfareRecordActivity.redWelfareRecordActivity.getRecorder(redPacketsRecordes,page);
		}
	}
	
	@InvokeMethod("totalMoeny")
	public void totalMoeny(Double accountMoney,Double sendMoney,Double recevieMoney){
		if(RedWelfareRecordActivity.redWelfareRecordActivity!=null){
			RedWelfareRecordActivity.redWelfareRecordActivity.setMoney(accountMoney, sendMoney, recevieMoney);
		}
	}
	
	@InvokeMethod("receiveRecoder")
	public void receiveRecoder(final List<RedPacketsRecorde> redPacketsRecordes,final Page page,final RedPackets redPackets,final UserInfo userInfo,final Double receiveTotalMoney,final Double recevieMoney){
		// The static field is a holder whose get() can return null. The holder and its content are
		// checked separately before the history is updated.
		if(RedPacketReceiveActivity.redPacketReceiveActivity!=null){
			if(RedPacketReceiveActivity.redPacketReceiveActivity.get()!=null){
				RedPacketReceiveActivity.redPacketReceiveActivity.get().updateRedHistroy(redPacketsRecordes, page, redPackets, userInfo, receiveTotalMoney, recevieMoney);
			}
			
		}
	}
	
}
