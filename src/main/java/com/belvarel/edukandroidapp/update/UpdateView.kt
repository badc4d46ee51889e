/*
 * Callback a screen implements so that UpdateChecker can ask it to show an update dialog.
 */
package com.belvarel.edukandroidapp.update

interface UpdateView {

    fun showUpdateDialog()

}
