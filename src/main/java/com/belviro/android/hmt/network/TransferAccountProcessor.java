/*
 * Handles server results for transfer messages. On a send or receipt success, it copies the
 * transfer's id, status, amount and remark into the cached message stored under the uuid. It then
 * marks that message sent through MessageContext and passes the transfer to whichever transfer
 * screen is open. Failure handlers remove the cached entry from messageCacheMap and pass the error
 * text on. Screens are reached through static holders whose get() may return null, so each call
 * checks both the holder and its result.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.activity.SendTransferActivity;
import com.belviro.android.hmt.activity.TransferAccountInfoActivity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.AmountUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.TransferAccount;
import com.belviro.hmt.domain.TransferAccountMessage;

/**
 * 消息的处理 处理转账
 * 
 */
@Processor("TransferAccountProcessor")
public class TransferAccountProcessor {

	//转账发送成功
	@InvokeMethod("sendSuccess")
	public void sendSuccess(TransferAccount transferAccount, String uuid, String messageId ,Integer offset) {
		//保存转账信息到缓存消息
		this.loadTransferAccontMessage(uuid, transferAccount);
		//消息发送成功
		MessageContext.INSTANCE.sendMessageSucess(uuid, messageId,offset);
		// Both the static holder and the screen it returns are checked; if either is null, the
		// send screen is not told and only the cache and MessageContext are updated.
		if(null != SendTransferActivity.sendTransferActivity && null != SendTransferActivity.sendTransferActivity.get()){
			SendTransferActivity.sendTransferActivity.get().sendTransferAccount(transferAccount, EnumMessageType.SEND_TRANSFER_ACCOUNT);
		}
	}
	//发送消息失败
	@InvokeMethod("sendFailture")
	public void sendFailture(String errorTips, String uuid) {
		// The pending message for this uuid is dropped from the cache before the screen and the
		// toast report the error.
		NewApplication.instance.messageCacheMap.remove(uuid);
		if(null != SendTransferActivity.sendTransferActivity && null != SendTransferActivity.sendTransferActivity.get()){
			SendTransferActivity.sendTransferActivity.get().sendFailture(errorTips);
		}
		// The toast is shown whether or not a send screen is open.
		ToastTools.showShort(errorTips);
	}

	
	//发送接收回执
	@InvokeMethod("receiveSuccess")
	public void receiveSuccess(TransferAccount transferAccount, String uuid, String messageId, Integer netId) {
		//保存转账信息到缓存消息
		this.loadTransferAccontMessage(uuid,transferAccount );
		// The cached entry is filled in before it is marked sent, in the same order as
		// sendSuccess; here the third value passed is netId rather than an offset.
		MessageContext.INSTANCE.sendMessageSucess(uuid, messageId, netId);
		//更新数据库中的状态
		ChatUtils.updateTransferAccountMessage(transferAccount.getId(),transferAccount.getStatus());
		// Only the transfer info screen hears of a receipt success; the database row is updated
		// even when that screen is closed.
		if(null != TransferAccountInfoActivity.transferAccountInfoActivity && null != TransferAccountInfoActivity.transferAccountInfoActivity.get()){
			TransferAccountInfoActivity.transferAccountInfoActivity.get().sendApplySuccess(transferAccount);
		}
	}

	//发送接收回执失败
	@InvokeMethod("receiveFailture")
	public void receiveFailture(final String errorTips, String uuid) {
		// Unlike sendFailture, no toast is shown, so the error is seen only if the info screen is
		// open.
		NewApplication.instance.messageCacheMap.remove(uuid);
		if(null != TransferAccountInfoActivity.transferAccountInfoActivity && null != TransferAccountInfoActivity.transferAccountInfoActivity.get()){
			TransferAccountInfoActivity.transferAccountInfoActivity.get().sendApplyFail(errorTips);
		}
	}
	
	/**
	 * The fetched transfer goes only to the info screen and is dropped when that screen is closed.
	 */
	@InvokeMethod("getSuccess")
	public void getSuccess(TransferAccount transferAccount) {
		if(null != TransferAccountInfoActivity.transferAccountInfoActivity && null != TransferAccountInfoActivity.transferAccountInfoActivity.get()){
			TransferAccountInfoActivity.transferAccountInfoActivity.get().getSuccess(transferAccount);
		}
	}

	/**
	 * A failed fetch is reported only by a toast.
	 */
	@InvokeMethod("getFailture")
	public void getFailture(String resultTips) {
		ToastTools.showShort(resultTips);
	}
	
	/**
	 * Precondition: messageCacheMap must hold a TransferAccountMessage under uuid, since the
	 * result is cast and used without a null check; a missing entry throws a NullPointerException
	 * and another type throws a ClassCastException.
	 */
	private void loadTransferAccontMessage(String uuid,TransferAccount transferAccount){
		/**
		 * 保存转账信息到发送缓存
		 */
		TransferAccountMessage message =(TransferAccountMessage) NewApplication.instance.messageCacheMap.get(uuid);
		message.setTransferId(transferAccount.getId());
		message.setTransferStatus(transferAccount.getStatus());
		// longValue() drops any fractional part of getMoney() before get2Point formats the amount.
		message.setFinance(AmountUtils.get2Point(transferAccount.getMoney().longValue()));
		message.setRemark(transferAccount.getRemark());

	}

}
