/*
 * Measures the exposure and whiteness of a camera frame by scoring image boxes given in fixed
 * pixel coordinates, so the results depend on the frame having the layout those coordinates
 * expect. detectByType picks boxes by type code and cuts them with subRegion. It scores each box
 * with computeIntensity (mean Lab lightness) or computeEmdScore (spread of Gabor edge responses),
 * snaps the score with nearestLevel, and returns it in an ExposureInfo with white/dark flags taken
 * from a reference box. For two-strip types, getCandidateMat chains findPeakColumns,
 * splitStripPair and the cut*Strip helpers to find red bands and cut strips next to them. LEVELS,
 * windowSize and centerCol are static state shared by these helpers.
 */
package com.seldator.camera.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.seldator.camera.codes.CodeWhitelist;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfFloat;
import org.opencv.core.MatOfInt;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Range;
import org.opencv.core.Rect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;

/**
 * All members are static, and the only shared state is the three static fields below, so nothing
 * needs to be set up before calling any method.
 */
public class RegionDetector {


    // 兜底阈值列表（升序 10→290）
    private static int[] LEVELS = {
            10, 20, 30, 40, 50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 160,
            170, 180, 190, 200, 210, 220, 230, 240, 250, 260, 270, 280, 290
    };

    /**
     * Width in columns of every strip cut by the cut*Strip helpers, and the smallest strip width
     * splitStripPair accepts.
     */
    private static int windowSize=40;
    /**
     * Column distance from the detected peak column to the centre of the strips cut on either side
     * of it.
     */
    private static int centerCol= 35;

    /**
     * 主力检测方法，根据不同的识别码选择不同的区域进行曝光检测
     */
    public static ExposureInfo detectByType(Context context, Mat mat, String type) {
        // Any exception thrown inside, including the one from a null type on equals, ends in the
        // all-zero ExposureInfo in the catch block.
        try {
            // These defaults survive in the branches that only set the white/dark flags (analysis,
            // image, ovulation and paper codes), so those return ev, code and avg as 0.
            int ev = 0, code = 0;
            double avg = 0.0;
            boolean isWhite = false, isDark = false;

            // 区域定义：根据不同type坐标区裁剪，再计算曝光
            if (type.equals("u01")) {
                // u01 scores a 150x150 box at (230,270) by mean lightness instead of by edge
                // texture.
                Mat mImg = getGridRegion(mat, 0);
                avg = mImg != null ? computeIntensity(mImg) : 0;
                ev = nearestLevel(avg);
                code = 5;
            } else if (type.equals("cf1") || type.equals("xgf")) {
                avg = computeEmdScore(getCandidateMat(context,mat,0));
                Mat whiteImg = getCandidateMat(context,mat,4);
                int whiteValue = whiteImg != null ? computeIntensity(whiteImg) : 0;
                // Values between the two thresholds leave both flags false. For example, 180 is
                // neither white nor dark.
                if (whiteValue > 240) {
                    isWhite = true;
                } else if (whiteValue < 140) {
                    isDark = true;
                }
                LogUtils2.log("testLight", whiteValue + " ");
                ev = nearestLevel(avg);
                code = 5;
            } else if (type.equals("pl0")) {
                // pl0 and zzy score the same 25x30 box at (225,360), because getSideRegion and
                // getRegionByCode agree on their -1 case.
                Mat mImg = getSideRegion(mat, -1);
                avg = computeEmdScore(mImg);
                ev = nearestLevel(avg);
                code = 5;
            } else if (type.equals("zzy")) {
                Mat mImg = getRegionByCode(mat, -1);
                avg = computeEmdScore(mImg);
                ev = nearestLevel(avg);
                code = 5;
            } else if (type.equals("fk7")) {
                // fk7 uses a square whose size comes from the measured QR code and which is
                // centred on the image centre. See getSymbolRegion.
                Mat mImg = getSymbolRegion(mat, 0);
                avg = mImg != null ? computeIntensity(mImg) : 0;
                ev = nearestLevel(avg);
                code = 5;
            } else if (ResultRouter.isTestCode(type)) {
                // The texture box (60x40 at 300,370) and the white reference box (40x40 at
                // 280,370) overlap, so their pixels are partly the same.
                Mat mImg = subRegion(mat, 300, 370, 60, 40);
                Mat whiteImg = subRegion(mat, 280, 370, 40, 40);
                int whiteValue = whiteImg != null ? computeIntensity(whiteImg) : 0;
                if (whiteValue > 200) {
                    isWhite = true;
                } else if (whiteValue < 170) {
                    isDark = true;
                }
                // If the box is missing, avg stays 0, and nearestLevel(0) still yields ev 10, not
                // 0.
                avg = mImg != null ? computeEmdScore(mImg) : 0;
                ev = nearestLevel(avg);
                code = 5;
            } else if (ResultRouter.isGynecologyCode(type)) {
                // Lightness of a fixed 150x150 box at (255,500), with the white reference taken
                // from the same box the test codes use.
                Mat mImg = cropCenterRegion(context,mat);
                avg = mImg != null ? computeIntensity(mImg) : 0;
                Mat whiteImg = subRegion(mat, 280, 370, 40, 40);
                int whiteValue = whiteImg != null ? computeIntensity(whiteImg) : 0;
                if (whiteValue > 220) {
                    isWhite = true;
                } else if (whiteValue < 140) {
                    isDark = true;
                }
                ev = nearestLevel(avg);
                code = 5;
            } else if (ResultRouter.isCycleCode(type)) {
                // The reference box here is 60x25 at (116,434), and the white/dark band is
                // 200/170.
                Mat whiteImg = subRegion(mat, 116, 434, 60, 25);
                int whiteValue = whiteImg != null ? computeIntensity(whiteImg) : 0;
                if (whiteValue > 200) {
                    isWhite = true;
                } else if (whiteValue < 170) {
                    isDark = true;
                }
                Mat mImg = subRegion(mat, 97, 447, 40, 60);
                if (mImg!=null){
                    // The 40x60 texture box is turned by 90 degrees before scoring. When the box
                    // is null, avg stays 0 and ev becomes 10.
                    Core.rotate(mImg, mImg, Core.ROTATE_90_CLOCKWISE);
                    avg = computeEmdScore(mImg);
                }
                ev = nearestLevel(avg);
                code = 5;
            } else if (ResultRouter.isAnalysisCode(type)) {
                // Only whiteness is judged for analysis codes: a 40x20 box at (244,420) against
                // the band 190/160.
                Mat allImg = subRegion(mat, 244, 420, 40, 20);
                int whiteValue = allImg != null ? computeIntensity(allImg) : 0;
                if (whiteValue > 190) {
                    isWhite = true;
                } else if (whiteValue < 160) {
                    isDark = true;
                }
            } else if (ResultRouter.isImageCode(type)) {
                Mat allImg = subRegion(mat, 250, 320, 30, 60);
                int whiteValue = allImg != null ? computeIntensity(allImg) : 0;
                if (whiteValue > 190) {
                    isWhite = true;
                } else if (whiteValue < 160) {
                    isDark = true;
                }
            } else if (ResultRouter.isOvulationCode(type)) {
                // The whiteness here is the integer mean lightness of up to three 20x20 patches,
                // and any patch outside the frame is left out of both the sum and the count.
                int count = 0;
                int cAllValue = 0;
                // Writes the frame to the app's pictures directory as affineMat.jpg on every
                // ovulation-code call, replacing the previous file.
                saveDebugImage(context, mat, "affineMat");
                Mat aImg = subRegion(mat, 236, 339, 20, 20);
                Mat bImg = subRegion(mat, 300, 286, 20, 20);
                Mat cImg = subRegion(mat, 282, 394, 20, 20);
                if (aImg != null) {
                    cAllValue += computeIntensity(aImg);
                    count++;
                }
                if (bImg != null) {
                    cAllValue += computeIntensity(bImg);
                    count++;
                }
                if (cImg != null) {
                    cAllValue += computeIntensity(cImg);
                    count++;
                }

                // Integer division, so lightness values 200, 190 and 170 give 560/3 = 186, which
                // is above 180 and marks the frame white. With no patch inside the frame, the
                // value 0 marks it dark.
                int whiteValue = count == 0 ? 0 : cAllValue / count;
                if (whiteValue > 180) {
                    isWhite = true;
                } else if (whiteValue < 150) {
                    isDark = true;
                }
            } else if (ResultRouter.isPaperCode(type)) {
                int count = 0;
                int cAllValue = 0;
                // Same averaging as the ovulation branch, but with patches of different sizes
                // (10x40, 20x20 and 5x25), and no debug image is written.
                Mat aImg = subRegion(mat, 237, 331, 10, 40);
                Mat bImg = subRegion(mat, 309, 281, 20, 20);
                Mat cImg = subRegion(mat, 291, 400, 5, 25);
                if (aImg != null) {
                    cAllValue += computeIntensity(aImg);
                    count++;
                }
                if (bImg != null) {
                    cAllValue += computeIntensity(bImg);
                    count++;
                }
                if (cImg != null) {
                    cAllValue += computeIntensity(cImg);
                    count++;
                }

                int whiteValue = count == 0 ? 0 : cAllValue / count;
                if (whiteValue > 180) {
                    isWhite = true;
                } else if (whiteValue < 150) {
                    isDark = true;
                }
            } else {
                // Types not matched above return the same all-zero result as a failure does.
                return new ExposureInfo(0, 0, 0.0, false, false);

            }

            // code is 5 in every branch that computes ev and 0 in the others.
            return new ExposureInfo(ev, code, avg, isWhite, isDark);
        } catch (Exception e) {
            // 任意异常时也返回默认结果
            return new ExposureInfo(0, 0, 0.0, false, false);
        }
    }

