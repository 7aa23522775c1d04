/*
 * Loads one user's test report for a chosen date, shows it in three lists, and lets the user print
 * it. initView calls loadReport, which runs a worker thread. That thread reads the context info
 * and the local JSON, then calls requestReport, which posts to the server through Rx. The server
 * answer, or the local-only fallback, feeds the shared reportManager. showReport then runs
 * prepareData and builds the adapters on the UI thread. uiHandler messages toggle the waiting
 * dialog, the error panel and the report view. exportPdf paginates the measured layouts into a PDF
 * for the system print service, while startPrintActivity hands the items as JSON to a Bluetooth or
 * Wi-Fi print screen.
 */
package com.seldator.camera.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintJob;
import android.print.PrintManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seldator.camera.R;
import com.seldator.camera.adapter.EcgProjectAdapter;
import com.seldator.camera.adapter.ReportProjectAdapter;
import com.seldator.camera.adapter.UserReportAdapter;
import com.seldator.camera.api.ConinApi;
import com.seldator.camera.api.ContextInfo;
import com.seldator.camera.api.SeldaTorApiManager;
import com.seldator.camera.api.NetRequest;
import com.seldator.camera.api.OAuth2Token;
import com.seldator.camera.api.TokenManager;
import com.seldator.camera.bean.HttpBean;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.bean.ReportProjectItemBean;
import com.seldator.camera.bean.ReportResultData;
import com.seldator.camera.bean.UserInfo;
import com.seldator.camera.presenter.base.ActivityPresenter;
import com.seldator.camera.ui.activity.SeldaTorReportUI;
import com.seldator.camera.ui.activity.WifiPrintUI;
import com.seldator.camera.utils.CommonUtil;
import com.seldator.camera.utils.LogUtils2;
import com.seldator.camera.utils.RecyclerItemClickListener2;
import com.seldator.camera.utils.ReportProjectBuilder;
import com.seldator.camera.utils.TestRequest;
import com.seldator.camera.utils.ToastUtil;
import com.seldator.reportprint.ui.activity.BlueToothPrintActivity;
import app.bluetooth.printer.PdfPrintAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

/**
 * The worker thread in loadReport assigns reportManager and contextInfo, and later the UI-thread
 * code reads them, so a report must have loaded before the adapter, export or print methods are
 * used.
 */
public class ReportFragment extends BaseFragment implements View.OnClickListener {
    RecyclerView reportList;
    RecyclerView ecgList;
    RecyclerView userInfoList;
    View rootView;
    private Context context;
    private SeldaTorReportUI activity;
    private LinearLayout reportLayout;
    private LinearLayout printFirstLayout;
    private LinearLayout printSecondLayout;
    /**
     * When true, prepareData rebuilds the report from the last stored server response and the
     * local JSON instead of keeping reportManager as it is.
     */
    private boolean isDataCached = false;
    /**
     * Stored so that adapters created later by setupRecyclerViews start in the same edit mode that
     * setShowCheck last set.
     */
    private boolean showCheck;
    private boolean selectable;
    private ReportProjectAdapter reportAdapter;
    private EcgProjectAdapter ecgAdapter;
    /**
     * Kept so that the next setupRecyclerViews can remove the previous listener before adding a
     * new one; otherwise each tap would reach several listeners, and two toggles would cancel each
     * other.
     */
    private RecyclerItemClickListener2 reportTouchListener = null;
    private RecyclerItemClickListener2 ecgTouchListener;
    private ReportProjectBuilder pendingManager;
    /**
     * Passed to every addHistoryItems call; initView sets it from CommonUtil.isDebugFlag.
     */
    private boolean showAbnormal;
    /**
     * When true, loadReportData also merges the embedded mock response, and the UPDATE_ERROR_UI
     * message leaves the error panel hidden.
     */
    private boolean debugFlag = false;
    private ReportProjectBuilder reportManager;
    /**
     * Stored so that onResume can tell whether a print job is still running.
     */
    private PrintJob printJob;
    private ContextInfo contextInfo;
    private LinearLayout errorLayout, userLayout;
    private Button refreshButton;
    private TextView errorText;

    /**
     * Captured in setArguments so that loadReport can read "timeDate" from it.
     */
    private Bundle arguments;
    /**
     * Static, so it is shared by every instance of this fragment. It blocks a second loadReport
     * while the worker thread runs, and it is cleared once that thread returns, even though the
     * network call started there goes on asynchronously.
     */
    private static boolean requesting;
    private NestedScrollView scrollView;
    /**
     * Stays null until initAdapters runs; exportPdf and startPrintActivity refuse to work while it
     * is null, empty or has no context.
     */
    private TestRequest patientInfo;

