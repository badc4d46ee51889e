/*
 * Builds an ExamViewModel on demand. It pulls one ExamRepository, EnrollmentService, CourseService
 * and CertificationService from their providers and hands them to the create method of the
 * ExamViewModelFactory module. The providers are held rather than their values, so each get call
 * asks every provider again, and the module decides what instance results. A null result is turned
 * into an exception, so callers of get never receive null.
 */
package com.belvarel.edukandroidapp.features.learn.exam;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExamPresenterFactory implements Factory<ExamViewModel> {
  /**
   * The object whose create method does the actual construction; it is called on every get, never
   * cached.
   */
  private final ExamViewModelFactory module;
  private final Provider<com.belvarel.edukandroidapp.data.services.ExamRepository> examRepositoryProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> enrollmentServiceProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.CourseService> courseServiceProvider;
  private final Provider<com.belvarel.edukandroidapp.data.services.CertificationService> certificationServiceProvider;

  public ExamPresenterFactory(ExamViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.services.ExamRepository> examRepositoryProvider, Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> enrollmentServiceProvider, Provider<com.belvarel.edukandroidapp.data.services.CourseService> courseServiceProvider, Provider<com.belvarel.edukandroidapp.data.services.CertificationService> certificationServiceProvider) {
    this.module = module;
    this.examRepositoryProvider = examRepositoryProvider;
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.courseServiceProvider = courseServiceProvider;
    this.certificationServiceProvider = certificationServiceProvider;
  }

  public static Factory<ExamViewModel> create(ExamViewModelFactory module, 
      Provider<com.belvarel.edukandroidapp.data.services.ExamRepository> examRepositoryProvider, Provider<com.belvarel.edukandroidapp.data.services.EnrollmentService> enrollmentServiceProvider, Provider<com.belvarel.edukandroidapp.data.services.CourseService> courseServiceProvider, Provider<com.belvarel.edukandroidapp.data.services.CertificationService> certificationServiceProvider) {  
    return new ExamPresenterFactory(module, examRepositoryProvider, enrollmentServiceProvider, courseServiceProvider, certificationServiceProvider);
  }

  @Override 
  public ExamViewModel get() {  
    // Providers are queried left to right (repository, enrollment, course, certification), and
    // these positions must line up with the parameter list of create.
    ExamViewModel result =  module.create(examRepositoryProvider.get(), enrollmentServiceProvider.get(), courseServiceProvider.get(), certificationServiceProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method"); 
    }
    return result;
  }
}
