/*
 * Fills the examViewModel field of an ExamActivity with the value the stored Provider returns,
 * asking the provider again on each injectMembers call; create is a static shorthand for the
 * constructor.
 */
package com.belvarel.edukandroidapp.features.learn.exam;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExamActivity_MembersInjector implements MembersInjector<ExamActivity> {
  private final Provider<ExamViewModel> provider;

  public ExamActivity_MembersInjector(Provider<ExamViewModel> provider) {  
    this.provider = provider;
  }

  public static MembersInjector<ExamActivity> create(Provider<ExamViewModel> provider) {    
    return new ExamActivity_MembersInjector(provider);
  }

  @Override 
  public void injectMembers(ExamActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is ever asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.examViewModel = provider.get();
  }
}