    /**
     * Gathers the secondary boxes for a type: the two strips for cf1/xgf, two side boxes for pl0,
     * and seven symbol patches for fk7. Other types give an empty list, and entries can be null
     * where a box falls outside the frame or the strip split failed.
     */
    public static List<Mat> collectMatsNoLog(Context context, String type, Mat mat) {
        List<Mat> list = new ArrayList<>();
        if (type.equals("cf1") || type.equals("xgf")) {
            for (int i = 1; i < 3; i++) {

                list.add(getCandidateMat(context,mat, i));
            }


        } else if (type.equals("pl0")) {
            for (int i = 1; i < 3; i++) {
                list.add(getSideRegion(mat, i));
            }
        } else if (type.equals("fk7")) {
            for (int i = 1; i < 8; i++) {
                list.add(getSymbolRegion(mat,i));
            }
        }
        return list;
    }

    /**
     * Same lists as collectMatsNoLog, but each cf1/xgf strip is also scored and logged.
     * getCandidateMat is called a second time for that, which reruns the whole peak search.
     */
    public static List<Mat> collectMats(Context context, String type, Mat mat) {
        List<Mat> list = new ArrayList<>();
        if (type.equals("cf1") || type.equals("xgf")) {
            for (int i = 1; i < 3; i++) {
                LogUtils2.log("tag","detectionMatList "+computeEmdScore(getCandidateMat(context,mat, i)));
                list.add(getCandidateMat(context,mat, i));
            }


        } else if (type.equals("pl0")) {
            for (int i = 1; i < 3; i++) {
                list.add(getSideRegion(mat, i));
            }
        } else if (type.equals("fk7")) {
            for (int i = 1; i < 8; i++) {
                list.add(getSymbolRegion(mat,i));
            }
        }
        return list;
    }
    /**
     * findPeakColumns runs on the 130x50 band at (255,405) before the switch, even for case 0,
     * which does not use its result. Each call repeats the whole search.
     */
    public static Mat getCandidateMat(Context context,Mat mat,int type){
        Context context1 = context;
        Mat wImg = subRegion(mat, 255, 405, 130, 50);
        double[] doubles = findPeakColumns(context1,wImg);
        switch (type){

            // Case 0 returns the part of the 180x80 box at (220,250) that cropToBand keeps around
            // its strongest red band.
            case 0:
                Mat backImg= subRegion(mat, 220, 250, 180, 80);
                Mat crpImg = cropToBand(backImg);
                return crpImg;
            case 1:
                Mat[] strips1 = splitStripPair(context1,
                        subRegion(mat, 255, 335, 130, 40), doubles);
                // splitStripPair returns an empty array when it rejects the cut, so a null result
                // here means there is no usable strip.
                if (strips1.length < 2) return null;
                // Element 0 of the pair is the strip lying further right in the image. See
                // splitStripPair.
                Mat res = strips1[0];
                Log.e("tag","getMatMinMax 0 "+describeIntensity(res));

                return res;


            case 2:
                Mat[] strips2 = splitStripPair(context1,
                        subRegion(mat, 255, 335, 130, 40), doubles);
                if (strips2.length < 2) return null;
                Log.e("tag","getMatMinMax 1 "+describeIntensity(strips2[1]));

                // Element 1 is the strip further left.
                return strips2[1];
            default:
                return null;
        }
    }
    /**
     * 按色差峰值定位上下边沿并截取带状区域
     * @param matImg 输入图像
     * @return 截取的带状区域
     */
    public static Mat cropToBand(Mat matImg){
        // Each pixel becomes (channel 2 - channel 1) * 100 / channel 2, which is red minus green
        // as a percentage of red for BGR input. For example, R 200 and G 150 give 25. With red at
        // 0 the double division yields infinity or NaN rather than an exception.
        Mat matRGBAdiff = new Mat(matImg.size(), CvType.CV_32FC1);
        for (int row = 0; row < matImg.rows(); row++) {
            for (int col = 0; col < matImg.cols(); col++) {
                double[] rgba = matImg.get(row, col);
                double maxP = rgba[2];
                double minP = rgba[1];
                matRGBAdiff.put(row, col, new double[]{(maxP - minP) * 100 / maxP});
            }
        }

        // 第四步：均值滤波增强信号（去除噪声干扰）
        Mat matRGBAdiffMedianBlur = matRGBAdiff.clone();
        // Three 5x5 box blurs in a row smooth more widely than a single pass, so one noisy pixel
        // cannot win the maximum search.
        for (int i = 0; i < 3; i++) {
            Imgproc.blur(matRGBAdiffMedianBlur, matRGBAdiffMedianBlur, new Size(5, 5));
        }

        // 第五步：找到RGB差值图像的最大值坐标（横坐标(列)和纵坐标(行)）
        Core.MinMaxLocResult aH = Core.minMaxLoc(matRGBAdiffMedianBlur);
        // The location of the strongest smoothed red excess gives both the column to probe and the
        // row that splits the search for the upper and lower edges.
        Point maxLoc = aH.maxLoc;
        double yC = maxLoc.y;
        double xC = maxLoc.x;

        // 第六步：在横坐标中心(xC列)截取灰度图像列
        int xCi = (int)xC;
        int yCi = (int)yC;
        Mat oneChannel = new Mat();
        Imgproc.cvtColor(matImg, oneChannel, Imgproc.COLOR_BGR2GRAY);
        Mat gridcentralIndex = oneChannel.col(Math.min(xCi, oneChannel.cols()));

        // 第七步：对图像进行Gabor变换（边缘检测）
        Mat imgGaborFilter = new Mat();
        // Filtering the single gray column with a 1-wide, 5-tall Gabor kernel gives one edge
        // response per row. Taking the absolute value lets dark-to-light and light-to-dark edges
        // count alike.
        Mat kernelGabor = Imgproc.getGaborKernel(new Size(1,5), 4, 90, 10, 0.5);
        Imgproc.filter2D(gridcentralIndex, imgGaborFilter, CvType.CV_32FC1, kernelGabor);
        // 取绝对值
        Core.absdiff(imgGaborFilter, new Scalar(0), imgGaborFilter);

        // 第八步：找到图像上下通道分别的最大值作为结束边沿
        Mat end_edg_up = imgGaborFilter.rowRange(0, yCi);
        Mat end_edg_dw = imgGaborFilter.rowRange(yCi, imgGaborFilter.rows());
        Core.MinMaxLocResult end_edg_up_mmlr = Core.minMaxLoc(end_edg_up);
        Core.MinMaxLocResult end_edg_dw_mmlr = Core.minMaxLoc(end_edg_dw);

        // 第九步：确定主体部分的上下边沿
        int edg_up = 0;
        int edg_dw = matImg.rows();
        double gaborMax = Core.minMaxLoc(imgGaborFilter).maxVal;
        // An edge must beat both 15 and half of the column's strongest response. A maximum of 40
        // gives a threshold of 20, and a maximum of 20 gives 15.
        double end_edg_thres = Math.max(15, gaborMax * 0.5);
        if (end_edg_up_mmlr.maxVal > end_edg_thres) {
            // 上方有明显的边沿
            edg_up = Math.min(yCi - 1, (int)end_edg_up_mmlr.maxLoc.y + imgGaborFilter.rows() / 15);
        }
        if (end_edg_dw_mmlr.maxVal > end_edg_thres) {
            // 下方有明显的边沿
            edg_dw = Math.max(yCi + 1, (int)end_edg_dw_mmlr.maxLoc.y + yCi - imgGaborFilter.rows() / 15);
        }

        // 第十步：截取主体部分
        Range rangeRows = new Range(edg_up, edg_dw);
        Range rangeCols = new Range(0, matImg.cols());
        // A side without a clear edge keeps the image border. The submat shares pixels with
        // matImg.
        Mat cutImg = matImg.submat(rangeRows, rangeCols);

        return cutImg;
    }

