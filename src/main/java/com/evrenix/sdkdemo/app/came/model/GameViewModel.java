/*
 * View model for the game screen that keeps references to its GameActivity and
 * ActivityGameBinding. Both stay null until setData or the setters supply them. yThis points at
 * the instance itself from construction.
 */
package com.evrenix.sdkdemo.app.came.model;

import android.app.Application;

import com.evrenix.sdkdemo.app.came.activity.GameActivity;
import com.evrenix.sdkdemo.databinding.ActivityGameBinding;
import com.zalyyh.mvvm.base.BaseViewModel;

public final class GameViewModel extends BaseViewModel {

  private GameActivity activity;
  private ActivityGameBinding binding;
  private GameViewModel yThis;

  public GameViewModel(Application application) {
    super(application);
    // Set here so getYThis never returns null unless setYThis is later called with null.
    yThis = this;
  }

  public final GameActivity getActivity() {
    return activity;
  }

  public final void setActivity(GameActivity activity) {
    this.activity = activity;
  }

  public final ActivityGameBinding getBinding() {
    return binding;
  }

  public final void setBinding(ActivityGameBinding binding) {
    this.binding = binding;
  }

  public final GameViewModel getYThis() {
    return yThis;
  }

  public final void setYThis(GameViewModel yThis) {
    this.yThis = yThis;
  }

  /**
   * Sets both references in one call; nothing checks them for null.
   */
  public final void setData(GameActivity activity, ActivityGameBinding binding) {
    this.activity = activity;
    this.binding = binding;
  }
}
