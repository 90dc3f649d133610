/*
 * Binds the message_adapter_content_file layout, whose root is a MaxWidthLinearLayout holding an
 * icon ImageView and three TextViews. inflate creates the view tree and passes it to bind. bind
 * fetches the four children by id in order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first missing id.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.component.MaxWidthLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public final class MessageAdapterContentFileBinding implements ViewBinding {
  /**
   * Typed as MaxWidthLinearLayout, so getRoot() returns that class and callers can use its own
   * methods without casting.
   */
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  @NonNull
  public final TextView fileStatusTv;

  private MessageAdapterContentFileBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull ImageView fileIconIv, @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull TextView fileStatusTv) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.fileStatusTv = fileStatusTv;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout params declared on the root in the layout file
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageAdapterContentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.message_adapter_content_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageAdapterContentFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id; it is reported if that view is missing.
    int id;
    missingId: {
      // The four lookups run icon, name, size, status; if more than one is missing, only the first
      // in that order is named.
      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.file_name_tv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.file_size_tv;
      TextView fileSizeTv = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTv == null) {
        break missingId;
      }

      id = R.id.file_status_tv;
      TextView fileStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusTv == null) {
        break missingId;
      }

      // A root of any class other than MaxWidthLinearLayout fails here with ClassCastException,
      // even when all four children were found.
      return new MessageAdapterContentFileBinding((MaxWidthLinearLayout) rootView, fileIconIv,
          fileNameTv, fileSizeTv, fileStatusTv);
    }
    // Example: with file_size_tv absent, id still holds R.id.file_size_tv when the block is left,
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