    public static Mat getSymbolRegion(Mat mat, int type) {
        int width;
        // measureCodeSize gives 0 when no code decodes. That case, and any size of 110 or more,
        // falls back to 100, and then the width is 100, not 118.
        double codeSize = measureCodeSize(mat);
        if (codeSize != 0 && codeSize < 110) {
            width = (int) (1.18*codeSize);
        } else {
            codeSize = 100;
            width = 100;
        }
        // For a size of 100: height 112, xGap 12. With fallback width 100, cases 1-7 sit 112 rows
        // below the centre and step 100 columns apart.
        int height = (int) (1.12*codeSize);
        int xGap = (int)(codeSize*0.12);
        switch(type){
            case 0:
                // Offsets of half the width put the top-left corner half a width above and left of
                // the centre, so this square is centred on the image.
                return subRegionCentered(mat, width/2, width/2, width, width);
            case 1:
                // Cases 1-7 are 20x30 patches whose left edges lie at centreX - (k*width + xGap)
                // for k = 3 down to -3. Case 1 is leftmost, and a patch that starts left of the
                // frame is null.
                return subRegionCentered(mat, width*3+xGap , -height, 20, 30);
            case 2:
                return subRegionCentered(mat, width*2+xGap, -height, 20, 30);
            case 3:
                return subRegionCentered(mat, width+xGap, -height, 20, 30);
            case 4:
                return subRegionCentered(mat, xGap, -height, 20, 30);
            case 5:
                return subRegionCentered(mat, -width+xGap, -height, 20, 30);
            case 6:
                return subRegionCentered(mat, -width*2+xGap, -height, 20, 30);
            case 7:
                return subRegionCentered(mat, -width*3+xGap, -height, 20, 30);
            default:
                return null;
        }
    }

