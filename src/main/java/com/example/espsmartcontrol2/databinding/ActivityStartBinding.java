/*
 * Holds typed references to the views of the activity_start layout. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by id. bind then either returns
 * a new binding or throws an exception that names the first id it could not find. The fields are
 * final and set only in the private constructor, so every instance comes from bind. authBox is not
 * looked up by id: it is the root view itself, so authBox and getRoot() are the same object.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same instance that is stored in authBox.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout authBox;

  @NonNull
  public final TextView authErrorMessage;

  @NonNull
  public final TextView authLocal;

  @NonNull
  public final EditText authLogin;

  @NonNull
  public final EditText authPassword;

  @NonNull
  public final Button btnAuthApp;

  @NonNull
  public final ImageView logoAuth;

  @NonNull
  public final ProgressBar progressBarBtnAuth;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authBox, @NonNull TextView authErrorMessage,
      @NonNull TextView authLocal, @NonNull EditText authLogin, @NonNull EditText authPassword,
      @NonNull Button btnAuthApp, @NonNull ImageView logoAuth,
      @NonNull ProgressBar progressBarBtnAuth) {
    this.rootView = rootView;
    this.authBox = authBox;
    this.authErrorMessage = authErrorMessage;
    this.authLocal = authLocal;
    this.authLogin = authLogin;
    this.authPassword = authPassword;
    this.btnAuthApp = btnAuthApp;
    this.logoAuth = logoAuth;
    this.progressBarBtnAuth = progressBarBtnAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so it returns the layout's own root
   * rather than the parent. When attachToParent is true, the root is added to the parent
   * afterwards with addView. Passing true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast on the first step, so any other type throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in the order written. For example, if both auth_login and auth_password
    // are missing, the exception names only auth_login.
    missingId: {
      ConstraintLayout authBox = (ConstraintLayout) rootView;

      id = R.id.auth_error_message;
      TextView authErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (authErrorMessage == null) {
        break missingId;
      }

      id = R.id.auth_local;
      TextView authLocal = ViewBindings.findChildViewById(rootView, id);
      if (authLocal == null) {
        break missingId;
      }

      id = R.id.auth_login;
      EditText authLogin = ViewBindings.findChildViewById(rootView, id);
      if (authLogin == null) {
        break missingId;
      }

      id = R.id.auth_password;
      EditText authPassword = ViewBindings.findChildViewById(rootView, id);
      if (authPassword == null) {
        break missingId;
      }

      id = R.id.btn_auth_app;
      Button btnAuthApp = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthApp == null) {
        break missingId;
      }

      id = R.id.logo_auth;
      ImageView logoAuth = ViewBindings.findChildViewById(rootView, id);
      if (logoAuth == null) {
        break missingId;
      }

      id = R.id.progressBarBtnAuth;
      ProgressBar progressBarBtnAuth = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtnAuth == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned non-null, so no field of the binding
      // is null.
      return new ActivityStartBinding((ConstraintLayout) rootView, authBox, authErrorMessage,
          authLocal, authLogin, authPassword, btnAuthApp, logoAuth, progressBarBtnAuth);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view is absent rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
