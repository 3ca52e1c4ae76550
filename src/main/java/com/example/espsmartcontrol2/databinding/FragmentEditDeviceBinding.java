/*
 * Wraps the edit-device screen layout: inflate builds the tree from R.layout.fragment_edit_device
 * and passes it to bind, which finds the app bar, toolbar, save button, three text inputs and the
 * error text by ID. The root is exposed twice, through getRoot and the frameLayout field, which
 * hold the same object. The private constructor means instances come only from inflate or bind.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnEditDevice;

  @NonNull
  public final EditText deviceEditIP;

  @NonNull
  public final EditText deviceEditName;

  @NonNull
  public final EditText deviceEditToken;

  /**
   * Refers to the same ConstraintLayout as rootView: bind takes it from the root itself rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView textAddDeviceError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentEditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnEditDevice, @NonNull EditText deviceEditIP,
      @NonNull EditText deviceEditName, @NonNull EditText deviceEditToken,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView textAddDeviceError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEditDevice = btnEditDevice;
    this.deviceEditIP = deviceEditIP;
    this.deviceEditName = deviceEditName;
    this.deviceEditToken = deviceEditToken;
    this.frameLayout = frameLayout;
    this.textAddDeviceError = textAddDeviceError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_device, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // id is set before each lookup so a break leaves it naming the missing view; with appbar
      // present and btnEditDevice absent, the error reports btnEditDevice and the inputs are never
      // searched.
      id = R.id.btnEditDevice;
      Button btnEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDevice == null) {
        break missingId;
      }

      id = R.id.deviceEditIP;
      EditText deviceEditIP = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditIP == null) {
        break missingId;
      }

      id = R.id.deviceEditName;
      EditText deviceEditName = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditName == null) {
        break missingId;
      }

      id = R.id.deviceEditToken;
      EditText deviceEditToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceEditToken == null) {
        break missingId;
      }

      // No ID check here, because the root is the view itself; if the root is not a
      // ConstraintLayout this cast throws ClassCastException before the last two lookups run.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.textAddDeviceError;
      TextView textAddDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (textAddDeviceError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentEditDeviceBinding((ConstraintLayout) rootView, appbar, btnEditDevice,
          deviceEditIP, deviceEditName, deviceEditToken, frameLayout, textAddDeviceError, toolbar);
    }
    // getResourceName converts the int ID to its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