    /**
     * Case 0 is the large box. Cases 1-6 and 7-12 are 10x20 patches on two rows (y 235 and y 190)
     * with the same six columns.
     */
    public static Mat getGridRegion(Mat mat, int type) {
        switch(type){
            case 0:
                // 检测区域(150x150)
                return subRegion(mat, 230, 270, 150, 150);
            case 1:
                return subRegion(mat, 90, 235, 10, 20);
            case 2:
                return subRegion(mat, 145, 235, 10, 20);
            case 3:
                return subRegion(mat, 195, 235, 10, 20);
            case 4:
                return subRegion(mat, 240, 235, 10, 20);
            case 5:
                return subRegion(mat, 290, 235, 10, 20);
            case 6:
                return subRegion(mat, 335, 235, 10, 20);
            case 7:
                return subRegion(mat, 90, 190, 10, 20);
            case 8:
                return subRegion(mat, 145, 190, 10, 20);
            case 9:
                return subRegion(mat, 195, 190, 10, 20);
            case 10:
                return subRegion(mat, 240, 190, 10, 20);
            case 11:
                return subRegion(mat, 290, 190, 10, 20);
            case 12:
                return subRegion(mat, 335, 190, 10, 20);
            default:
                return null;
        }
    }
    /**
     * Differs from getRegionByCode only in the x positions of cases 1 and 2 (135/95 here, 145/110
     * there).
     */
    public static Mat getSideRegion(Mat mat, int type) {
        switch(type){
            case -1:
                return subRegion(mat, 225, 360, 25, 30);
            case 0:
                // 检测区域(150x150)
                return subRegion(mat, 220, 270, 150, 150);
            case 1:
                return subRegion(mat, 135, 230, 50, 20);
            case 2:
                return subRegion(mat, 95, 230, 50, 20);
            default:
                return null;
        }
    }

    public static Mat getRegionByCode(Mat mat, int type) {
        switch(type){
            case -1:
                return subRegion(mat, 225, 360, 25, 30);
            case 0:
                // 检测区域(150x150)
                return subRegion(mat, 220, 270, 150, 150);
            case 1:
                return subRegion(mat, 145, 230, 50, 20);
            case 2:
                return subRegion(mat, 110, 230, 50, 20);
            default:
                return null;
        }
    }

    /**
     * Mean Lab lightness of the blurred box, truncated to int. A box whose lightness is 200
     * everywhere gives a one-bin histogram at 200, and computeEmd turns that into 200.
     */
    public static int computeIntensity(Mat img) {
        Mat mataRGB = new Mat();
        Mat  mataRGBMedianBlur= img.clone();
        // 第三步：均值滤波增强信号（去除噪声干扰）
        Imgproc.blur(img, mataRGBMedianBlur, new Size(15, 15));

        List<Mat> matImgRGBList = new ArrayList<>();// Lab 各通道
        Imgproc.cvtColor(mataRGBMedianBlur, mataRGB, Imgproc.COLOR_BGR2Lab);
        Core.split(mataRGB, matImgRGBList);
        // L is channel 0 of the split, so the histogram is single-channel and the null check does
        // not fire for a three-channel box.
        Mat hist = computeHistogram(matImgRGBList.get(0));
        if (hist == null) return 0;
        int avgAll = (int) computeEmd(hist);

        return avgAll;
    }

    /**
     * A log label holding the edge texture score, not the lightness.
     */
    public static String describeIntensity(Mat img) {
        return "scalarG " + computeEmdScore(img);
    }

    /**
     * Finds the first level above v and returns whichever of it and the level below is closer. A
     * tie goes to the upper level, so 125 gives 130 and 124 gives 120. Values below 10 give 10,
     * and 290 or more give 290.
     */
    private static int nearestLevel(double v) {
        for (int i = 0; i < LEVELS.length; i++) {
            if (v < LEVELS[i]) {
                if (i > 0) {
                    double d1 = Math.abs(LEVELS[i] - v),
                            d2 = Math.abs(LEVELS[i - 1] - v);
                    return d1 > d2 ? LEVELS[i - 1] : LEVELS[i];
                }
                return LEVELS[i];
            }
        }
        return LEVELS[LEVELS.length - 1];
    }

    /**
     * A reagent or strip type counts as given when it has a non-whitespace character.
     */
    public static boolean isNotBlank(String type) {
        return type != null && !type.trim().isEmpty();
    }

    /**
     * True when CodeWhitelist does not accept the code.
     */
    public static boolean isNotWhitelisted(String code) {
        return !CodeWhitelist.isValidCode(code);
    }

