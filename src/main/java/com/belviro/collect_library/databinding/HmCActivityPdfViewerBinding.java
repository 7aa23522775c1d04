package com.belviro.collect_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belviro.collect_library.R;
import com.github.barteksc.pdfviewer.PDFView;

public abstract class HmCActivityPdfViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView complaintsReportTitle;

  @NonNull
  public final AppCompatImageView mAppCompatIvBack;

  @NonNull
  public final PDFView pdfView;

  protected HmCActivityPdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView complaintsReportTitle, AppCompatImageView mAppCompatIvBack, PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintsReportTitle = complaintsReportTitle;
    this.mAppCompatIvBack = mAppCompatIvBack;
    this.pdfView = pdfView;
  }

  @NonNull
  public static HmCActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPdfViewerBinding>inflateInternal(inflater, R.layout.hm_c_activity_pdf_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static HmCActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HmCActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmCActivityPdfViewerBinding>inflateInternal(inflater, R.layout.hm_c_activity_pdf_viewer, null, false, component);
  }

  public static HmCActivityPdfViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmCActivityPdfViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmCActivityPdfViewerBinding)bind(component, view, R.layout.hm_c_activity_pdf_viewer);
  }
}
