/*
 * Binds the views of the activity_setting_get_books_template layout under a ConstraintLayout root.
 * These include a RecyclerView, a SpringView, a title bar with its own nested binding and a plain
 * View field. inflate builds the tree and passes it to bind. bind looks up the eleven children in
 * a fixed order, wraps the title bar view in FastLayoutTitleBarBinding, and throws naming the
 * first id that is absent. The resulting object only holds references and has no mutable state.
 */
package com.ralmeno.infinity.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmeno.infinity.base.databinding.FastLayoutTitleBarBinding;
import com.ralmeno.infinity.module.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Every public field is non-null once constructed, because bind constructs only after all eleven
 * lookups succeed.
 */
public final class ActivitySettingGetBooksTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTools;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookUserName;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView saveButton;

  /**
   * Typed as SpringView from the com.liaoinstan.springview library, not a platform view.
   */
  @NonNull
  public final SpringView springView;

  /**
   * Holds the nested binding built over the title bar, not the title bar view itself.
   */
  @NonNull
  public final FastLayoutTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Kept as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view1;

  /**
   * Private; instances come only from bind, which passes arguments in this parameter order.
   */
  private ActivitySettingGetBooksTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookName, @NonNull TextView bookTools, @NonNull TextView bookType,
      @NonNull TextView bookUserName, @NonNull TextView cancelButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView saveButton,
      @NonNull SpringView springView, @NonNull FastLayoutTitleBarBinding titleLayout,
      @NonNull LinearLayout toolsLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.bookName = bookName;
    this.bookTools = bookTools;
    this.bookType = bookType;
    this.bookUserName = bookUserName;
    this.cancelButton = cancelButton;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
    this.springView = springView;
    this.titleLayout = titleLayout;
    this.toolsLayout = toolsLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root become LayoutParams only when the
   * caller adds the view.
   */
  @NonNull
  public static ActivitySettingGetBooksTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingGetBooksTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When attachToParent is true the view is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_get_books_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingGetBooksTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first and breaks on null, leaving id naming the absent view. For
    // example, a layout without spring_view fails after seven successful lookups with that view's
    // resource name.
    missingId: {
      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_tools;
      TextView bookTools = ViewBindings.findChildViewById(rootView, id);
      if (bookTools == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      id = R.id.book_user_name;
      TextView bookUserName = ViewBindings.findChildViewById(rootView, id);
      if (bookUserName == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Uses recycler_view, while the create layout uses recyclerView, so the ids differ between
      // these layouts.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.spring_view;
      SpringView springView = ViewBindings.findChildViewById(rootView, id);
      if (springView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before tools_layout and view1 are checked, so the nested bind happens even if a later
      // lookup fails.
      FastLayoutTitleBarBinding binding_titleLayout = FastLayoutTitleBarBinding.bind(titleLayout);

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another class ends in ClassCastException
      // instead of the missing-view message.
      return new ActivitySettingGetBooksTemplateBinding((ConstraintLayout) rootView, bookName,
          bookTools, bookType, bookUserName, cancelButton, recyclerView, saveButton, springView,
          binding_titleLayout, toolsLayout, view1);
    }
    // Reached only via break; getResourceName expands the failed id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
