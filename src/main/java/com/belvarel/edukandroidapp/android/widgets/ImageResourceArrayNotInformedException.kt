/*
 * Exception thrown when a valid array of image resources isn't supplied.
 */
package com.belvarel.edukandroidapp.android.widgets

class ImageResourceArrayNotInformedException :
    RuntimeException("Please inform a valid resource array with image resources")
