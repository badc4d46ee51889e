/*
 * Dagger factory whose get() takes the permission remote data source from its provider and returns
 * the CoursePermissionService built by ServiceModule.providePermissionService.
 */
package com.belvarel.edukandroidapp.base;

import com.belvarel.edukandroidapp.data.datasources.remote.PermissionRemoteDataSource;
import com.belvarel.edukandroidapp.data.services.CoursePermissionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionServiceFactory implements Factory<CoursePermissionService> {
  private final ServiceModule module;

  private final Provider<PermissionRemoteDataSource> permissionDataSourceProvider;

  public PermissionServiceFactory(ServiceModule module,
      Provider<PermissionRemoteDataSource> permissionDataSourceProvider) {
    this.module = module;
    this.permissionDataSourceProvider = permissionDataSourceProvider;
  }

  @Override
  public CoursePermissionService get() {
    // Runs the module method on every call rather than reusing an earlier service. A null return
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePermissionService(permissionDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only forwards to the constructor.
   */
  public static Factory<CoursePermissionService> create(
      ServiceModule module,
      Provider<PermissionRemoteDataSource> permissionDataSourceProvider) {
    return new PermissionServiceFactory(module, permissionDataSourceProvider);
  }
}
