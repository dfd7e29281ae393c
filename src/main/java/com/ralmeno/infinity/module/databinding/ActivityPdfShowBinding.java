/*
 * Inflates activity_pdf_show and wires its children into typed final fields. It looks them up in
 * the order pdfview, pdfview1, title_layout, webView, and stops at the first one that is missing.
 * The title_layout view is not kept as a view; it is handed to FastLayoutTitleBarBinding.bind, and
 * that nested binding is stored instead. bind builds the object through the private constructor
 * only when every lookup succeeds. Otherwise it throws a NullPointerException carrying the full
 * resource name of the missing id.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Binding for activity_pdf_show. It holds two PDF views, a title bar include and a WebView.
 */
public final class ActivityPdfShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfview;

  @NonNull
  public final PDFView pdfview1;

  /**
   * Its type comes from the base module's binding package, so the title bar's own views are
   * reached through this nested binding.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityPdfShowBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfview,
      @NonNull PDFView pdfview1,
      @NonNull FastLayoutTitleBarBinding titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pdfview = pdfview;
    this.pdfview1 = pdfview1;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params without attaching; the
    // check below decides that.
    View root = inflater.inflate(R.layout.activity_pdf_show, parent, false);
    // When true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfShowBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    missingId: {
      id = R.id.pdfview;
      PDFView pdfview = ViewBindings.findChildViewById(rootView, id);
      if (pdfview == null) {
        break missingId;
      }

      id = R.id.pdfview1;
      PDFView pdfview1 = ViewBindings.findChildViewById(rootView, id);
      if (pdfview1 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include root is found as a plain View before it is wrapped.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs before webView is looked up. Anything it throws therefore surfaces
      // even when webView is missing too, and that exception is not caught here.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPdfShowBinding((ConstraintLayout) rootView, pdfview, pdfview1,
          binding_titleLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
