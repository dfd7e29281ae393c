/*
 * Holds typed references to the views of the invoice return screen, including a nested binding for
 * its title bar. inflate builds the layout and passes the root to bind. bind resolves fourteen
 * direct child views plus the title bar container, each by id, and then wraps the container in its
 * own binding. If any required view is absent, no binding is returned; bind throws instead, naming
 * the first id that could not be found. All fields are final and non-null after construction, so
 * holders can keep the binding as long as they keep its views.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;

public final class ActivitySettingInvoiceReturnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final TextView reson;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView textCase;

  /**
   * Typed as EditText, unlike most neighbours, so callers can read and edit its text directly.
   */
  @NonNull
  public final EditText textMoney;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWx;

  /**
   * A binding object rather than a raw View: it is built in bind from the view found under
   * title_layout, so callers reach the title bar's own children through it.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  private ActivitySettingInvoiceReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView add, @NonNull ImageView invoiceImage, @NonNull TextView reson,
      @NonNull TextView shareBtn, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text7, @NonNull TextView textCase, @NonNull EditText textMoney,
      @NonNull TextView textTime, @NonNull TextView textWx,
      @NonNull FastLayoutTitleBarBinding titleLayout) {
    this.rootView = rootView;
    this.add = add;
    this.invoiceImage = invoiceImage;
    this.reson = reson;
    this.shareBtn = shareBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text7 = text7;
    this.textCase = textCase;
    this.textMoney = textMoney;
    this.textTime = textTime;
    this.textWx = textWx;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInvoiceReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInvoiceReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is fixed at false. Attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_invoice_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInvoiceReturnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id first. A break therefore leaves id pointing at the view
    // that was not found, and the code after the block reports it. The order of lookups decides
    // which id is reported when several are absent.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.invoice_image;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      id = R.id.reson;
      TextView reson = ViewBindings.findChildViewById(rootView, id);
      if (reson == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text_case;
      TextView textCase = ViewBindings.findChildViewById(rootView, id);
      if (textCase == null) {
        break missingId;
      }

      id = R.id.text_money;
      // The result is assigned to an EditText, so a view of another type under text_money fails
      // with ClassCastException rather than being reported as absent.
      EditText textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_wx;
      TextView textWx = ViewBindings.findChildViewById(rootView, id);
      if (textWx == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Fetched as a plain View, and checked for null before being bound, so an absent title bar
      // is reported with the title_layout id like any other view.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only once the container is known to exist. Any error raised while binding the title
      // bar's inner views comes from that call, not from the id report below.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      return new ActivitySettingInvoiceReturnBinding((ConstraintLayout) rootView, add, invoiceImage,
          reson, shareBtn, text1, text2, text3, text4, text5, text7, textCase, textMoney, textTime,
          textWx, binding_titleLayout);
    }
    // Converts the last assigned id, the one that was not found, into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
