/*
 * Marker type for the list's loading row. Any non-Certificate item makes the adapter pick the
 * loading view.
 */
package com.belvarel.edukandroidapp.features.learn.certificate_list

class LoadingItem
