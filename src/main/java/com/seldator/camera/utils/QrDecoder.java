/*
 * Finds QR codes in NV21 camera frames with ZXing. toLuminanceSource wraps the whole frame, and
 * decodeQrCodes binarizes it and runs a multi-code reader limited to QR. getValidText then filters
 * each result's text by length.
 */
package com.seldator.camera.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码识别工具类。
 * <p>
 * 使用 PlanarYUVLuminanceSource（整幅图像、无裁切），
 * 使用 MultiReader 识别多码，仅识别 QR_CODE 格式。
 * {@link #getValidText(Result)} 仅返回长度在 2~31 之间的码文本。
 */
public class QrDecoder {

    public static PlanarYUVLuminanceSource toLuminanceSource(byte[] nv21, int width, int height) {
        // Only the first width*height bytes, the NV21 luminance plane, are read; offset 0,0 at
        // full size means no crop, and false means no horizontal flip.
        return new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
    }

    public static String getValidText(Result rawResult) {
        String text = rawResult.getText();
        // Lengths 2 to 31 pass: a 12-character code survives, while a 1- or 32-character text
        // gives null.
        return (text.length() < 2 || text.length() > 31) ? null : text;
    }

    /**
     * 解码图像中所有二维码（MultiReader 支持多码同时出现）。
     *
     * @param nv21   NV21 图像数据
     * @param stride 图像宽度
     * @param height 图像高度
     * @return 解码结果数组（每个元素的 getText() 为码内容）；未识别到则为 null
     */
    public static Result[] decodeQrCodes(byte[] nv21, int stride, int height) {
        // stride serves as both data width and crop width, so each row must be exactly that many
        // bytes.
        PlanarYUVLuminanceSource source = toLuminanceSource(nv21, stride, height);
        QRCodeMultiReader reader = new QRCodeMultiReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, BarcodeFormat.QR_CODE);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            // With no code found ZXing throws NotFoundException, a ReaderException, which becomes
            // null rather than an empty array.
            return reader.decodeMultiple(bitmap, hints);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
