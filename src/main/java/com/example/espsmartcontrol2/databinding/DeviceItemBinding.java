/*
 * Holds typed references to the views of the device_item layout, whose root is a CardView. inflate
 * builds the tree and passes the root to bind. bind checks five ids in order and either builds the
 * binding or throws with the name of the first missing id. Because the constructor is private,
 * bind is the only way to obtain an instance.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class DeviceItemBinding implements ViewBinding {
  /**
   * Root card of the layout, returned by getRoot. Unlike deviceBox, it is not found by id.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout deviceBox;

  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final ImageView deviceStatusIcon;

  private DeviceItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout deviceBox,
      @NonNull TextView deviceIp, @NonNull TextView deviceName, @NonNull TextView deviceStatus,
      @NonNull ImageView deviceStatusIcon) {
    this.rootView = rootView;
    this.deviceBox = deviceBox;
    this.deviceIp = deviceIp;
    this.deviceName = deviceName;
    this.deviceStatus = deviceStatus;
    this.deviceStatusIcon = deviceStatusIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. The view is attached only
   * through the explicit addView, so the returned root is always the card and never the parent. A
   * null parent with attachToParent true throws a NullPointerException.
   */
  @NonNull
  public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to CardView happens only in the return statement, after all lookups
   * succeed. A missing child is therefore reported before a wrong root type would raise
   * ClassCastException.
   */
  @NonNull
  public static DeviceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // device_box is checked first, so a tree missing both device_box and device_ip reports only
      // device_box.
      id = R.id.device_box;
      ConstraintLayout deviceBox = ViewBindings.findChildViewById(rootView, id);
      if (deviceBox == null) {
        break missingId;
      }

      id = R.id.device_ip;
      TextView deviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceIp == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_status;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.device_status_icon;
      ImageView deviceStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusIcon == null) {
        break missingId;
      }

      return new DeviceItemBinding((CardView) rootView, deviceBox, deviceIp, deviceName,
          deviceStatus, deviceStatusIcon);
    }
    // The numeric id is turned into its resource name for the message. The exception type is
    // NullPointerException, not a custom one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
