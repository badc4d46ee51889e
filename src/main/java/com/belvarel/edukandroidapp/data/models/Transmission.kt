/*
 * Models a scheduled transmission and its dated events, and works out from the current clock which
 * event matters and which Tag describes it. nearestTransmissionEvent picks the event,
 * isBeingTransmitted checks it against now, and getTag and isAvailableNow build on both, so each
 * result is recomputed on every call. writeToParcel and the Parcel constructor must keep the same
 * field order, with a 0/1 flag before each nullable field.
 */
package com.belvarel.edukandroidapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class Transmission(
    val id: Int?,
    val type: Type?,
    val exclusive: Boolean,
    val streamingUrl: String,
    val dates: List<TransmissionEvent>?,
    @SerializedName("opened")
    val isTransmitting: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them; a 0 flag gives null and skips the
     * value, while a nonzero dates flag is followed by a count and that many events.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { type -> Type.valueOf(parcel.readString()) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { mutableListOf<TransmissionEvent>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(TransmissionEvent.CREATOR.createFromParcel(parcel))
            }
        } },
        parcel.readInt() != 0
    )

    val liveTransmissions get() = dates?.filter { !it.reprise }
    val rerunTransmissions get() = dates?.filter { it.reprise }
    val hasLive get() = dates?.firstOrNull { !it.reprise } != null
    val hasRerun get() = dates?.firstOrNull { it.reprise } != null
    val freeRerun get() = !hasLive && !exclusive

    /**
     * The nearest event must have started; while isTransmitting is set its end time is ignored, so
     * an overrunning broadcast still counts. Returns false when there is no event.
     */
    fun isBeingTransmitted() = nearestTransmissionEvent?.let { event ->
        event.startAt <= Date() && (isTransmitting || event.endAt >= Date())
    } ?: false

    /**
     * While transmitting, takes the latest event that has started; otherwise the first event in
     * list order that has not ended, since the inner condition reduces to startAt < now and endAt
     * < now. With events ending yesterday and starting tomorrow, tomorrow's is chosen.
     */
    val nearestTransmissionEvent get() = if (isTransmitting) {
        dates?.sortedByDescending { transmissionEvent -> transmissionEvent.startAt }?.firstOrNull { transmissionEvent ->
            transmissionEvent.startAt <= Date()
        }
    } else dates?.firstOrNull { !(it.startAt < Date() && (it.startAt > Date() || it.endAt < Date())) }

    fun getTag(): Tag {
        val nearestTransmissionEvent = nearestTransmissionEvent ?: return Tag.UNAVAILABLE
        if (isBeingTransmitted()) return if (nearestTransmissionEvent.reprise) Tag.RERUN else Tag.LIVE_NOW

        // Only future starts reach here, because a started, unfinished event already returned
        // LIVE_NOW or RERUN.
        val nextTransmissionDate = GregorianCalendar()
        nextTransmissionDate.time = nearestTransmissionEvent.startAt
        val now = GregorianCalendar()
        if (nextTransmissionDate[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] && nextTransmissionDate[Calendar.YEAR] == now[Calendar.YEAR]) return Tag.TODAY
        val tomorrow = GregorianCalendar()
        // Adding a day rolls over month and year, so on 31 December this compares against 1
        // January.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1)
        if (nextTransmissionDate[Calendar.DAY_OF_YEAR] == tomorrow[Calendar.DAY_OF_YEAR] && nextTransmissionDate[Calendar.YEAR] == tomorrow[Calendar.YEAR]) return Tag.TOMORROW
        if (nextTransmissionDate[Calendar.WEEK_OF_YEAR] == now[Calendar.WEEK_OF_YEAR] && nextTransmissionDate[Calendar.YEAR] == now[Calendar.YEAR]) return Tag.THIS_WEEK
        return Tag.SOON
    }

    fun isAvailableNow(): Boolean = getTag() in listOf(Tag.LIVE_NOW, Tag.RERUN)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        type?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (exclusive) 1 else 0)
        parcel.writeString(streamingUrl)
        dates?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { transmissionEvent -> transmissionEvent.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isTransmitting) 1 else 0)
    }

    enum class Tag { TODAY, TOMORROW, THIS_WEEK, SOON, LIVE_NOW, RERUN, UNAVAILABLE }
    enum class Type {
        @SerializedName("transmission")
        LIVE,
        @SerializedName("broadcast")
        BROADCAST,
        @SerializedName("marathon")
        MARATHON
    }

    companion object CREATOR : Parcelable.Creator<Transmission> {
        override fun createFromParcel(parcel: Parcel): Transmission = Transmission(parcel)
        override fun newArray(size: Int): Array<Transmission?> = arrayOfNulls(size)
    }
}
