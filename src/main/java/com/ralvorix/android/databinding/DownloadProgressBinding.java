/*
 * Wraps the download_progress layout so callers reach its views through fields instead of repeated
 * lookups. inflate builds the view tree and passes its root to bind. bind finds six child views by
 * id, checks each one, and stores them with the root in a single immutable object. bind can also
 * be used on a tree inflated elsewhere, as long as its root is a RelativeLayout that contains
 * every required id.
 */
package com.ralvorix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvorix.android.R;

public final class DownloadProgressBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns it typed as a
   * RelativeLayout rather than the plain View the interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutProcessIcon;

  @NonNull
  public final ProgressBar downloadProcessBar;

  @NonNull
  public final TextView downloadProcessTitleTxt;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout relativeLayout1;

  @NonNull
  public final ImageView updateCancelBtn;

  /**
   * The constructor is private, so bind is the only way to create an instance. Because bind passes
   * only views it has already checked for null, every field of a built binding is set.
   */
  private DownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutProcessIcon, @NonNull ProgressBar downloadProcessBar,
      @NonNull TextView downloadProcessTitleTxt, @NonNull TextView progressText,
      @NonNull LinearLayout relativeLayout1, @NonNull ImageView updateCancelBtn) {
    this.rootView = rootView;
    this.aboutProcessIcon = aboutProcessIcon;
    this.downloadProcessBar = downloadProcessBar;
    this.downloadProcessTitleTxt = downloadProcessTitleTxt;
    this.progressText = progressText;
    this.relativeLayout1 = relativeLayout1;
    this.updateCancelBtn = updateCancelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching is always false here and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before its null check, so a break leaves id holding the first
    // missing view. For example, if progress_text is absent, the four earlier lookups succeed, the
    // message names progress_text, and the last two views are never searched.
    missingId: {
      id = R.id.about_process_icon;
      ImageView aboutProcessIcon = rootView.findViewById(id);
      if (aboutProcessIcon == null) {
        break missingId;
      }

      id = R.id.download_process_bar;
      ProgressBar downloadProcessBar = rootView.findViewById(id);
      if (downloadProcessBar == null) {
        break missingId;
      }

      id = R.id.download_process_title_txt;
      TextView downloadProcessTitleTxt = rootView.findViewById(id);
      if (downloadProcessTitleTxt == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.update_cancel_btn;
      ImageView updateCancelBtn = rootView.findViewById(id);
      if (updateCancelBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a RelativeLayout, even
      // when all six children were found.
      return new DownloadProgressBinding((RelativeLayout) rootView, aboutProcessIcon,
          downloadProcessBar, downloadProcessTitleTxt, progressText, relativeLayout1,
          updateCancelBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
