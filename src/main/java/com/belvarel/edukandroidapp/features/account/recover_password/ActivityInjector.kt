/*
 * Lets a dependency graph inject fields into RecoverPasswordActivity instances.
 */
package com.belvarel.edukandroidapp.features.account.recover_password

interface ActivityInjector {
	fun inject(activity: RecoverPasswordActivity)
}
