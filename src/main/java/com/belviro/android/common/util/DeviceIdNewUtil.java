package com.belviro.android.common.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;

/**
 * Identifiers of this device: the system (Android) id, and after the phone permission is granted
 * the IMEI with brand and model.
 */
public class DeviceIdNewUtil {

	public interface CallBack {
		void success(String deviceId, DeviceModel deviceModel);

		void failure(String errorInfo);
	}

	/**
	 * Brand, model and IMEI (null when it cannot be read), with the other Build fields, the Android
	 * id and the mobile id (the IMEI, else the system id) that the OA device binding sends.
	 */
	public static class DeviceModel {
		private String brand;
		private String model;
		private String imei;
		private String serial;
		private String board;
		private String device;
		private String hardware;
		private String product;

		public DeviceModel(String brand, String model, String imei) {
			this.brand = brand;
			this.model = model;
			this.imei = imei;
			this.serial = Build.SERIAL;
			this.board = Build.BOARD;
			this.device = Build.DEVICE;
			this.hardware = Build.HARDWARE;
			this.product = Build.PRODUCT;
		}

		public String getAndroidid() {
			return getAndroidId(NewApplication.instance);
		}

		public String getSerial() {
			return serial;
		}

		public String getBoard() {
			return board;
		}

		public String getDevice() {
			return device;
		}

		public String getHardware() {
			return hardware;
		}

		public String getMobileid() {
			return TextUtils.isEmpty(imei) ? getSystemId() : imei;
		}

		public String getProduct() {
			return product;
		}

		public String getBrand() {
			return brand;
		}

		public String getModel() {
			return model;
		}

		public String getImei() {
			return imei;
		}
	}

	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * The Android id of this device, or the pseudo id built from the hardware when there is none.
	 */
	public static String getSystemId() {
		String androidId = getAndroidId(NewApplication.instance);
		return TextUtils.isEmpty(androidId) ? DeviceIdUtils.getUniquePsuedoID() : androidId;
	}

	/**
	 * Brand and model, without the IMEI (which needs the phone permission).
	 */
	public static DeviceModel getDeviceModel() {
		return new DeviceModel(Build.BRAND, Build.MODEL, null);
	}

	/**
	 * Asks for the phone permission, then reports the device id (IMEI, else the system id) and
	 * model; a refusal goes to failure.
	 */
	public static void getDeviceIdWithPermission(final Activity activity, final CallBack callBack) {
		HmCRxPermissionUtil.request(activity, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
			@Override
			public void onRequestPermission(boolean isSuccess) {
				if (!isSuccess) {
					callBack.failure("未获得读取手机状态权限");
					return;
				}
				String imei = null;
				try {
					imei = DeviceIdUtils.getDeviceIds(activity);
				} catch (Exception e) {
					e.printStackTrace();
				}
				String deviceId = TextUtils.isEmpty(imei) ? getSystemId() : imei;
				callBack.success(deviceId, new DeviceModel(Build.BRAND, Build.MODEL, imei));
			}
		}, HmCRxPermissionUtil.get11Permission());
	}
}
