/*
 * Binds the three required child views of the activity_main layout to typed final fields, so
 * callers do not have to look them up themselves. Both inflate overloads inflate the layout
 * without attaching it and then pass the root to bind. bind looks up each id in turn and builds
 * the binding only when all three views exist. Otherwise it throws, naming the first id it could
 * not find.
 */
package com.example.espsmartcontrol2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.espsmartcontrol2.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of activity_main: the loading background, the nav host and the bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fonLoadingMain;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fonLoadingMain,
      @NonNull FragmentContainerView navHostFragmentActivityMain,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.fonLoadingMain = fonLoadingMain;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs for its ConstraintLayout cast. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path. Because id always holds the
    // last id tried, the message names the view that was missing.
    missingId: {
      id = R.id.fon_loading_main;
      ConstraintLayout fonLoadingMain = ViewBindings.findChildViewById(rootView, id);
      if (fonLoadingMain == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The cast assumes the root view of activity_main is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, fonLoadingMain,
          navHostFragmentActivityMain, navView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
