/*
 * The display states of the entrepreneur journey banner.
 */
package com.belvarel.edukandroidapp.data.models

enum class EntrepreneurJourneyBannerStatus {
    HIDDEN, SHOWING, SHOWN, UNREQUIRED
}
