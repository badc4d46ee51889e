/*
 * Returns "vimeo" when the URL contains that text anywhere, and "unknown" for anything else,
 * including null.
 */
package com.belvarel.edukandroidapp.utils

object VideoHostResolver{
    fun detectProvider(sourceUrl: String?): String{
        return if(sourceUrl?.contains("vimeo") == true){
            "vimeo"
        }else{
            "unknown"
        }
    }
}
