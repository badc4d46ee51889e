package com.belvarel.edukandroidapp.features.discovery.catalog

/**
 * The trailing item of the catalog's list while a page of courses loads (shown as a progress indicator).
 */
class ProgressItem
