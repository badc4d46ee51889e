/*
 * Course is a course model that Gson can fill from JSON and that is passed between Android
 * components as a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. Each nullable list or value is framed by an int flag (0 for
 * absent, 1 for present), and a list then gives its size before its elements. The other members
 * work out values from the loaded data, such as availability from status and video totals from
 * chapters and lessons.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * categories and categoryIds are var, so they can be replaced after construction; every other
 * constructor property is fixed once built.
 */
class Course(
        val id: Int = -1,
        val title: String = "",
        val authors: List<Author>? = null,
        val description: String? = null,
        val chapters: List<Chapter>? = null,
        val status: String? = null,
        val videoUrl: String? = null,
        val transmission: Transmission? = null,
        @SerializedName("image_url") val _imageUrl: String? = null,
        val additionalContents: List<AdditionalContent>? = null,
        val minProgressForCertification: Float? = null,
        val finalExam: FinalExam? = null,
        var categories: List<Category>? = null,
        var categoryIds: List<Int>? = null,
        val subcategories: List<Subcategory>? = null,
        val lastWatched: LessonProgress? = null,
        val releaseDate: Date? = null,
        val additionalContentReleaseDate: Date? = null,
        val uploadedAllAdditionalContents: Boolean = true,
        val free: Boolean = false,
        val producedBy: Producer? = null
) : Parcelable {

    /**
     * As the companion object, CREATOR also holds the seconds-to-minutes divisor used by
     * durationInMinutes.
     */
    companion object CREATOR : Parcelable.Creator<Course> {
        private const val SECONDS_IN_A_MINUTE = 60
        /**
         * Fields are read in exactly the order writeToParcel writes them, so one read out of place
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): Course {
            val id = parcel.readInt()
            val title = parcel.readString()
            // Two authors arrive as 1, 2, author, author, while null authors arrive as a single 0;
            // an empty list arrives as 1, 0 and comes back empty, not null.
            val hasAuthors = parcel.readInt() != 0
            val authors = if (hasAuthors) {
                ArrayList<Author>().let { authors ->
                    repeat(parcel.readInt()) {
                        // Authors and categories are read with readParcelable because the writer
                        // used writeParcelable, which also stores the class name; the class loader
                        // is needed to resolve that name.
                        authors.add(parcel.readParcelable(Course::class.java.classLoader))
                    }
                    authors
                }
            } else {
                null
            }
            val description = parcel.readString()

            val hasChapters = parcel.readInt() != 0
            val chapters = if (hasChapters) {
                ArrayList<Chapter>().let { chapters ->
                    repeat(parcel.readInt()) {
                        // Chapters are built straight from Chapter.CREATOR because the writer
                        // calls Chapter.writeToParcel directly, with no class-name header.
                        chapters.add(Chapter.CREATOR.createFromParcel(parcel))
                    }
                    chapters
                }
            } else {
                null
            }

            val status = parcel.readString()
            val videoUrl = parcel.readString()

            val hasTransmission = parcel.readInt() != 0
            val transmission = if (hasTransmission) {
                Transmission.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            val imageUrl = parcel.readString()

            val hasAdditionalContent = parcel.readInt() != 0
            val additionalContents = if (hasAdditionalContent) {
                ArrayList<AdditionalContent>().let { additionalContents ->
                    repeat(parcel.readInt()) {
                        additionalContents.add(AdditionalContent.CREATOR.createFromParcel(parcel))
                    }
                    additionalContents
                }
            } else {
                null
            }

            // The float is present only after a nonzero flag, so a null minimum progress survives
            // the round trip.
            val hasMinProgress = parcel.readInt() != 0
            val minProgressForCertification = if (hasMinProgress) {
                parcel.readFloat()
            } else {
                null
            }

            // finalExam has no flag of its own, because writeParcelable records null and
            // readParcelable returns null in that case.
            val finalExam = parcel.readParcelable<FinalExam>(Course::class.java.classLoader)

            val hasCategories = parcel.readInt() != 0
            val categories = if (hasCategories) {
                ArrayList<Category>().let { categories ->
                    repeat(parcel.readInt()) {
                        categories.add(parcel.readParcelable(Course::class.java.classLoader))
                    }
                    categories
                }

            } else {
                null
            }
            
            val hasCategoryIds = parcel.readInt() != 0
            val categoryIds = if (hasCategoryIds) {
                ArrayList<Int>().let { categoryIds ->
                    repeat(parcel.readInt()) {
                        categoryIds.add(parcel.readInt())
                    }
                    categoryIds
                }

            } else {
                null
            }

            val hasSubcategories = parcel.readInt() != 0
            val subcategories = if (hasSubcategories) {
                ArrayList<Subcategory>().let { subcategories ->
                    repeat(parcel.readInt()) {
                        subcategories.add(Subcategory.CREATOR.createFromParcel(parcel))
                    }
                    subcategories
                }

            } else {
                null
            }
            
            val progress = parcel.readParcelable<LessonProgress>(Course::class.java.classLoader)
            // The dates travel as Serializable values; a null written by writeSerializable reads
            // back as null, which the nullable cast accepts.
            val releaseDate = parcel.readSerializable() as Date?
            val additionalContentReleaseDate = parcel.readSerializable() as Date?
            val uploadedAllAdditionalContents = parcel.readInt() != 0
            val free = parcel.readInt() != 0
            // The producer is stored by enum name, and valueOf throws IllegalArgumentException if
            // the string matches no constant.
            val producer = if (parcel.readInt() != 0)
                Producer.valueOf(parcel.readString()) else null

            return Course(
                    id = id,
                    title = title,
                    authors = authors,
                    description = description,
                    chapters = chapters,
                    status = status,
                    videoUrl = videoUrl,
                    transmission = transmission,
                    _imageUrl = imageUrl,
                    additionalContents = additionalContents,
                    minProgressForCertification = minProgressForCertification,
                    finalExam = finalExam,
                    categories = categories,
                    categoryIds = categoryIds,
                    subcategories = subcategories,
                    lastWatched = progress,
                    releaseDate = releaseDate,
                    additionalContentReleaseDate = additionalContentReleaseDate,
                    uploadedAllAdditionalContents = uploadedAllAdditionalContents,
                    free = free,
                    producedBy = producer
            )
        }

        /**
         * newArray only makes a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * enrollment is outside the constructor and isn't written to the parcel, so a Course rebuilt
     * from a parcel starts with null enrollment and enrolled() false.
     */
    var enrollment: Enrollment? = null

    /**
     * Returns null when authors is null; an author with a null name adds an empty entry, so names
     * "A" and null give "A, ".
     */
    fun authorsNames(): String? = authors?.joinToString(", ") { it.name.orEmpty() }

    /**
     * The lazy value is worked out on first access and then kept, so later reads return that same
     * string; every match in the URL is replaced, and a null _imageUrl gives "".
     */
    val imageUrl: String
            by lazy {
                // Rewrites the "cdnhmg" host part to "cdn"
                _imageUrl?.replace(Regex("cdnhmg"), "cdn") ?: ""
            }

    /**
     * A null status or any string not listed maps to Unknown.
     */
    fun availability(): Availability =
        when (status) {
            "archived" -> Availability.Archived
            "coming_soon" -> Availability.ComingSoon
            "published" -> Availability.AvailableNow
            else -> Availability.Unknown
        }

    /**
     * Only a CONFIRMED enrollment counts, so a missing enrollment or any other status gives false.
     */
    fun enrolled(): Boolean = enrollment?.status == Enrollment.Status.CONFIRMED

    /**
     * Tracking uses only the first category or subcategory, and gives null when the list is null
     * or empty.
     */
    val categoryForTracking: Category?
        get() = categories?.firstOrNull()
    val subcategoryForTracking: Subcategory?
        get() = subcategories?.firstOrNull()

    /**
     * Adds the durations of VIDEO lessons across all chapters and divides by 60 with integer
     * division; for example, 90 s plus 100 s gives 190 s, which becomes 3 minutes. Null chapters
     * give 0, and a chapter with null lessons adds 0.
     */
    val durationInMinutes: Int
        get()  {
            val totalDuration =  chapters
                ?.map { chapter ->
                    chapter.lessons?.filter { it.type == Lesson.Type.VIDEO }?.sumBy { lesson -> lesson.duration } ?: 0
                }
                ?.sum() ?: return 0
            
            return totalDuration / SECONDS_IN_A_MINUTE
        }

    /**
     * True only when a transmission exists and reports a nearest event.
     */
    val hasScheduledTransmission: Boolean
        get() =
            transmission?.nearestTransmissionEvent != null

    /**
     * Counts only VIDEO lessons, so other lesson types leave the number unchanged; null chapters
     * or lessons count as 0.
     */
    val numberOfLessons: Int
        get() =
            chapters?.sumBy { it.lessons?.count { lesson -> lesson.type == Lesson.Type.VIDEO } ?: 0} ?: 0

    /**
     * Gives null when nothing was watched or no lesson id matches; when lastWatched is set,
     * chapters must not be null, because the !! throws. All lessons are flattened in chapter order
     * and the first one whose id matches is returned.
     */
    fun lastWatchedLesson() =
        lastWatched?.let { lastWatched ->
            chapters!!
                    .map { it.lessons ?: emptyList() }
                    .flatten()
                    .firstOrNull { it.id == lastWatched.lessonId }
        }

    /**
     * A null producedBy makes both isOriginal and isPartner false.
     */
    val isOriginal: Boolean get() = producedBy == Producer.EDUK

    val isPartner: Boolean get() = producedBy == Producer.PARTNER

    /**
     * Returns 0 because no flattened field carries file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract that createFromParcel reads back; adding a field means
     * changing both methods in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
            val hasAuthors = authors != null
            if (hasAuthors) {
                writeInt(1)
                writeInt(authors!!.size)
                authors.forEach { writeParcelable(it, flags) }
            } else {
                writeInt(0)
            }
            writeString(description)
            val hasChapters = chapters != null
            if (hasChapters) {
                writeInt(1)
                writeInt(chapters!!.size)
                // Chapters, the transmission, additional contents and subcategories are written
                // through their own writeToParcel, with no class header, to match the direct
                // CREATOR reads.
                chapters.forEach { it.writeToParcel(this, 0) }
            } else {
                writeInt(0)
            }
            writeString(status)
            writeString(videoUrl)
            if (transmission != null) {
                writeInt(1)
                transmission.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
            writeString(_imageUrl)
            val hasAdditionalContent = additionalContents != null
            if (hasAdditionalContent) {
                writeInt(1)
                writeInt(additionalContents!!.size)
                additionalContents.forEach { it.writeToParcel(dest, 0) }
            } else {
                writeInt(0)
            }
            val hasMinProgress = minProgressForCertification != null
            if (hasMinProgress) {
                writeInt(1)
                writeFloat(minProgressForCertification!!)
            } else {
                writeInt(0)
            }
            writeParcelable(finalExam, flags)
            
            // categories and categoryIds are var properties, so the null check can't smart-cast
            // them and !! is needed on each access.
            if (categories != null) {
                writeInt(1)
                writeInt(categories!!.size)
                categories!!.forEach { writeParcelable(it, flags) }
            } else {
                writeInt(0)
            }
            if (categoryIds != null) {
                writeInt(1)
                writeInt(categoryIds!!.size)
                categoryIds!!.forEach { writeInt(it) }
            } else {
                writeInt(0)
            }
            
            val hasSubcategories = subcategories != null
            if (hasSubcategories) {
                writeInt(1)
                writeInt(subcategories!!.size)
                subcategories.forEach { it.writeToParcel(dest, 0) }
            } else {
                writeInt(0)
            }
            writeParcelable(lastWatched, flags)
            // writeSerializable accepts null, so releaseDate needs no presence flag.
            writeSerializable(releaseDate)
            writeSerializable(additionalContentReleaseDate)
            writeInt(if (uploadedAllAdditionalContents) 1 else 0)
            writeInt(if (free) 1 else 0)
            // The enum's name is written so that Producer.valueOf can rebuild it on the read side.
            if (producedBy != null) {
                writeInt(1)
                writeString(producedBy.name)
            } else {
                writeInt(0)
            }
        }
    }

    /**
     * Availability is the result of availability(); Unknown covers any status that isn't
     * recognised.
     */
    enum class Availability {
        Unknown,
        Archived,
        ComingSoon,
        AvailableNow
    }

    /**
     * The SerializedName values tell Gson which lowercase JSON strings map to each constant.
     */
    enum class Producer {
        @SerializedName("eduk")
        EDUK,

        @SerializedName("partner")
        PARTNER
    }
}