    /**
     * Returns true for types without a reference box. Otherwise it compares the mean colour of
     * 50-pixel strips just inside a 50-pixel margin of img with a reference box in image. It needs
     * a neutral match on top or bottom and a neutral match on left or right.
     */
    public static boolean isWhiteBackground(Mat img, Mat image, String codeType) {
        Mat tb = subRegion(img, 50, 50, img.width() - 100, 50);
        Mat sb = subRegion(img, 50, img.height() - 100, img.width() - 100, 50);
        // Despite the name, rb is the left strip at x 50, and ls is the right strip at width -
        // 100.
        Mat rb = subRegion(img, 50, 50, 50, img.height() - 100);
        Mat ls = subRegion(img, img.width() - 100, 50, 50, img.height() - 100);

        Mat inner;
        if (codeType.equals("u01")) {
            inner = subRegion(image, 280, 340, 10, 10);
        } else if (codeType.equals("cf1") || codeType.equals("xgf")) {
            inner = subRegion(image, 270, 340, 20, 20);
        } else if (ResultRouter.isTestCode(codeType)) {
            inner = subRegion(image, 280, 370, 40, 40);
        } else if (ResultRouter.isGynecologyCode(codeType)) {
            inner = subRegion(image, 250, 300, 40, 40);
        } else if (ResultRouter.isCycleCode(codeType)) {
            inner = subRegion(image, 116, 434, 60, 25);
        } else {
            return true;
        }

        // Core.mean gives channels in BGR order, so index 2 is red and index 0 is blue.
        double[] icMean = Core.mean(inner).val;
        double icr = icMean[2], icg = icMean[1], icb = icMean[0];
        LogUtils2.log("isWhiteBg","icR " + icr + " icG " + icg + " icB " + icb);
        double[] tbM = Core.mean(tb).val, sbM = Core.mean(sb).val;
        boolean isWhiteTB = isNeutralColor(tbM[2], tbM[1], tbM[0], icr, icg, icb) ||
                isNeutralColor(sbM[2], sbM[1], sbM[0], icr, icg, icb);
        LogUtils2.log("isWhiteBg","isWhiteTB " + isWhiteTB);
        double[] rbM = Core.mean(rb).val, lsM = Core.mean(ls).val;
        boolean isWhiteLR = isNeutralColor(rbM[2], rbM[1], rbM[0], icr, icg, icb) ||
                isNeutralColor(lsM[2], lsM[1], lsM[0], icr, icg, icb);
        LogUtils2.log("isWhiteBg","isWhiteLR " + isWhiteLR);
        return isWhiteTB && isWhiteLR;
    }


    /**
     * Returns the columns of the two strongest Lab a-channel (red-green) peaks, lower column
     * first. It releases the passed Mat, and a null input gives null.
     */
    private static double[] findPeakColumns(Context context, Mat mat) {
        if (mat == null) {
            return null;
        }
        Mat matRGB = new Mat();
        Imgproc.cvtColor(mat, matRGB,Imgproc.COLOR_BGR2Lab);
        Mat MatRGBDiff = new Mat(mat.size(), CvType.CV_32FC1);
        for (int row = 0; row < matRGB.rows(); row++) {
            for (int col = 0; col < matRGB.cols(); col++) {
                double[] RGBA = matRGB.get(row, col);
                MatRGBDiff.put(row, col, new double[]{RGBA[1]});
            }
        }


        // 第四步：均值滤波增强信号（去除噪声干扰）
        Mat MatRGBDiffMedianBlur = MatRGBDiff.clone();

        for (int i = 0; i < 3; i++) {
            Imgproc.blur(MatRGBDiffMedianBlur, MatRGBDiffMedianBlur, new Size(5, 5));
        }

        // 第五步：找到a通道图像的最大值坐标（横坐标(列)和纵坐标(行)）
        Core.MinMaxLocResult aH = Core.minMaxLoc(MatRGBDiffMedianBlur);
        // 中心坐标
        Point p1 = aH.maxLoc;
        LogUtils2.log("tag", "p1 " + p1.x);
        // 抹去第一个峰值附近区域，再找第二个峰值
        int yC = MatRGBDiffMedianBlur.rows();
        // Clearing cols/8 columns on each side of the first peak makes the second peak lie at
        // least that far away. For 130 columns that is 16 columns, a 33-column span.
        int xC = MatRGBDiffMedianBlur.cols()/8;
        for (int h = (int)p1.y - yC; h <= (int)p1.y + yC; h++) {
            for (int w = (int)p1.x - xC; w <= (int)p1.x + xC; w++) {
                if (h >= 0 && w >= 0 && h <= MatRGBDiffMedianBlur.rows() && w <= MatRGBDiffMedianBlur.cols()) {
                    // Cleared pixels are set to the global minimum, so they cannot win the second
                    // search.
                    MatRGBDiffMedianBlur.put(h, w, new double[]{aH.minVal});
                }
            }
        }
        Core.MinMaxLocResult aH2 = Core.minMaxLoc(MatRGBDiffMedianBlur);
        // 中心坐标
        Point p2 = aH2.maxLoc;
        LogUtils2.log("tag", "p2 " + p2.x);
        // 第九步：释放内存
        mat.release();
        // Sorting puts the left peak at index 0, which splitStripPair relies on when it judges
        // which peak it found.
        if (p2.x > p1.x){
            return new double[]{p1.x,p2.x};
        }
        return new double[]{p2.x, p1.x};
    }

