/*
 * Builds a printable report and sends it to the Android print service. onCreate reads the result
 * JSON, the other data and the user info from extras, builds report rows with ReportProjectBuilder
 * and binds two lists. onResume posts message 257 with a 3-second delay, and the handler then
 * calls renderPdf. renderPdf draws the scroll view into PDF pages, writes table.pdf and hands it
 * to PrintManager. When the activity resumes after a print job exists, it finishes itself through
 * ActivityStack. The waiting dialog appears in onCreate and is dismissed on write failure or
 * destroy.
 */
package com.seldator.camera.ui.activity;

import app.bluetooth.printer.SurfaceRenderHelper;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.seldator.camera.R;
import com.seldator.camera.adapter.ReportProjectAdapter2;
import com.seldator.camera.adapter.UserReportAdapter;
import com.seldator.camera.bean.ReportProjectItem;
import com.seldator.camera.bean.ReportResultData;
import com.seldator.camera.bean.UserInfo;
import com.seldator.camera.ui.view.CustomDialog2;
import com.seldator.camera.utils.ActivityStack;
import com.seldator.camera.utils.ReportProjectBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class WifiPrintUI extends Activity {

    RecyclerView infoRecycler;
    LinearLayout reportLayout;
    private NestedScrollView scrollView;
    private RecyclerView leftRecycler;
    /**
     * Created without a Looper, so it runs on the creating thread's looper. Any message it
     * receives triggers renderPdf.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WifiPrintUI.this.renderPdf();
        }
    };
    private CustomDialog2 waitingDialog;

    private boolean printStarted = false;
    /**
     * Set by printPdf. onResume finishes the activity once this is non-null.
     */
    private PrintJob printJob;

    private void printPdf(String path) {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR);
        // Builds a color print job whose document adapter is created from the PDF file path.
        printJob = printManager
                .print("test pdf print", new SurfaceRenderHelper(this, path),
                        builder.build());
    }

    public void renderPdf() {
        View printView = scrollView;
        View checkinfo = infoRecycler;
        // Uses the combined measured height of both lists. Before layout these values are zero.
        int h = leftRecycler.getMeasuredHeight() + checkinfo.getMeasuredHeight();

        // Uses integer division with 2800-pixel steps. For example, h = 5000 gives 5300/2800 = 1,
        // which is 2 pages, and h = 0 gives 1 page.
        int page = (h + 300) / 2800 + 1;
        PdfDocument document = new PdfDocument();
        for (int i = 0; i < page; i++) {
            // Dividing by 1 leaves the width unchanged. PageInfo.Builder throws if the width is
            // not positive, so the view must already be measured.
            int viewWidth = printView.getMeasuredWidth() / 1;
            // Pages are 3000 high but advance 2800, so consecutive pages overlap by 200 pixels.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(viewWidth, 3000, 1).create();
            PdfDocument.Page mypage = document.startPage(pageInfo);
            Canvas canvas = mypage.getCanvas();
            // Shifts the drawing up so page i shows the part of the view starting at y = i·2800.
            // For example, page 1 starts at 2800.
            canvas.translate(0, -i * 2800);
            // Draws the whole scroll view, and the page bounds clip it to the current 3000-pixel
            // slice.
            printView.draw(canvas);
            document.finishPage(mypage);
        }

        try {
            // Uses a fixed file name in the app's external pictures directory, and any earlier
            // copy is deleted first.
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "table.pdf";
            File file = new File(path);
            if (file.exists())
                file.delete();
            // try-with-resources closes the stream before the document is closed and printing
            // starts.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.writeTo(out);
            }
            document.close();
            // Printing starts only after a successful write. On this path the waiting dialog stays
            // up until onDestroy.
            printPdf(path);

        } catch (IOException e) {
            e.printStackTrace();
            document.close();
            dismissWaitingDialog();
        }
    }

    /**
     * Dismisses any existing dialog first, so the field refers to at most one dialog.
     * setCancelable(false) stops the user from cancelling it.
     */
    public Dialog showWaitingDialog(String info) {
        dismissWaitingDialog();
        View v = View.inflate(this, R.layout.seldator_dialog_waiting, null); // 得到加载view
        if (!TextUtils.isEmpty(info)) {
            TextView tipTV = (TextView) v.findViewById(R.id.seldator_tvTip);
            tipTV.setText(info);// 设置加载信息
        }

        waitingDialog = new CustomDialog2(WifiPrintUI.this, v, R.style.seldator_MyDialog);// 创建自定义样式dialog

        waitingDialog.show();
        waitingDialog.setCancelable(false);
        return waitingDialog;
    }

    public void dismissWaitingDialog() {
        // The field is cleared only when the dialog was showing.
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            waitingDialog = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seldator_wifiprint_report_info);
        // Registered in ActivityStack so that onResume can finish it through the same stack.
        ActivityStack.getInstance().addActivity(this);
        infoRecycler = findViewById(R.id.seldator_rv_user_check_info_detail);
        scrollView = findViewById(R.id.seldator_urt_scroll_view);
        leftRecycler = findViewById(R.id.seldator_rv_project_report_left);
        reportLayout = findViewById(R.id.seldator_ll_report);

        String otherData; // 检测数据
        String seldatorData; // 检测结果
        UserInfo userInfo; // 个人信息
        ReportResultData reportResultData;

        showWaitingDialog("正在加载打印数据.请稍后..");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Needs extras "seldatorData" (result JSON), "otherData" and a non-null "userData";
        // userInfo is dereferenced below.
        seldatorData = bundle.getString("seldatorData");
        Gson gson = new Gson();
        // Gson returns null for a null string, and that case is checked before the history items
        // are added.
        reportResultData = gson.fromJson(seldatorData, ReportResultData.class);
        otherData = bundle.getString("otherData");
        userInfo = (UserInfo) bundle.getSerializable("userData");

        ReportProjectBuilder builder = new ReportProjectBuilder();
        builder.setReportTime(userInfo.getDate() + " ");
        builder.clearReportItems();
        if (reportResultData != null)
            builder.addHistoryItems(reportResultData.getList(), (Boolean) false);
        builder.parseReportJson(otherData);
        List<ReportProjectItem> reportProjectItems = builder.getReportItems();
        UserReportAdapter userReportAdapter = new UserReportAdapter(this, userInfo, builder, 12);
        infoRecycler.setLayoutManager(new LinearLayoutManager(this));
        infoRecycler.setAdapter(userReportAdapter);

        ReportProjectAdapter2 reportProjectAdapter = new ReportProjectAdapter2(this, reportProjectItems, reportProjectItems.size(), 0);
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        leftRecycler.setAdapter(reportProjectAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Once a job has been handed to the print service, the next resume closes this screen.
        // Otherwise a render is scheduled.
        if (printJob != null)
            ActivityStack.getInstance().finishActivity(this);
        else {
            // Clearing any pending 257 first means repeated resumes queue only one render.
            handler.removeMessages(257);
            handler.sendMessageDelayed(handler.obtainMessage(257), 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity's window goes away.
        dismissWaitingDialog();
        super.onDestroy();
    }

}