    /**
     * Builds the JSON body for the history request with four keys. The test user id comes from the
     * token manager using the current API handle, and the date string is sent exactly as given.
     */
    private RequestBody buildRequestBody(String accountId, String appName, String date) {
        Map<String, Object> params = new HashMap<>();
        ConinApi coninApi = SeldaTorApiManager.getConinApi();
        params.put("accountId", accountId);
        params.put("appName", appName);
        params.put("testUserId", TokenManager.getUserId(coninApi));
        params.put("date", date);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(params);
        // Uses the okhttp3 create(MediaType, String) overload, so the body is sent as UTF-8 JSON.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                jsonParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.seldator_fragment_report_info;
    }

    /**
     * The host activity must be the report activity because of the cast below. The report view
     * stays invisible until the handler receives SHOW_REPORT_CONTENT.
     */
    @Override
    public void initView(View view) {
        this.rootView = view;
        this.context = getActivity();
        this.activity = (SeldaTorReportUI) getActivity();
        this.userInfoList = (RecyclerView) view.findViewById(R.id.seldator_rv_user_check_info_detail);
        this.reportList = (RecyclerView) view.findViewById(R.id.seldator_rv_project_report);
        this.ecgList = (RecyclerView) view.findViewById(R.id.seldator_rv_project_ecg);
        this.scrollView = (NestedScrollView) view.findViewById(R.id.seldator_urt_scroll_view);
        scrollView.setVisibility(View.INVISIBLE);
        this.printFirstLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_print_first);
        this.errorLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_error);

        this.printSecondLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_print_second);
        this.userLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_user);
        this.reportLayout = (LinearLayout) view.findViewById(R.id.seldator_ll_report);
        this.refreshButton = (Button) view.findViewById(R.id.seldator_btn_refresh);
        this.errorText = (TextView) view.findViewById(R.id.seldator_tv_error);
        // A tap on the refresh button reaches onClick, which calls loadReport again.
        refreshButton.setOnClickListener(this);
        // pendingManager starts as an empty builder; prepareData either merges into a fresh one or
        // points it at reportManager.
        pendingManager = new ReportProjectBuilder();
        // loadReport reads the captured arguments and shows the waiting dialog, so the arguments
        // and the host activity must both be set before the view is initialised.
        loadReport();
        showAbnormal = CommonUtil.isDebugFlag(context);

    }

    /**
     * Must run on the UI thread after reportManager holds the parsed items. It derives patientInfo
     * from the context info, the three counts and the report time, hands the items to the activity
     * and fills the user info list.
     */
    public void initAdapters(ContextInfo contextInfo) {
        List<ReportProjectItem> itemList = reportManager.getReportItems();
        // The abnormal, normal and ECG counts are read only after this call has run over the
        // current items.
        reportManager.countItems();
        int abnormalCount = reportManager.getAbnormalCount();
        int normalCount = reportManager.getNormalCount();
        int ecgCount = reportManager.getEcgCount();
        // This object later gates exportPdf and startPrintActivity and supplies the patient fields
        // to the print screens.
        patientInfo = new TestRequest(contextInfo, abnormalCount, normalCount, ecgCount, reportManager.getReportTime());
        activity.setProjectItems(itemList);
        UserReportAdapter userReportAdapter = new UserReportAdapter(activity, patientInfo, reportManager.getReportTime());
        userInfoList.setLayoutManager(new LinearLayoutManager(context));
        userInfoList.setAdapter(userReportAdapter);
    }

    /**
     * Splits printFirstLayout into PDF pages of at most 2850 units in height and breaks only
     * between report rows, so that no row is cut across two pages. The first page also reserves
     * padding for the user header. For example, with padding 300 and rows of 1000, 1000 and 1000,
     * the first page takes 300+1000+1000=2300, because adding the third row would give 3300 >
     * 2850. The second page then starts at row 2 with offset 2300, and the loop ends once offset
     * reaches the layout height.
     */
    private void drawFirstPages(PdfDocument document, int padding) {
        View printView = printFirstLayout;
        List<ReportProjectAdapter.ReportProjectViewHolder> headerViewHolderList = reportAdapter.getHolders();
        int printHeight = printView.getMeasuredHeight();
        // The maximum page height; a page gets shorter whenever the next row would not fit.
        final int pageHeight = 2850;
        int height;
        int pageCount = (height = printHeight) % pageHeight != 0 ? height / pageHeight + 1 : height / pageHeight + 1;
        // each page height shrinks to the rows that fit on that page
        int headerHeight = pageHeight;
        // Row index the next page starts from; it moves past every row placed on a page.
        int start = 0;
        // Top of the next page within the layout; it grows by each page's own height.
        int offset = 0;
        for (int i = 0; offset < printHeight; i++) {
            headerHeight = pageHeight;
            // Only the first page starts already filled by the header padding.
            int pageSize = i == 0 ? padding + 0 : 0;
            for (int num = start, length = headerViewHolderList.size(); num < length; num++) {
                int totalSize = pageSize + headerViewHolderList.get(num).getItemLayout().getMeasuredHeight();
                // The next row would overflow, so this page ends at the rows placed so far, and
                // the next page starts with this row.
                if (totalSize > headerHeight) {
                    headerHeight = pageSize;
                    start = num;
                    break;
                }
                pageSize = totalSize;
                // When the rows run out, start points past the last one and the page keeps the
                // full 2850 height, so any content below the rows is still drawn.
                start = num + 1;
            }
            PdfDocument.Page page = document.startPage(
                    new PdfDocument.PageInfo.Builder(printView.getMeasuredWidth(), headerHeight, i).create());
            Canvas canvas = page.getCanvas();
            // Shifts the whole layout up by the heights of the earlier pages, so each page shows
            // the slice that starts where the previous page ended.
            canvas.translate(0, -offset);
            printView.draw(canvas);
            document.finishPage(page);
            // The next page begins where this one ended, so page heights differ but their slices
            // never overlap.
            offset += headerHeight;
        }
    }

    /**
     * pageTypeReport means no report rows were measured, so reportLayout is drawn with the header
     * padding added to each page. pageTypeFirst means drawFirstPages already ran, so the remaining
     * pages come from printSecondLayout.
     */
    private int pageTypeReport = 0;
    private int pageTypeFirst = 1;

    /**
     * Adds fixed-height pages for the chosen layout, writes the whole document to a file, closes
     * it and sends the file to printing. The page count comes from the ECG list's measured height,
     * not from the layout that is drawn.
     */
    private void writePdf(PdfDocument document, int type, int paddingTop) {
        View printView = type == pageTypeReport ? reportLayout : printSecondLayout;
        final int pageHeight = 1500;
        int height = ecgList.getMeasuredHeight();
        int pageCount = height / pageHeight + 1;
        // Examples: a height of 3200 gives 3200/1500+1 = 3 pages, 3000 also gives 3 pages, and 0
        // gives no pages.
        pageCount = height % pageHeight != 0 ? height / pageHeight + 1 : (height != 0 ? height / pageHeight + 1 : 0);
        for (int i = 0; i < pageCount; i++) {
            // Report-type pages grow by paddingTop so that the header fits on them, and the
            // translation below uses the same grown height.
            int pageHeightCurrent = type == pageTypeReport ? pageHeight + paddingTop : pageHeight;
            PdfDocument.Page page = document.startPage(
                    new PdfDocument.PageInfo.Builder(printView.getMeasuredWidth(), pageHeightCurrent, i).create());
            Canvas canvas = page.getCanvas();
            // Page i shows the slice of the layout that starts at i page heights down.
            canvas.translate(0, -pageHeightCurrent * i);
            printView.draw(canvas);
            document.finishPage(page);
        }
        try {
            // A single fixed file in the app's external pictures directory, replaced on every
            // export.
            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "table.pdf";
            File filePath = new File(path);
            if (filePath.exists()) {
                filePath.delete();
            }
            // Try-with-resources closes the stream before the document is closed and the file is
            // handed to the print service.
            try (FileOutputStream fos = new FileOutputStream(filePath)) {
                document.writeTo(fos);
            }
            // The document must be closed only after writeTo, and printPdf reads the finished file
            // by its path.
            document.close();
            printPdf(path);
        } catch (IOException e) {
            document.close();
            e.printStackTrace();
        }

    }

    /**
     * Returns false with a toast when no patient info has been built. Otherwise it returns true
     * once writePdf has been called, even if writing the file then fails.
     */
    public boolean exportPdf() {
        if (patientInfo == null || patientInfo.isEmpty() || patientInfo.getContext() == null) {
            ToastUtil.showToastText("未查找到相关数据！", context);
            return false;
        }
        PdfDocument document = new PdfDocument();
        int reportHeight = reportList.getMeasuredHeight();
        int type;
        //padding
        int paddingTop = userLayout.getMeasuredHeight() + 30;
        // A non-zero report list height means report rows exist, so they are paginated first and
        // the second layout follows.
        if (reportHeight != 0) {
            drawFirstPages(document, paddingTop);
            type = pageTypeFirst;
        } else {
            type = pageTypeReport;
        }
        writePdf(document, type, paddingTop);
        return true;
    }

    /**
     * Hands the written PDF to the system PrintManager in colour mode and keeps the job so that
     * onResume can check its state.
     */
    private void printPdf(String path) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);

        PdfPrintAdapter printDocumentAdapter = new PdfPrintAdapter(context, path);

        printJob = printManager.print("示例检测报告", printDocumentAdapter, builder.build());
    }
    

    //测试用模拟数据
    String mockResponse = "{\n" +
            "    \"code\": 0,\n" +
            "    \"message\": \"操作成功\",\n" +
            "    \"list\": [\n" +
            "        {\n" +
            "            \"resultId\": 510,\n" +
            "            \"productName\": \"尿常规\",\n" +
            "            \"productCode\": \"u01\",\n" +
            "            \"summary\": \"本次检测存在异常，建议您关注内分泌、肾脏功能、泌尿道、肝胆功能方面问题。\",\n" +
            "            \"abnormal\": true,\n" +
            "            \"items\": [\n" +
            "                {\n" +
            "                    \"itemName\": \"酮体\",\n" +
            "                    \"shortName\": \"ket\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"mmol/L\"\n" +
            "                   \n" +
            "               \n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"蛋白质\",\n" +
            "                    \"shortName\": \"pro\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"g/L\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"潜血\",\n" +
            "                    \"shortName\": \"bld\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"cells/μL\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"亚硝酸盐\",\n" +
            "                    \"shortName\": \"nit\",\n" +
            "                    \"levelSymble\": \"(+)↑\",\n" +
            "                    \"levelValue\": 2,\n" +
            "                    \"itemValue\": \"1\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": true,\n" +
            "                    \"unit\": \"\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"葡萄糖\",\n" +
            "                    \"shortName\": \"glu\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0.000\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"mmol/L\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"抗坏血酸\",\n" +
            "                    \"shortName\": \"vc\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 1,\n" +
            "                    \"itemValue\": \"1.4\",\n" +
            "                      \"refer\": \"无\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"mmol/L\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"白细胞\",\n" +
            "                    \"shortName\": \"leu\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"cells/μL\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"尿胆原\",\n" +
            "                    \"shortName\": \"uro\",\n" +
            "                    \"levelSymble\": \"(-)\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                    \"unit\": \"μmol/L\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"胆红素\",\n" +
            "                    \"shortName\": \"bil\",\n" +
            "                    \"levelSymble\": \"(++)↑\",\n" +
            "                    \"levelValue\": 3,\n" +
            "                    \"itemValue\": \"50\",\n" +
            "                      \"refer\": \"(-)阴性\",\n" +
            "                        \"abnormal\": true,\n" +
            "                    \"unit\": \"μmol/L\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"酸碱度\",\n" +
            "                    \"shortName\": \"ph\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 1,\n" +
            "                    \"itemValue\": \"6\",\n" +
            "                      \"refer\": \"\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"\"\n" +
            "                },\n" +
            "                {\n" +
            "                    \"itemName\": \"尿比重\",\n" +
            "                    \"shortName\": \"sg\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"1.005\",\n" +
            "                      \"refer\": \"\",\n" +
            "                        \"abnormal\": false,\n" +
            "                    \"unit\": \"\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"gmtCreate\": \"2019-03-08T09:50:03.000+0000\"\n" +
            "        },\n" +
            "        \n" +
            "        {\n" +
            "            \"resultId\": 507,\n" +
            "            \"productName\": \"C反应蛋白\",\n" +
            "            \"productCode\": \"cf1\",\n" +
            "            \"summary\": \"本次检测存在异常，建议您关注内分泌、肾脏功能、泌尿道、肝胆功能方面问题。\",\n" +
            "            \"abnormal\": true,\n" +
            "            \"items\": [\n" +
            "                {\n" +
            "                    \"itemName\": \"C反应蛋白\",\n" +
            "                    \"shortName\": \"crp\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 3,\n" +
            "                    \"itemValue\": \"50\",\n" +
            "                    \"refer\": \"0~10mg/L\",\n" +
            "                    \"abnormal\": true,\n" +
            "                    \"unit\": \"mg/L\"\n" +
            "                },                \n" +
            "\t  {\n" +
            "                    \"itemName\": \"超敏C反应蛋白\",\n" +
            "                    \"shortName\": \"hsCRP\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 1,\n" +
            "                    \"itemValue\": \">5\",\n" +
            "                    \"refer\": \"0~1mg/L\",\n" +
            "                    \"abnormal\": true,\n" +
            "                    \"unit\": \"mg/L\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"gmtCreate\": \"2019-03-08T09:41:09.000+0000\"\n" +
            "        },\n" +
            "{\n" +
            "            \"resultId\":507,\n" +
            "            \"productName\":\"C反应蛋白\",\n" +
            "            \"productCode\":\"cf1\",\n" +
            "            \"summary\":\"本次检测存在异常，建议您关注内分泌、肾脏功能、泌尿道、肝胆功能方面问题。\",\n" +
            "            \"abnormal\":true,\n" +
            "             \"items\": [\n" +
            "                {\n" +
            "                    \"itemName\": \"C反应蛋白\",\n" +
            "                    \"shortName\": \"crp\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"0\",\n" +
            "                    \"refer\": \"0~10mg/L\",\n" +
            "                    \"abnormal\": false,\n" +
            "                    \"unit\": \"mg/L\"\n" +
            "                },                \n" +
            "\t  {\n" +
            "                    \"itemName\": \"超敏C反应蛋白\",\n" +
            "                    \"shortName\": \"hsCRP\",\n" +
            "                    \"levelSymble\": \"\",\n" +
            "                    \"levelValue\": 0,\n" +
            "                    \"itemValue\": \"<0.5\",\n" +
            "                    \"refer\": \"0~1mg/L\",\n" +
            "                    \"abnormal\": false,\n" +
            "                    \"unit\": \"mg/L\"\n" +
            "                }\n" +
            "            ],\n" +
            "            \"gmtCreate\":\"2019-03-08T09:41:09.000+0000\"\n" +
            "        }\n" +
            "\n" +
            "    ],\n" +
            "    \"pageable\": false,\n" +
            "    \"total\": 4\n" +
            "}";
    /**
     * Last server response whose list was non-null; prepareData reuses it when the data is cached,
     * and loadReportData clears it on the fallback path unless debugFlag is set.
     */
    private ReportResultData resultData;
    /**
     * Holds the local JSON result last passed to showReport; prepareData parses it again when it
     * rebuilds.
     */
    private String reportDate;
    /**
     * Read from the "timeDate" argument; it is sent in the request and used, with a trailing
     * space, as the report time.
     */
    private String timeDate;

    /**
     * Fallback used when the server gives no usable list: the report is built from the local JSON
     * alone, plus the mock response when debugFlag is set, and then shown.
     */
    private void loadReportData(String date, ContextInfo contextInfo, String result) {
        if (debugFlag) {
            Gson gson = new Gson();
            ReportResultData mockData = gson.fromJson(mockResponse, ReportResultData.class);
            if (mockData != null) {
                reportManager.addHistoryItems(mockData.getList(), showAbnormal);
            }
            LogUtils2.log("tag", "debugFlag " + debugFlag);
        } else {
            // Cleared so that a later cached rebuild in prepareData does not bring back items from
            // an earlier server response.
            resultData = null;

        }
        reportManager.parseReportJson(result);
        showReport(date, contextInfo, result);
    }

    /**
     * Runs on loadReport's worker thread. If the header token or the URL is empty, it dismisses
     * the dialog, shows the error panel and returns. Otherwise it posts the request and handles
     * the answer on the main thread. A code of 0 merges the server items with the local JSON,
     * while other codes and most errors fall back to local data.
     */
    public void requestReport(final String accountId, final String appName, final String date, final String reportUrl, final ContextInfo contextInfo, final String result, final OAuth2Token token) {
        reportManager.setReportTime(timeDate+" ");
        final RequestBody requestBody = buildRequestBody(accountId, appName, date);
        String tokenStr = TokenManager.getHearderToken(token);
        // Both messages go through uiHandler because this method is not on the UI thread.
        if (TextUtils.isEmpty(tokenStr) || TextUtils.isEmpty(reportUrl)) {
            uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_LOADING));
            uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_ERROR_UI));
            return;
        }
        // The error panel from an earlier failure is hidden on the UI thread before the new
        // attempt starts.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                errorLayout.setVisibility(View.GONE);
            }
        });
        String signature = CommonUtil.getEncryptedToken(getActivity());
        // An empty signature triggers a storage permission request, but the request below still
        // goes ahead with the empty value.
        if (TextUtils.isEmpty(signature)) {
            CommonUtil.requestStoragePermissions(getActivity());
        }
        Map<String, String> headers = CommonUtil.buildAuthHeaders(tokenStr, signature, context);
        // The call runs on the io scheduler, and the callbacks below run on the Android main
        // thread, where they can touch views.
        NetRequest.provideUploadApi(context, reportUrl).getHistoryAll(headers, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReportResultData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ReportResultData reportResultData) {
                        // The waiting dialog is dismissed before any branch, and a null view means
                        // the fragment's view is gone, so the method returns before any views or
                        // adapters are touched.
                        uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_LOADING));
                        if (getView() == null) {
                            return;
                        }
                        int code = reportResultData.getCode();
                        if (code == 0) {
                            LogUtils2.log("ReportFragment", "getData " + reportResultData.getList());
                            // Code 0 without a list is treated like a failure and shown from the
                            // local JSON only.
                            if (reportResultData.getList() == null) {
                                loadReportData(date, contextInfo, result);
                                return;
                            }
                            // Server items are merged first, then the local JSON is parsed into
                            // the same builder, and the response is kept for prepareData.
                            reportManager.addHistoryItems(reportResultData.getList(), showAbnormal);
                            reportManager.parseReportJson(result);
                            resultData = reportResultData;
                            showReport(date, contextInfo, result);
                            return;
                        } else if (code == 500) {
                            Log.e("TAG", "getHistory error " + code);
                            String message = reportResultData.getMessage();
                            // Only a 500 whose message equals the authorisation string resource
                            // shows the token error and skips the local fallback; any other 500
                            // falls through to it.
                            if (context.getString(R.string.seldator_str_authorized).equals(message)) {
                                uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_TOKEN_ERROR_UI));
                                return;
                            }
                        } else {
                            Log.e("TAG", "getHistory error " + code);
                        }
                        loadReportData(date, contextInfo, result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String ex = e.getMessage();

                        // For HTTP errors, the error body's message, or the raw body if that
                        // message is empty, is shown and the method returns without the local
                        // fallback. If reading or parsing fails, the code continues to the generic
                        // path below.
                        if (e instanceof HttpException) {
                            try {
                                HttpException httpException = (HttpException) e;
                                ResponseBody responseBody = httpException.response().errorBody();
                                Gson gson = new Gson();
                                // ex is replaced by the raw body before parsing, so if only the
                                // Gson step fails, the generic error message shows the body text.
                                ex = responseBody.string();
                                HttpBean httpBean = gson.fromJson(ex, HttpBean.class);
                                String errorMsg = httpBean.getMessage();
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = ex;
                                }
                                Log.e("tag", "translation " + errorMsg);
                                Message message = new Message();
                                message.what = UPDATE_ERROR_UI_MORE;
                                message.obj = errorMsg;
                                uiHandler.sendMessage(message);
                                return;

                            } catch (Exception exception) {
                                Log.e("tag", "Exception" + exception.toString());
                                e.printStackTrace();
                            }
                        }
                        if (getView() == null) {
                            return;
                        }
                        // For other errors the report is still shown from local data, and the
                        // error panel with the message appears alongside it.
                        loadReportData(date, contextInfo, result);
                        uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_LOADING));
                        Message message = new Message();
                        message.what = UPDATE_ERROR_UI_MORE;
                        message.obj = ex;
                        uiHandler.sendMessage(message);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("tag", "getHistory end " + System.currentTimeMillis());
                    }
                });
    }

    /**
     * Shows the waiting dialog and reads timeDate on the caller's thread, then does the blocking
     * lookups on a new thread. A second call while one is in flight returns right after showing
     * the dialog.
     */
    public void loadReport() {
        activity.showWaitingDialog(context.getString(R.string.seldator_str_wait));
        timeDate = arguments.getString("timeDate");
        if (requesting) {
            return;
        }
        requesting = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ConinApi coninApi = SeldaTorApiManager.getConinApi();
                LogUtils2.log("ReportFragment", "timeDate" + timeDate);
                // A fresh builder for each load, so items from an earlier load are never merged
                // into the new one.
                reportManager = new ReportProjectBuilder();
                if (coninApi != null) {
                    contextInfo = coninApi.getContextInfo();
                    if (contextInfo != null) {
                        // The date argument string is parsed and used to fetch this user's local
                        // JSON report for that date.
                        java.util.Date date = CommonUtil.parseDate(timeDate);
                        String result = coninApi.getJsonData(contextInfo.getUserId(), date);
                        String reportUrl = null;
                        OAuth2Token oAuth2Token = TokenManager.getToken();
                        // Without a token, reportUrl stays null, and requestReport then takes its
                        // error path.
                        if (oAuth2Token != null) {
                            reportUrl = oAuth2Token.getUrl();
                            NetRequest.setUploadUrl(activity, reportUrl);
                        }
                        // The account id sent to the server is the doctor id as a string, and the
                        // app name is fixed.
                        String doctorId = "" + contextInfo.getDoctorId();
                        Log.e("tag", "getHistory start " + System.currentTimeMillis());
                        requestReport(doctorId, "cloud-lab", timeDate, reportUrl, contextInfo, result, oAuth2Token);
                    } else {
                        // Missing context info or a missing API handle both end with the dialog
                        // dismissed and the error panel shown.
                        uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_LOADING));
                        uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_ERROR_UI));
                    }
                } else {
                    uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_LOADING));
                    uiHandler.sendMessage(uiHandler.obtainMessage(UPDATE_ERROR_UI));
                }
                requesting = false;
            }
        }).start();
    }

    /**
     * Decides which builder the adapters read. When data is cached, it rebuilds from the stored
     * response and the local JSON and keeps the later of the two report times. Otherwise
     * pendingManager just aliases reportManager.
     */
    public void prepareData() {
        if (isDataCached) {
            pendingManager = new ReportProjectBuilder();
            Log.e("tag", "seldatorData " + resultData);
            if (resultData != null) {
                pendingManager.addHistoryItems(resultData.getList(), showAbnormal);
            }
            // The local JSON is parsed only when it is non-empty.
            if (!TextUtils.isEmpty(reportDate))
                pendingManager.parseReportJson(reportDate);
            try {
                // If the rebuilt time is earlier than the current one, the current one is kept; a
                // time that cannot be parsed leaves the rebuilt time as it is.
                if (CommonUtil.parseTimestamp(pendingManager.getReportTime()) < CommonUtil.parseTimestamp(reportManager.getReportTime())) {
                    pendingManager.setReportTime(reportManager.getReportTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            reportManager = pendingManager;

        } else {
            pendingManager = reportManager;
        }
    }

    /**
     * Creates both adapters over the same item list, so a selection toggled through either list
     * changes the shared items. The listeners are swapped so that exactly one of each stays
     * attached.
     */
    public void setupRecyclerViews() {
        final List<ReportProjectItem> items = reportManager.getReportItems();
        reportAdapter = new ReportProjectAdapter(activity, items);
        reportAdapter.setEditMode(showCheck);
        reportAdapter.setFilterSelected(selectable);
        // Removing the previous listener first keeps repeated calls from stacking listeners that
        // would each toggle the same tap.
        reportList.removeOnItemTouchListener(reportTouchListener);
        reportList.setLayoutManager(new LinearLayoutManager(context));
        reportList.setAdapter(reportAdapter);
        reportTouchListener = new RecyclerItemClickListener2(reportList) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                LogUtils2.log("tag", "viewHolder " + viewHolder.getLayoutPosition() + " " + items.size());
                int pos = viewHolder.getLayoutPosition();
                // Selection changes only in edit mode, and a position of -1 from a holder that is
                // not laid out is ignored.
                if (reportAdapter.getEditMode() && pos >= 0) {
                    ReportProjectItem item = items.get(pos);
                    items.get(pos).setSelected(!item.isSelected());
                    // A full refresh redraws the row whose selected flag was just flipped.
                    reportAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                LogUtils2.log("tag", "onItemLongClick " + viewHolder.getAdapterPosition());
            }
        };
        reportList.addOnItemTouchListener(reportTouchListener);

        // Shares the items list with the report adapter, so a selection made in one list is the
        // same item state the other reads.
        ecgAdapter = new EcgProjectAdapter(activity, items);
        ecgAdapter.setEditMode(showCheck);
        ecgAdapter.setFilterSelected(selectable);
        ecgList.removeOnItemTouchListener(ecgTouchListener);
        ecgList.setLayoutManager(new LinearLayoutManager(context));
        ecgList.setAdapter(ecgAdapter);
        ecgTouchListener = new RecyclerItemClickListener2(ecgList) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                LogUtils2.log("tag", "viewHolder " + viewHolder.getLayoutPosition());
                int pos = viewHolder.getLayoutPosition();
                if (ecgAdapter.getEditMode() && pos >= 0) {
                    ReportProjectItem item = items.get(pos);
                    items.get(pos).setSelected(!item.isSelected());
                    ecgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                LogUtils2.log("tag", "onItemLongClick " + viewHolder.getAdapterPosition());
            }
        };
        ecgList.addOnItemTouchListener(ecgTouchListener);

    }

    /**
     * Stores the local JSON, runs prepareData on the caller's thread, then builds the lists on the
     * UI thread. The handler message that reveals the report view is queued, so it is processed
     * after this runnable.
     */
    public void showReport(final String date, final ContextInfo contextInfo, final String result) {
        this.reportDate = result;
        prepareData();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                uiHandler.sendMessage(uiHandler.obtainMessage(SHOW_REPORT_CONTENT));
                initAdapters(contextInfo);
                setupRecyclerViews();
            }
        });
    }

    /**
     * Takes effect on the next prepareData, which runs inside showReport.
     */
    public void setDataCached(boolean dataCached) {
        isDataCached = dataCached;
    }

    /**
     * Rebuilds patientInfo and the user list, so a report must already be loaded, then applies the
     * filter to any existing adapters.
     */
    public void setSelectMode(boolean selectable) {
        this.selectable = selectable;
        initAdapters(contextInfo);
        if (reportAdapter != null) {
            reportAdapter.setFilterSelected(selectable);
        }
        if (ecgAdapter != null) {
            ecgAdapter.setFilterSelected(selectable);
        }
    }

    /**
     * Message codes for uiHandler. The switch below matches on the same literal values, and code
     * 257, which shows the dialog, has no field here.
     */
    private int UPDATE_LOADING = 258;
    private int SHOW_REPORT_CONTENT = 260;
    private int UPDATE_ERROR_UI = 259;
    private int UPDATE_TOKEN_ERROR_UI = 261;
    private int UPDATE_ERROR_UI_MORE = 262;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, which
     * is why messages sent from the worker thread are processed there.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Dismisses the waiting dialog.
                case 258:
                    activity.dismissWaitingDialog();
                    break;
                case 257:
                    activity.showWaitingDialog(context.getString(R.string.seldator_str_wait));
                    break;
                // Shows an error dialog and the error panel with the message text, or with the
                // generic error string when the message has no object.
                case 262:
                    String errorInfo = msg.obj != null ? msg.obj.toString() : context.getString(R.string.seldator_str_error);
                    activity.showErrorDialog(context.getString(R.string.seldator_str_error), errorInfo, null);
                    activity.dismissWaitingDialog();
                    errorText.setText(errorInfo);
                    errorLayout.setVisibility(View.VISIBLE);
                    break;
                // Shows the error panel without changing the dialog; callers send UPDATE_LOADING
                // first to dismiss it.
                case 259:
                    if (!debugFlag) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                // Reveals the report view that initView hid.
                case 260:
                    scrollView.setVisibility(View.VISIBLE);
                    break;
                // Shows the authorisation error dialog and dismisses the waiting dialog.
                case 261:
                    activity.showErrorDialog(context.getString(R.string.seldator_str_error), context.getString(R.string.seldator_str_authorized), null);
                    activity.dismissWaitingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stored for adapters created later, and applied at once to any adapters that already exist.
     */
    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        if (reportAdapter != null) {
            reportAdapter.setEditMode(showCheck);
        }
        if (ecgAdapter != null) {
            ecgAdapter.setEditMode(showCheck);
        }
    }

    /**
     * The click and touch listeners are attached in initView and setupRecyclerViews instead.
     */
    @Override
    public void bindListeners() {

    }

    /**
     * Type 1 opens Bluetooth printing; any other value opens Wi-Fi printing. Items are passed as
     * JSON under "seldatorData" and the patient as a serializable UserInfo under "userData".
     * Nothing starts when patient data is missing or empty.
     */
    public void startPrintActivity(Context context, int type) {

        Intent intent;
        if (type == 1) {
            intent = new Intent(context, BlueToothPrintActivity.class);
        } else {
            intent = new Intent(context, WifiPrintUI.class);
        }
        Bundle bundle = new Bundle();
        // The item list is serialised before the patient checks below, so reportManager must be
        // non-null even when those checks stop the launch.
        List<ReportProjectItem> items = reportManager.getReportItems();
        ReportProjectItemBean  reportProjectItemBean =new ReportProjectItemBean();
         reportProjectItemBean.setReportProjectItems(items);
        Gson gson = new Gson();
        String jsonData = gson.toJson(reportProjectItemBean, ReportProjectItemBean.class);
        bundle.putString("seldatorData", jsonData);
        if (patientInfo == null) {
            ToastUtil.showToastText("未查找到相关数据！", this.context);
            return;
        }
        if (patientInfo.isEmpty()) {
            ToastUtil.showToastText("未查找到相关数据！", this.context);
            return;
        }
        if (patientInfo.getContext() == null) {
            ToastUtil.showToastText("未查找到相关数据！", this.context);
            return;
        }
        // The patient fields come from the context info kept in patientInfo, and the token also
        // comes from patientInfo.
        bundle.putSerializable("userData", new UserInfo(patientInfo.getContext().getDoctorName(),patientInfo.getContext().getUserName(), patientInfo.getContext().getUserSex(), patientInfo.getContext().getUserAge(), patientInfo.getToken()));

        intent.putExtras(bundle);
        // The activity is started with the passed context, while the toasts above use the
        // fragment's stored context.
        context.startActivity(intent);
    }


    @Override
    public void onClick(View v) {
        // The refresh button reloads the report through the same path as the first load.
        if (v.getId() == R.id.seldator_btn_refresh) {
            loadReport();
        }
    }

    @Override
    protected ActivityPresenter createPresenter() {
        return new ActivityPresenter(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onResume() {
        super.onResume();
        // If a print job started earlier is still in the started state when the user returns, a
        // notice dialog is shown.
        if (printJob != null && printJob.isStarted()) {
            activity.showErrorDialog("提示", "正在打印,请稍后。", null);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