    /**
     * Locates the peak column of the region and cuts two strips next to it.
     *
     * @param context Android context
     * @param img     input ROI Mat
     * @param doubles peak columns found by findPeakColumns
     * @return Mat[] with length 2; empty Mat[] if invalid
     */
    public static Mat[] splitStripPair(Context context, Mat img, double[] doubles) {
        // Finds the band's strongest a-channel peak again, trims the rows as cropToBand does, and
        // cuts two windowSize-wide strips next to the peak. It returns {strip further right, strip
        // further left}, or an empty array when either strip is too small.
        if (img == null) {
            return new Mat[0];
        }

        // Convert to Lab and extract channel 1 (same logic as findPeakColumns)
        Mat matRGB = new Mat();
        Imgproc.cvtColor(img, matRGB, Imgproc.COLOR_BGR2Lab);

        Mat MatRGBDiff = new Mat(img.size(), CvType.CV_32FC1);
        for (int row = 0; row < matRGB.rows(); row++) {
            for (int col = 0; col < matRGB.cols(); col++) {
                double[] RGBA = matRGB.get(row, col);
                MatRGBDiff.put(row, col, new double[]{RGBA[1]});
            }
        }

        Mat MatRGBDiffMedianBlur = MatRGBDiff.clone();
        for (int i = 0; i < 3; i++) {
            Imgproc.blur(MatRGBDiffMedianBlur, MatRGBDiffMedianBlur, new Size(5, 5));
        }

        // 第五步：找到图像的最大值坐标（横坐标(列)和纵坐标(行)）
        Core.MinMaxLocResult aH = Core.minMaxLoc(MatRGBDiffMedianBlur);
        // 第六步：在横坐标中心(xC列)截取灰度图像列
        int xCi = (int)aH.maxLoc.x;
        int yCi = (int)aH.maxLoc.y;
        Mat Oc = new Mat();
        Imgproc.cvtColor(img, Oc, Imgproc.COLOR_BGR2GRAY);
        // The column comes from the a-channel maximum, not from the red-percentage map that
        // cropToBand uses, so the two methods can probe different columns.
        Mat gridcentralIndex = Oc.col(xCi);

        // 第七步：对图像进行Gabor变换（边缘检测）
        Mat imgGaborFilter = new Mat();
        Mat kernelGabor = Imgproc.getGaborKernel(new Size(1, 5), 4, 90, 10, 0.5);
        Imgproc.filter2D(gridcentralIndex, imgGaborFilter, CvType.CV_32FC1, kernelGabor);
        // 取绝对值
        Core.absdiff(imgGaborFilter, new Scalar(0), imgGaborFilter);

        // 第八步：找到图像上下通道分别的最大值作为结束边沿
        Mat end_edg_up = imgGaborFilter.rowRange(0, yCi);
        Mat end_edg_dw = imgGaborFilter.rowRange(yCi, imgGaborFilter.rows());
        Core.MinMaxLocResult end_edg_up_mmlr = Core.minMaxLoc(end_edg_up);
        Core.MinMaxLocResult end_edg_dw_mmlr = Core.minMaxLoc(end_edg_dw);
        double gaborMax = Core.minMaxLoc(imgGaborFilter).maxVal;
        double end_edg_thres = Math.max(15, gaborMax * 0.5);
        int edg_up = 0;
        int edg_dw = img.rows();
        if (end_edg_up_mmlr.maxVal > end_edg_thres) {
            edg_up = Math.min(yCi - 1, (int)end_edg_up_mmlr.maxLoc.y + imgGaborFilter.rows() / 15);
        }
        if (end_edg_dw_mmlr.maxVal > end_edg_thres) {
            edg_dw = Math.max(yCi + 1, (int)end_edg_dw_mmlr.maxLoc.y + yCi - imgGaborFilter.rows() / 15);
        }

        // 第九步：截取主体部分
        Range rangeRows2 = new Range(edg_up, edg_dw);
        Range rangeCols4 = new Range(0, img.cols());
        Mat cutImg = img.submat(rangeRows2, rangeCols4);

        Mat leftCut = new Mat();
        Mat rightCut = new Mat();

        // Checked after the row trim. Fewer than two peak columns means there is nothing to
        // compare with.
        if (doubles.length < 2) {
            return new Mat[0];
        }

        int x =xCi;

        // True when the peak found here is closer to the right peak in doubles, meaning the other
        // band lies to its left.
        boolean left = Math.abs(doubles[0]-x) > Math.abs(doubles[1]-x);

        Mat result1 = cutRightStrip(cutImg, x);
        double scalarARight =peakIntensity(result1);
        Mat result2 = cutColumnStrip(cutImg, x);
        double scalarAMaker =peakIntensity(result2);
        Mat result3 = cutLeftStrip(cutImg, x);
        double scalarALeft =peakIntensity(result3);
        LogUtils2.log("tag","scalarARight "+scalarARight+" ");
        LogUtils2.log("tag","scalarAMaker "+scalarAMaker+" ");
        LogUtils2.log("tag","scalarALeft "+scalarALeft+" ");
        double redDef = Math.abs(scalarARight)-Math.abs(scalarALeft);
        double redDef1 = Math.abs(scalarAMaker)-Math.max(Math.abs(scalarARight), Math.abs(scalarALeft));


        LogUtils2.log("tag","redDef "+redDef+" "+redDef1);

        // When true, the pair is the strip at x and the strip centerCol columns left of it. When
        // false, it is the strip centerCol columns right of x and the strip at x. In both cases
        // the right-hand strip ends up in leftCut, which is returned first.
        if (left) {
            if (result1 != null) rightCut = result1.clone();
            if (result2 != null) leftCut = result2.clone();
        }else {
            if (result2 != null) rightCut = result2.clone();
            if (result3 != null) leftCut = result3.clone();
        }

        LogUtils2.log("tag", "crpImg.cols() " + leftCut.cols() + " " + rightCut.cols());
        // 第十一步：判断是否截取的宽度过小
        if (leftCut.cols() < windowSize ||
                rightCut.cols() < windowSize) {
            return new Mat[0];
        }
        // 第十二步：判断是否截取的高度过小
        LogUtils2.log("tag", "crpImg.rows() " + leftCut.rows() + " " + rightCut.rows());
        // The strips hold at most 10 rows, so this only fails when the trimmed band has fewer than
        // 10 rows.
        if (leftCut.rows() < 10 ||
                rightCut.rows() < 10) {
            return new Mat[0];
        }

        return new Mat[] { leftCut, rightCut };
    }


    /**
     * 截取中心列右移 centerCol 后的 windowSize 宽区域
     */
    private static Mat cutLeftStrip(Mat cutImg, int x) {
        // Window of windowSize columns centred centerCol to the right of x, clipped to the image.
        // With x 50 and 130 columns it spans columns 65 to 105.
        int startCol = Math.min(x + centerCol - windowSize / 2, cutImg.cols());
        int endCol = Math.min(x + centerCol + windowSize / 2, cutImg.cols());
        LogUtils2.log("tag","cutMakerLeft startCol "+(startCol)+" "+(endCol));
        if (endCol - startCol <= 0) return null;
        Range rangeRowsLeft;
        Range rangeColsLeft;
        // Bands of 15 rows or more give rows 5 to 15, skipping the first rows at the band edge.
        // Shorter bands give their first 10 rows or fewer.
        if (cutImg.rows() >= 15) {
            rangeRowsLeft = new Range(5, Math.min(15, cutImg.rows()));
        } else {
            rangeRowsLeft = new Range(0, Math.min(10, cutImg.rows()));
        }
        rangeColsLeft = new Range(startCol, endCol);

        Mat result = cutImg.submat(rangeRowsLeft, rangeColsLeft);
        // The clone detaches the strip from cutImg's pixels before the view is released.
        Mat leftCut = result.clone();
        result.release();
        return leftCut;
    }

