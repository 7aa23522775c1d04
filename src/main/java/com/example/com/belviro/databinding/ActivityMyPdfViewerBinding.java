package com.example.com.belviro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.com.belviro.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class ActivityMyPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView complaintsReportTitle;

  @NonNull
  public final ImageView mAppCompatIvBack;

  @NonNull
  public final PDFView pdfView;

  protected ActivityMyPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView complaintsReportTitle, ImageView mAppCompatIvBack, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityMyPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPdfViewerBinding>inflateInternal(inflater, R.layout.activity_my_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPdfViewerBinding>inflateInternal(inflater, R.layout.activity_my_pdf_viewer, null, false, component);
  }

  public static ActivityMyPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPdfViewerBinding)bind(component, view, R.layout.activity_my_pdf_viewer);
  }
}
