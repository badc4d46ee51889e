// Stand-in (README: stubs): names the Cast framework module that Google Play services would load
// (DynamiteModule finds a module in the app by this class); the module is CastDynamiteModuleImpl.
package com.google.android.gms.dynamite.descriptors.com.google.android.gms.cast.framework.dynamite;

public class ModuleDescriptor {
  public static final String MODULE_ID = "com.google.android.gms.cast.framework.dynamite";
  public static final int MODULE_VERSION = 1;
}
