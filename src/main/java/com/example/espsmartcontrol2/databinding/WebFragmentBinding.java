/*
 * Gives typed access to the views of the web_fragment layout, whose root is a ConstraintLayout
 * holding a Button, a TextView, a second ConstraintLayout, a ProgressBar and a WebView. Callers go
 * through inflate, which always ends in bind, or call bind on a view they inflated themselves.
 * bind resolves the five children in declaration order and stops at the first absent one with an
 * exception naming its id, so a returned binding has every field set.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class WebFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ethernetTestBtn;

  @NonNull
  public final TextView ethernetTextError;

  @NonNull
  public final ConstraintLayout fonLoadingFragment;

  @NonNull
  public final ProgressBar progressBarFragment;

  @NonNull
  public final WebView webContainerFragment;

  /**
   * Private, so the non-null guarantee on the fields rests on bind checking each view before
   * calling it.
   */
  private WebFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button ethernetTestBtn,
      @NonNull TextView ethernetTextError, @NonNull ConstraintLayout fonLoadingFragment,
      @NonNull ProgressBar progressBarFragment, @NonNull WebView webContainerFragment) {
    this.rootView = rootView;
    this.ethernetTestBtn = ethernetTestBtn;
    this.ethernetTextError = ethernetTextError;
    this.fonLoadingFragment = fonLoadingFragment;
    this.progressBarFragment = progressBarFragment;
    this.webContainerFragment = webContainerFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout root itself rather than
    // the parent, which bind needs; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ethernet_test_btn;
      Button ethernetTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (ethernetTestBtn == null) {
        break missingId;
      }

      id = R.id.ethernet_text_error;
      TextView ethernetTextError = ViewBindings.findChildViewById(rootView, id);
      if (ethernetTextError == null) {
        break missingId;
      }

      id = R.id.fon_loading_fragment;
      ConstraintLayout fonLoadingFragment = ViewBindings.findChildViewById(rootView, id);
      if (fonLoadingFragment == null) {
        break missingId;
      }

      id = R.id.progressBar_fragment;
      ProgressBar progressBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFragment == null) {
        break missingId;
      }

      id = R.id.web_container_fragment;
      // The WebView lookup comes last, so when several views are missing the message reports the
      // first in this order, the button before any other.
      WebView webContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (webContainerFragment == null) {
        break missingId;
      }

      return new WebFragmentBinding((ConstraintLayout) rootView, ethernetTestBtn, ethernetTextError,
          fonLoadingFragment, progressBarFragment, webContainerFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
