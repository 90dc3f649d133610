/*
 * Binds the comment_bottom_sheet layout, whose root is a ShapeConstraintLayout, to references for
 * its title, its close and expand icons, the comment list, an empty-state group with two tip
 * texts, a go-to-comment button and a Guideline. The two inflate overloads both end in bind, which
 * resolves twelve child ids one after another and builds the binding only when every one is
 * present. The checks run in declaration order, so a layout missing several views reports only the
 * earliest missing one; adding it and running again may surface the next.
 */
package com.aldano.module_main.databinding;

import com.aldano.module_main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;


public final class CommentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing, yet
   * bind still treats it as required.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivExpand;

  @NonNull
  public final ConstraintLayout layoutCommentBottom;

  /**
   * This has the same ShapeConstraintLayout type as the root but is a separate child found by its
   * own id, not the root itself.
   */
  @NonNull
  public final ShapeConstraintLayout layoutCommentContent;

  @NonNull
  public final ConstraintLayout layoutCommentEmpty;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvEmptyTips1;

  @NonNull
  public final AppCompatTextView tvEmptyTips2;

  @NonNull
  public final ShapeTextView tvGoToComment;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * has been found; getRoot then returns the same root view bind received.
   */
  private CommentBottomSheetBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivExpand,
      @NonNull ConstraintLayout layoutCommentBottom,
      @NonNull ShapeConstraintLayout layoutCommentContent,
      @NonNull ConstraintLayout layoutCommentEmpty, @NonNull RecyclerView rvComment,
      @NonNull AppCompatTextView tvCommentTitle, @NonNull AppCompatTextView tvEmptyTips1,
      @NonNull AppCompatTextView tvEmptyTips2, @NonNull ShapeTextView tvGoToComment) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivExpand = ivExpand;
    this.layoutCommentBottom = layoutCommentBottom;
    this.layoutCommentContent = layoutCommentContent;
    this.layoutCommentEmpty = layoutCommentEmpty;
    this.rvComment = rvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEmptyTips1 = tvEmptyTips1;
    this.tvEmptyTips2 = tvEmptyTips2;
    this.tvGoToComment = tvGoToComment;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not resolved against any
    // container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is inflated detached and added below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks here with id still naming
    // that view, and only a full pass reaches the return.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.layoutCommentBottom;
      ConstraintLayout layoutCommentBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentBottom == null) {
        break missingId;
      }

      id = R.id.layoutCommentContent;
      // Lookups search the root's descendants, so this inner ShapeConstraintLayout is found by id
      // even though the root has the same type.
      ShapeConstraintLayout layoutCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentContent == null) {
        break missingId;
      }

      id = R.id.layoutCommentEmpty;
      ConstraintLayout layoutCommentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentEmpty == null) {
        break missingId;
      }

      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      AppCompatTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips1;
      AppCompatTextView tvEmptyTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips1 == null) {
        break missingId;
      }

      id = R.id.tvEmptyTips2;
      AppCompatTextView tvEmptyTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTips2 == null) {
        break missingId;
      }

      id = R.id.tvGoToComment;
      ShapeTextView tvGoToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToComment == null) {
        break missingId;
      }

      // The root cast to ShapeConstraintLayout fails with ClassCastException if the layout's root
      // element is another type.
      return new CommentBottomSheetBinding((ShapeConstraintLayout) rootView, guideline, ivClose,
          ivEmpty, ivExpand, layoutCommentBottom, layoutCommentContent, layoutCommentEmpty,
          rvComment, tvCommentTitle, tvEmptyTips1, tvEmptyTips2, tvGoToComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