    private static Mat cutColumnStrip(Mat cutImg, int x) {
        // 计算偏移量以避免越界
        int offset = 0;
        int startCol = x - windowSize/2;
        if (startCol < 0) {
            // When the window would start before column 0, its end is pushed right by the
            // shortfall so the width stays windowSize. With x 10: start -10, offset 10, columns 0
            // to 40.
            offset = (windowSize/2) - x;
        }

        // 安全地计算实际截取的起始和结束列
        int actualStartCol = Math.max(startCol, 0);
        int actualEndCol = Math.min(x + windowSize/2 + offset, cutImg.cols());

        // 确保截取区域有效
        if (actualEndCol - actualStartCol <= 0) return null;

        Range rangeCols;
        Range rangeRows;
        if (cutImg.rows() >= 15) {
            rangeRows = new Range(5, Math.min(15, cutImg.rows()));
        } else {
            rangeRows = new Range(0, Math.min(10, cutImg.rows()));
        }

        rangeCols = new Range(actualStartCol, actualEndCol);
        Mat result = cutImg.submat(rangeRows, rangeCols);
        Mat crpImg = result.clone();
        result.release();
        return crpImg;
    }
    private static Mat cutRightStrip(Mat cutImg, int x) {
        // 计算偏移量以避免越界
        int offset = 0;

        // Window centred centerCol to the left of x. With x 45, start is -10, so the offset is 10
        // and the columns are 0 to 40. With x 20 there is no offset and the strip is only 5 wide,
        // which splitStripPair then rejects.
        if (x > centerCol) {
            int startCol = x - centerCol - (windowSize/2);
            if (startCol < 0){
                offset = (windowSize/2) + centerCol - x;
            }
        }


        // 安全地计算实际截取的起始和结束列
        int actualStartCol = Math.max(x - centerCol - windowSize/2, 0);
        int actualEndCol = Math.max(x - centerCol + windowSize/2 + offset, 0);
        LogUtils2.log("tag","cutMakerRight startCol "+(actualStartCol)+" "+(actualEndCol));
        // 确保截取区域有效
        if (actualEndCol - actualStartCol <= 0) return null;

        Range rangeCols;
        Range rangeRows;
        if (cutImg.rows() >= 15) {
            rangeRows = new Range(5, Math.min(15, cutImg.rows()));
        } else {
            rangeRows = new Range(0, Math.min(10, cutImg.rows()));
        }

        rangeCols = new Range(actualStartCol, actualEndCol);
        Mat result = cutImg.submat(rangeRows, rangeCols);
        Mat crpImg = result.clone();
        result.release();
        return crpImg;
    }

    /**
     * 计算图像Lab通道1经均值滤波后的最大值
     */
    public static double peakIntensity(Mat img) {
        if (img == null) {
            return 0.0;
        }
        Mat matLab = new Mat();
        Imgproc.cvtColor(img, matLab, Imgproc.COLOR_BGR2Lab);
        Mat channelA = new Mat(img.size(), CvType.CV_32FC1);
        for (int row = 0; row < matLab.rows(); row++) {
            for (int col = 0; col < matLab.cols(); col++) {
                channelA.put(row, col, new double[]{matLab.get(row, col)[1]});
            }
        }
        Mat channelABlur = channelA.clone();
        for (int i = 0; i < 3; i++) {
            Imgproc.blur(channelABlur, channelABlur, new Size(5, 5));
        }
        return Core.minMaxLoc(channelABlur).maxVal;
    }

    /**
     * 计算图像的直方图
     *
     * @param img 输入图像
     * @return 直方图Mat
     */
    public static Mat computeHistogram(Mat img) {
        // Only single-channel input is counted. Callers that get null, such as computeIntensity,
        // return 0.
        if (img.channels()!=1){
            return null;
        }
        // 第一步：初始化参数
        List<Mat> matImgRGBList = new ArrayList<>();
        matImgRGBList.add(img);
        Mat mHis = new Mat(512, 1, CvType.CV_16UC1, new Scalar(0));
        // 512 bins of width 1 over [0, 512). Values outside that range, such as negative Gabor
        // responses, are not counted.
        Imgproc.calcHist(matImgRGBList, new MatOfInt(0), new Mat(), mHis, new MatOfInt(512),
                new MatOfFloat(0, 512));
        // 第三步：归一化
        float s0 = (float) img.height() * img.width();
        // Dividing by the pixel count turns the bins into fractions that sum to 1 when every value
        // is in range.
        Core.multiply(mHis, new Scalar((float) 1 / (s0)), mHis);
        return mHis;
    }

    /**
     * Returns 0 for null. Otherwise it filters the gray box with two 3x3 Gabor kernels that differ
     * only in angle, scores each response histogram with computeEmd times 10, and keeps the
     * larger. For example, 8.3 and 12.1 give 121, which nearestLevel turns into 120.
     */
    public static float computeEmdScore(Mat img){
        if (img == null){
            return 0;
        }
        Mat input = new Mat();
        Imgproc.cvtColor(img, input, Imgproc.COLOR_BGR2GRAY);
        input.convertTo(input, CvType.CV_32FC1);
        Mat vertical = new Mat();
        Imgproc.cvtColor(img, vertical, Imgproc.COLOR_BGR2GRAY);
        vertical.convertTo(vertical, CvType.CV_32FC1);

        Mat horKernel1 = Imgproc.getGaborKernel(new org.opencv.core.Size(3, 3), 4, 0, 10, 0.5);
        Imgproc.filter2D(input, input, CvType.CV_32FC1, horKernel1);
        // 计算水平方向的EMD值
        float horizontalEmd = computeEmd(computeHistogram(input))*10;
        horKernel1.release();
        // 用90°的Gabor核计算垂直方向的EMD值
        Mat verticalKernel = Imgproc.getGaborKernel(new org.opencv.core.Size(3, 3), 4, 90, 10, 0.5);
        Imgproc.filter2D(vertical, vertical, CvType.CV_32FC1, verticalKernel);
        Mat verticalHistogram = computeHistogram(vertical);
        verticalKernel.release();

        float verticalEmd = computeEmd(verticalHistogram)*10;

        // 取最大值
        return horizontalEmd > verticalEmd ? horizontalEmd : verticalEmd;
    }
    /**
     * The reference signature puts weight 1 at position 1 and weight 0 everywhere else. The other
     * signature puts each bin's weight at position i + 1, so with a one-dimensional L2 distance
     * each bin costs its weight times i. For a histogram that sums to 1, the result is the mean
     * bin index.
     */
    public static float computeEmd(Mat img) {
        Mat sigHisto=new Mat(img.rows(),2,CvType.CV_32FC1);
        //初始化signature的数据

        sigHisto.put(0,1,1);
        sigHisto.put(0,0,1);
        for (int i = 1; i < img.rows(); i++) {
            sigHisto.put(i,1,i+1);
            sigHisto.put(i,0,0);
        }
        return Imgproc.EMD(sigHisto,buildEmdSignature(img),Imgproc.DIST_L2);
    }
    /**
     * Each row is [weight, position]. This is the order computeEmd also uses for its reference
     * signature.
     */
    public static Mat buildEmdSignature(Mat s1) {

        // 由直方图构建signature
        Mat sigH = new Mat(s1.rows(), 2, CvType.CV_32FC1, new Scalar(0));
        for (int i = 0; i < s1.rows(); ++i) {
            sigH.put(i, 1, i + 1);
            sigH.put(i, 0, s1.get(i, 0));
        }
        return sigH;
    }

