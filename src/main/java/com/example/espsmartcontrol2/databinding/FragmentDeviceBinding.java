/*
 * Holds typed references to the views of the fragment_device layout. These include an app bar and
 * toolbar, four control rows (sensor, event, impulse, relay), and device fields for IP, status,
 * token and error, most with a paired description text. The inflate overloads create the root and
 * hand it to bind. bind searches for each required child by id in a fixed order and throws on the
 * first missing one. The root itself is handed out twice: as getRoot and as frameLayout.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * A container, not text: the lookup in bind assigns it to ConstraintLayout, so the layout must
   * use that type for this id.
   */
  @NonNull
  public final ConstraintLayout controlDataSensor;

  @NonNull
  public final TextView controlEvent;

  @NonNull
  public final TextView controlEventDesc;

  @NonNull
  public final ConstraintLayout controlEventWidget;

  @NonNull
  public final TextView controlImpulse;

  @NonNull
  public final TextView controlImpulseDesc;

  @NonNull
  public final ConstraintLayout controlImpulseWidget;

  @NonNull
  public final TextView controlRelay;

  @NonNull
  public final TextView controlRelayDesc;

  @NonNull
  public final ConstraintLayout controlRelayWidget;

  @NonNull
  public final TextView controlSensor;

  @NonNull
  public final TextView controlSensorDesc;

  @NonNull
  public final TextView deviceError;

  @NonNull
  public final TextView deviceIP;

  @NonNull
  public final TextView deviceIPDesc;

  @NonNull
  public final TextView deviceStatus;

  @NonNull
  public final TextView deviceStatusDesc;

  @NonNull
  public final TextView deviceToken;

  @NonNull
  public final TextView deviceTokenDesc;

  /**
   * Never searched for; bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, with one argument per view, so only bind can build a holder, and only after every
   * lookup has succeeded.
   */
  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ConstraintLayout controlDataSensor, @NonNull TextView controlEvent,
      @NonNull TextView controlEventDesc, @NonNull ConstraintLayout controlEventWidget,
      @NonNull TextView controlImpulse, @NonNull TextView controlImpulseDesc,
      @NonNull ConstraintLayout controlImpulseWidget, @NonNull TextView controlRelay,
      @NonNull TextView controlRelayDesc, @NonNull ConstraintLayout controlRelayWidget,
      @NonNull TextView controlSensor, @NonNull TextView controlSensorDesc,
      @NonNull TextView deviceError, @NonNull TextView deviceIP, @NonNull TextView deviceIPDesc,
      @NonNull TextView deviceStatus, @NonNull TextView deviceStatusDesc,
      @NonNull TextView deviceToken, @NonNull TextView deviceTokenDesc,
      @NonNull ConstraintLayout frameLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.controlDataSensor = controlDataSensor;
    this.controlEvent = controlEvent;
    this.controlEventDesc = controlEventDesc;
    this.controlEventWidget = controlEventWidget;
    this.controlImpulse = controlImpulse;
    this.controlImpulseDesc = controlImpulseDesc;
    this.controlImpulseWidget = controlImpulseWidget;
    this.controlRelay = controlRelay;
    this.controlRelayDesc = controlRelayDesc;
    this.controlRelayWidget = controlRelayWidget;
    this.controlSensor = controlSensor;
    this.controlSensorDesc = controlSensorDesc;
    this.deviceError = deviceError;
    this.deviceIP = deviceIP;
    this.deviceIPDesc = deviceIPDesc;
    this.deviceStatus = deviceStatus;
    this.deviceStatusDesc = deviceStatusDesc;
    this.deviceToken = deviceToken;
    this.deviceTokenDesc = deviceTokenDesc;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; it is done only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-one children are searched by id in the order below; the first null breaks out with id
    // still set to that child's id. For example, if deviceIP is missing, id ends as R.id.deviceIP
    // and the thrown message names it, even if later views such as toolbar are also missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.controlDataSensor;
      // findChildViewById is generic, so the result is cast to the type on the left; a view with
      // this id but another type throws ClassCastException here instead of breaking out.
      ConstraintLayout controlDataSensor = ViewBindings.findChildViewById(rootView, id);
      if (controlDataSensor == null) {
        break missingId;
      }

      id = R.id.controlEvent;
      TextView controlEvent = ViewBindings.findChildViewById(rootView, id);
      if (controlEvent == null) {
        break missingId;
      }

      id = R.id.controlEventDesc;
      TextView controlEventDesc = ViewBindings.findChildViewById(rootView, id);
      if (controlEventDesc == null) {
        break missingId;
      }

      id = R.id.controlEventWidget;
      ConstraintLayout controlEventWidget = ViewBindings.findChildViewById(rootView, id);
      if (controlEventWidget == null) {
        break missingId;
      }

      id = R.id.controlImpulse;
      TextView controlImpulse = ViewBindings.findChildViewById(rootView, id);
      if (controlImpulse == null) {
        break missingId;
      }

      id = R.id.controlImpulseDesc;
      TextView controlImpulseDesc = ViewBindings.findChildViewById(rootView, id);
      if (controlImpulseDesc == null) {
        break missingId;
      }

      id = R.id.controlImpulseWidget;
      ConstraintLayout controlImpulseWidget = ViewBindings.findChildViewById(rootView, id);
      if (controlImpulseWidget == null) {
        break missingId;
      }

      id = R.id.controlRelay;
      TextView controlRelay = ViewBindings.findChildViewById(rootView, id);
      if (controlRelay == null) {
        break missingId;
      }

      id = R.id.controlRelayDesc;
      TextView controlRelayDesc = ViewBindings.findChildViewById(rootView, id);
      if (controlRelayDesc == null) {
        break missingId;
      }

      id = R.id.controlRelayWidget;
      ConstraintLayout controlRelayWidget = ViewBindings.findChildViewById(rootView, id);
      if (controlRelayWidget == null) {
        break missingId;
      }

      id = R.id.controlSensor;
      TextView controlSensor = ViewBindings.findChildViewById(rootView, id);
      if (controlSensor == null) {
        break missingId;
      }

      id = R.id.controlSensorDesc;
      TextView controlSensorDesc = ViewBindings.findChildViewById(rootView, id);
      if (controlSensorDesc == null) {
        break missingId;
      }

      // The device fields below follow a value-then-description pattern; each one still aborts the
      // whole bind on its own if absent.
      id = R.id.deviceError;
      TextView deviceError = ViewBindings.findChildViewById(rootView, id);
      if (deviceError == null) {
        break missingId;
      }

      id = R.id.deviceIP;
      TextView deviceIP = ViewBindings.findChildViewById(rootView, id);
      if (deviceIP == null) {
        break missingId;
      }

      id = R.id.deviceIPDesc;
      TextView deviceIPDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceIPDesc == null) {
        break missingId;
      }

      id = R.id.deviceStatus;
      TextView deviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatus == null) {
        break missingId;
      }

      id = R.id.deviceStatusDesc;
      TextView deviceStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusDesc == null) {
        break missingId;
      }

      id = R.id.deviceToken;
      TextView deviceToken = ViewBindings.findChildViewById(rootView, id);
      if (deviceToken == null) {
        break missingId;
      }

      id = R.id.deviceTokenDesc;
      TextView deviceTokenDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceTokenDesc == null) {
        break missingId;
      }

      // frameLayout needs no lookup or null check because it is the root passed in. It is cast
      // here, so a root that is not a ConstraintLayout fails before the toolbar lookup; a missing
      // child found earlier is still reported first.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // Toolbar is searched for after the root cast, so a wrong root type is reported before a
      // missing toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object already held as
      // frameLayout.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, appbar, controlDataSensor,
          controlEvent, controlEventDesc, controlEventWidget, controlImpulse, controlImpulseDesc,
          controlImpulseWidget, controlRelay, controlRelayDesc, controlRelayWidget, controlSensor,
          controlSensorDesc, deviceError, deviceIP, deviceIPDesc, deviceStatus, deviceStatusDesc,
          deviceToken, deviceTokenDesc, frameLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/deviceIP rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
