/*
 * Binds the state_mine_works_empty layout: a NestedScrollView holding an image, two text views and
 * a ShapeTextView publish button, with no guideline. Either inflate overload passes the new root
 * to bind. bind resolves the four children in order and builds the binding through the private
 * constructor, so every instance holds all four. If a child is missing, bind throws and names the
 * first id it could not find.
 */
package com.aldano.module_base.databinding;

import com.aldano.module_base.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;


/**
 * 我发布的 创作中心页面空数据 UI 占位符
 *
 */
public final class StateMineWorksEmptyBinding implements ViewBinding {
  /**
   * bind gets this by casting its argument, so the works-empty layout must keep a NestedScrollView
   * root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivFZP;

  @NonNull
  public final AppCompatTextView tvFZP1;

  @NonNull
  public final AppCompatTextView tvFZP2;

  /**
   * Must be declared as a ShapeTextView in the layout. Another class at this id makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvGoToPublish;

  private StateMineWorksEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivFZP, @NonNull AppCompatTextView tvFZP1,
      @NonNull AppCompatTextView tvFZP2, @NonNull ShapeTextView tvGoToPublish) {
    this.rootView = rootView;
    this.ivFZP = ivFZP;
    this.tvFZP1 = tvFZP1;
    this.tvFZP2 = tvFZP2;
    this.tvGoToPublish = tvGoToPublish;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateMineWorksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateMineWorksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the layout root. A supplied parent still gives it
    // layout params.
    View root = inflater.inflate(R.layout.state_mine_works_empty, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateMineWorksEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivFZP, tvFZP1, tvFZP2, then tvGoToPublish. Each assigns id before searching, so
    // a break leaves the failed id there.
    missingId: {
      id = R.id.ivFZP;
      AppCompatImageView ivFZP = ViewBindings.findChildViewById(rootView, id);
      if (ivFZP == null) {
        break missingId;
      }

      id = R.id.tvFZP1;
      AppCompatTextView tvFZP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFZP1 == null) {
        break missingId;
      }

      id = R.id.tvFZP2;
      AppCompatTextView tvFZP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFZP2 == null) {
        break missingId;
      }

      id = R.id.tvGoToPublish;
      ShapeTextView tvGoToPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToPublish == null) {
        break missingId;
      }

      return new StateMineWorksEmptyBinding((NestedScrollView) rootView, ivFZP, tvFZP1, tvFZP2,
          tvGoToPublish);
    }
    // If only tvGoToPublish is missing, the three earlier lookups succeed and the message ends
    // with a name of the form package:id/tvGoToPublish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