    /**
     * Decodes the gray frame as raw bytes and returns the distance between result points 0 and 2
     * of the first decoded code, or 0 when nothing decodes.
     */
    public static double measureCodeSize(Mat frame){
        Mat data = new Mat();
        Imgproc.cvtColor(frame, data, Imgproc.COLOR_BGR2GRAY);
        byte buffer[] = new byte[data.width() * data.height()];
        data.get(0, 0, buffer);
        Result[] results = QrDecoder.decodeQrCodes(buffer, data.width(), data.height());
        if (results!= null && results.length != 0){
            double px1 = results[0].getResultPoints()[0].getX() -results[0].getResultPoints()[2].getX();
            double py1 = results[0].getResultPoints()[0].getY() -results[0].getResultPoints()[2].getY();

            double size = Math.sqrt(px1*px1+py1*py1);
            return size;
        }
        return 0;
    }


    /**
     * Takes the per-channel distance between the region (r1, g1, b1) and the reference, and calls
     * the colour neutral when the three distances are within 25 of each other. A reference of
     * 200,200,200 and a region of 170,175,168 give 30, 25, 32, whose pairwise gaps (5, 2, 7) pass.
     */
    private static boolean isNeutralColor(double r1, double g1, double b1, double r, double g, double b) {
        double oddsH = Math.abs(r-r1);
        double oddsS = Math.abs(g-g1);
        double oddsV = Math.abs(b-b1);
        double oddsRG = Math.abs(oddsH-oddsS);
        double oddsRB = Math.abs(oddsH-oddsV);
        double oddsGB = Math.abs(oddsS-oddsV);
        LogUtils2.log("isWhiteBg","r " + r1 + " g " + g1 + " b " + b1);
        LogUtils2.log("isWhiteBg","oddsRG " + oddsRG + " oddsRB " + oddsRB + " oddsGB " + oddsGB);
        boolean isNeutralColor = oddsRG < 25 &&  oddsGB < 25 && oddsRB < 25;
        return isNeutralColor;
    }

    /**
     * Offsets are subtracted from the centre, so a positive ox moves left and a negative oy moves
     * down. On a 600x800 frame, ox 12 and oy -112 give the corner (288, 512).
     */
    public static Mat subRegionCentered(Mat img, int ox, int oy, int width, int height) {
        int centerX = img.width() / 2;
        int centerY = img.height() / 2;
        return subRegion(img, centerX - ox, centerY - oy, width, height);
    }


    /**
     * Null when the corner lies outside the image. Otherwise the width and height are shrunk to
     * fit the right and bottom edges, so at x 380 in a 400-wide image a width of 40 becomes 20.
     * The result is a view sharing the image's pixels.
     */
    public static Mat subRegion(Mat img, int x, int y, int w, int h) {
        if (img == null) return null;
        int cols = img.width(), rows = img.height();
        if (x < 0 || y < 0 || x >= cols || y >= rows) return null;
        if (x + w > cols) w = cols - x;
        if (y + h > rows) h = rows - y;
        Rect r = new Rect(x, y, w, h);
        return img.submat(r);
    }

    /**
     * Maps the first three points onto (200,400), (200,300) and (100,300) with an affine warp. The
     * output is a square whose side is the source width.
     */
    public static Mat warpByPoints(Mat srcImg, ResultPoint[] cp) {
        Point[] src = new Point[3];
        for (int i = 0; i < 3; i++) {
            if (cp.length > 3 || cp.length == 3) {
                src[i] = new Point(cp[i].getX(), cp[i].getY());
            }
        }
        Point[] dst = {
                new Point(200, 400),
                new Point(200, 300),
                new Point(100, 300)
        };


        MatOfPoint2f srcPoints = new MatOfPoint2f();
        srcPoints.fromArray(src);
        MatOfPoint2f dstPoints = new MatOfPoint2f();
        dstPoints.fromArray(dst);


        Mat aMV = Imgproc.getAffineTransform(srcPoints, dstPoints);
        Mat affineMat = new Mat(srcImg.width(), srcImg.width(), CvType.CV_8UC3);
        Imgproc.warpAffine(
                srcImg,
                affineMat,
                aMV,
                new org.opencv.core.Size(srcImg.width(), srcImg.width()));
        srcPoints.release();
        dstPoints.release();
        aMV.release();
        return affineMat;
    }



    /**
     * Writes a JPEG named after filename into the app's external pictures directory, overwriting
     * any earlier file of that name.
     */
    public static void saveDebugImage(Context context, Mat mat, String filename) {
        File picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String FILE_PATH = (picturesDir != null) ? picturesDir.getPath() + "/" + filename + ".jpg" : "";
        Imgcodecs.imwrite(FILE_PATH, mat);
    }



    /**
     * The Context is not used, and the box is the fixed 150x150 at (255,500).
     */
    public static Mat cropCenterRegion(Context context,Mat img) {
        return subRegion(img, 255, 500, 150, 150);
    }
}
