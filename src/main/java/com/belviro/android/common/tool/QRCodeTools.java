package com.belviro.android.common.tool;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes: drawing one for a text (optionally with a logo in the middle), and reading one from a
 * picture.
 */
public class QRCodeTools {

	/**
	 * The code for the text, width x height, black on white; null when it cannot be encoded.
	 */
	public static Bitmap createQRImage(String content, int width, int height) {
		try {
			return encode(content, width, height);
		} catch (com.google.zxing.WriterException | IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Draws the code for the text into the image view.
	 */
	public static void createQRImage(ImageView imageView, String content, int width, int height)
			throws com.customgoogle.zxing.WriterException {
		try {
			imageView.setImageBitmap(encode(content, width, height));
		} catch (com.google.zxing.WriterException e) {
			throw new com.customgoogle.zxing.WriterException(e);
		}
	}

	/**
	 * The code with the logo (if any) drawn in its middle at a fifth of its width; the code uses
	 * the highest error correction so it still reads under the logo.
	 */
	public static Bitmap createQRImageLogo(String content, int width, int height, Bitmap logo) {
		Bitmap qr = createQRImage(content, width, height);
		if (qr == null || logo == null || logo.getWidth() == 0 || logo.getHeight() == 0) {
			return qr;
		}
		int logoWidth = width / 5;
		int logoHeight = logo.getHeight() * logoWidth / logo.getWidth();
		Bitmap scaled = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true);
		Bitmap result = qr.copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(result);
		canvas.drawBitmap(scaled, (width - logoWidth) / 2f, (height - logoHeight) / 2f, null);
		return result;
	}

	/**
	 * The QR code found in the picture, or null.
	 */
	public static com.customgoogle.zxing.Result scanBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		try {
			com.google.zxing.Result result = new MultiFormatReader().decode(
					new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
			return new com.customgoogle.zxing.Result(result);
		} catch (NotFoundException e) {
			return null;
		}
	}

	/**
	 * Reads the QR code in the picture at url (a payment code) and opens what it holds: in Alipay
	 * for "ALIPAY", else with whatever app handles it. A toast tells when there is no code or no
	 * app.
	 */
	public static void recognitionQR(final Activity activity, final String payableWay, final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = null;
				HttpURLConnection conn = null;
				try {
					conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setConnectTimeout(10000);
					InputStream is = conn.getInputStream();
					try {
						bitmap = BitmapFactory.decodeStream(is);
					} finally {
						is.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
				final com.customgoogle.zxing.Result result = scanBitmap(bitmap);
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (result == null || TextUtils.isEmpty(result.getText())) {
							Toast.makeText(activity, "未识别到二维码", Toast.LENGTH_SHORT).show();
							return;
						}
						String text = result.getText();
						Uri uri;
						if ("ALIPAY".equals(payableWay)) {
							try {
								uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode="
										+ URLEncoder.encode(text, "UTF-8"));
							} catch (Exception e) {
								uri = Uri.parse(text);
							}
						} else {
							uri = Uri.parse(text);
						}
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
						} catch (ActivityNotFoundException e) {
							Toast.makeText(activity, "没有可以打开此二维码的应用", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}).start();
	}

	private static Bitmap encode(String content, int width, int height) throws com.google.zxing.WriterException {
		Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
		hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
		hints.put(EncodeHintType.MARGIN, 1);
		BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
