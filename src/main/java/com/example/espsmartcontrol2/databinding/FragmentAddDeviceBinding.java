/*
 * Holds typed references to the views of the fragment_add_device layout. inflate builds the tree
 * and passes the root to bind. bind checks seven ids in order and either builds the binding or
 * throws with the name of the first id it could not find. frameLayout is not found by id: it is
 * the root itself, so frameLayout and getRoot() are the same object. The ids appbar and toolbar
 * are looked up only under this root, so other layouts that use the same names do not affect the
 * result.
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

public final class FragmentAddDeviceBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same instance that is stored in frameLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final EditText deviceAddIP;

  @NonNull
  public final EditText deviceAddName;

  @NonNull
  public final EditText deviceAddToken;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView textAddDeviceError;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnAddDevice, @NonNull EditText deviceAddIP,
      @NonNull EditText deviceAddName, @NonNull EditText deviceAddToken,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView textAddDeviceError,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddDevice = btnAddDevice;
    this.deviceAddIP = deviceAddIP;
    this.deviceAddName = deviceAddName;
    this.deviceAddToken = deviceAddToken;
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
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach=false, so it returns the layout root instead of the parent.
   * Attaching, when requested, is done with addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast to frameLayout comes after the first five
   * lookups, so a missing appbar, for example, is reported before a wrong root type causes
   * ClassCastException.
   */
  @NonNull
  public static FragmentAddDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the order written. If both appbar and toolbar are missing, only
      // appbar is named in the exception.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnAddDevice;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.deviceAddIP;
      EditText deviceAddIP = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddIP == null) {
        break missingId;
      }

      id = R.id.deviceAddName;
      EditText deviceAddName = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddName == null) {
        break missingId;
      }

      id = R.id.deviceAddToken;
      EditText deviceAddToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddToken == null) {
        break missingId;
      }

      // This is the root view itself, not a child found by id, so it cannot be missing and it sets
      // no id for the error message.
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

      return new FragmentAddDeviceBinding((ConstraintLayout) rootView, appbar, btnAddDevice,
          deviceAddIP, deviceAddName, deviceAddToken, frameLayout, textAddDeviceError, toolbar);
    }
    // The numeric id of the first failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
