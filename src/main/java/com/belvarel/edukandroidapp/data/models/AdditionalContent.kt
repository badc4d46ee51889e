/*
 * Describes an attachment by its name and raw URL, and exposes a rewritten URL, a readable name
 * and a file kind taken from the URL's suffix. As a Parcelable, it writes only the raw fields, so
 * the derived values are recomputed after reading.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdditionalContent(val name: String?, @SerializedName("url") private val _url: String?) : Parcelable {
    /**
     * Every "cdnhmg" becomes "cdn". A null raw URL gives an empty string, so the extension lookup
     * never sees null.
     */
    val url: String
        get() = _url?.replace(Regex("cdnhmg"), "cdn") ?: ""

    fun getNormalizedName() = name?.replace("_", " ")

    val extension: EXTENSION
        get() {
            val index = url.lastIndexOf(".")
            if (index == -1) return EXTENSION.UNKNOWN
            // The suffix starts at the last dot and is matched case-sensitively: "a/file.pdf" is
            // PDF, but "file.PDF" and "file.pdf?x=1" are UNKNOWN.
            return when (url.substring(index)) {
                ".pdf" -> EXTENSION.PDF
                ".doc" -> EXTENSION.DOC
                ".docx" -> EXTENSION.DOC
                ".png" -> EXTENSION.IMG
                ".jpg" -> EXTENSION.IMG
                ".jpeg" -> EXTENSION.IMG
                ".gif" -> EXTENSION.IMG
                ".zip" -> EXTENSION.ZIP
                ".rar" -> EXTENSION.RAR
                ".ppt" -> EXTENSION.PPT
                ".pptx" -> EXTENSION.PPT
                ".xls" -> EXTENSION.XLS
                ".xlsx" -> EXTENSION.XLS
                ".bmp" -> EXTENSION.IMG
                else -> EXTENSION.UNKNOWN
            }
        }

    enum class EXTENSION {
        PDF, DOC, IMG, ZIP, RAR, PPT, XLS, UNKNOWN
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the name, then the raw URL. The parcel constructor must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(_url)
    }

    protected constructor(inParcel: Parcel) : this(inParcel.readString(), inParcel.readString())


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalContent> = object : Parcelable.Creator<AdditionalContent> {
            override fun createFromParcel(inParcel: Parcel): AdditionalContent {
                return AdditionalContent(inParcel)
            }

            override fun newArray(size: Int): Array<AdditionalContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
