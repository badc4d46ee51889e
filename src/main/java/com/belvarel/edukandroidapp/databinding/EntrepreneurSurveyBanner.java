/*
 * Declares the abstract binding for the survey call-to-action banner. It holds final references to
 * the banner's message, title, container and button, plus a bindable LoadingView that subclasses
 * must store through setViewModel, and offers inflate helpers for the banner layout.
 */
package com.belvarel.edukandroidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvarel.edukandroidapp.R;
import com.belvarel.edukandroidapp.features.entrepreneurjourney.survey.presentation.LoadingView;

public abstract class EntrepreneurSurveyBanner extends ViewDataBinding {
  @NonNull
  public final TextView ctaBannerMessage;

  @NonNull
  public final TextView ctaBannerTitle;

  @NonNull
  public final FrameLayout ctaBannerContainer;

  @NonNull
  public final Button ctaButton;

  @Bindable
  protected LoadingView mViewModel;

  /**
   * The views arrive already resolved by the concrete binding, and the local field count is passed
   * straight to ViewDataBinding.
   */
  protected EntrepreneurSurveyBanner(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ctaBannerMessage, TextView ctaBannerTitle, FrameLayout ctaBannerContainer,
      Button ctaButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBannerMessage = ctaBannerMessage;
    this.ctaBannerTitle = ctaBannerTitle;
    this.ctaBannerContainer = ctaBannerContainer;
    this.ctaButton = ctaButton;
  }

  public abstract void setViewModel(@Nullable LoadingView viewModel);

  @NonNull
  public static EntrepreneurSurveyBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EntrepreneurSurveyBanner inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout; when attachToRoot is true the inflated views are added under
    // root, and root must then be non-null.
    return ViewDataBinding.<EntrepreneurSurveyBanner>inflateInternal(inflater, R.layout.entrepreneur_journey_survey_cta_banner, root, attachToRoot, component);
  }
}
