/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the layout and hands its root to bind. bind finds each required child by id and
 * binds the included side layout through IncludeMineSideBinding. It either returns a binding with
 * all references set or throws, naming the first id it could not find.
 */
package com.aldano.nextop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldano.lib_base.weight.NoSwipeViewPager;
import com.aldano.nextop.R;
import com.aldano.nextop.main.navigation.BottomNavigationButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationButton btnDiscover;

  @NonNull
  public final BottomNavigationButton btnHome;

  @NonNull
  public final BottomNavigationButton btnMessage;

  @NonNull
  public final BottomNavigationButton btnMine;

  /**
   * This is the same object as the root: bind assigns the cast root view to both fields, so
   * drawerLayout and getRoot() refer to one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView ivBottomAdd;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * A nested binding for the included side layout rather than a View, whose own views are reached
   * through its fields.
   */
  @NonNull
  public final IncludeMineSideBinding layoutSide;

  @NonNull
  public final NoSwipeViewPager mViewPager;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationButton btnDiscover, @NonNull BottomNavigationButton btnHome,
      @NonNull BottomNavigationButton btnMessage, @NonNull BottomNavigationButton btnMine,
      @NonNull DrawerLayout drawerLayout, @NonNull AppCompatImageView ivBottomAdd,
      @NonNull ConstraintLayout layoutBottom, @NonNull IncludeMineSideBinding layoutSide,
      @NonNull NoSwipeViewPager mViewPager) {
    this.rootView = rootView;
    this.btnDiscover = btnDiscover;
    this.btnHome = btnHome;
    this.btnMessage = btnMessage;
    this.btnMine = btnMine;
    this.drawerLayout = drawerLayout;
    this.ivBottomAdd = ivBottomAdd;
    this.layoutBottom = layoutBottom;
    this.layoutSide = layoutSide;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own root rather than the
    // parent, while a given parent still shapes its layout params. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view and
    // control falls to the throw after the block.
    missingId: {
      id = R.id.btnDiscover;
      BottomNavigationButton btnDiscover = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscover == null) {
        break missingId;
      }

      id = R.id.btnHome;
      BottomNavigationButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      BottomNavigationButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnMine;
      BottomNavigationButton btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the drawer. The cast throws
      // ClassCastException if the layout root is some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivBottomAdd;
      AppCompatImageView ivBottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAdd == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutSide;
      View layoutSide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSide == null) {
        break missingId;
      }
      // Any check on the included layout's own children is left to IncludeMineSideBinding.bind.
      IncludeMineSideBinding binding_layoutSide = IncludeMineSideBinding.bind(layoutSide);

      id = R.id.mViewPager;
      NoSwipeViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, btnDiscover, btnHome, btnMessage,
          btnMine, drawerLayout, ivBottomAdd, layoutBottom, binding_layoutSide, mViewPager);
    }
    // getResourceName gives the full package:type/entry name, so a missing mViewPager is reported
    // by name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
