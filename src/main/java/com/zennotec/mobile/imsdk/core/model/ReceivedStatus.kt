/*
 * Holds a message's receiver-side status as a bit mask of five independent flags, with a boolean
 * kept beside the raw Int for each bit. The constructor and setFlag decode every bit from a whole
 * mask. Each set method ORs in one bit and sets its boolean, so those methods only add bits, and
 * clearing one takes setFlag. Only the Int goes into a Parcel, and createFromParcel rebuilds the
 * booleans by running the constructor on it.
 */
package com.zennotec.mobile.imsdk.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 对方接收方的消息状态
 */
class ReceivedStatus : Parcelable {

    /**
     * Raw mask; bits other than the five below are kept and parcelled but map to no boolean.
     */
    private var flag: Int = 0

    /**
     * The bit values are distinct powers of two, so each test (flag and X) == X checks one bit
     * alone; e.g. flag 5 (4 + 1) gives read and downloaded true and the other three false.
     */
    private val READ = 1

    private val LISTENED = 2

    private val DOWNLOADED = 4

    private val RETRIEVED = 8

    private val MULTIPLERECEIVE = 16

    /**
     * Mirrors the READ bit of flag, and every method here that changes flag updates it too; the
     * same holds for the four booleans below.
     */
    private var isRead: Boolean = false

    private var isListened: Boolean = false

    private var isDownload: Boolean = false

    private var isRetrieved: Boolean = false

    private var isMultipleReceive: Boolean = false

    constructor(flag: Int){
        this.flag = flag
        isRead = (flag and READ) == READ
        isListened = (flag and LISTENED) == LISTENED
        isDownload = (flag and DOWNLOADED) == DOWNLOADED
        isRetrieved = (flag and RETRIEVED) == RETRIEVED
        isMultipleReceive = (flag and MULTIPLERECEIVE) == MULTIPLERECEIVE
    }

    fun isRead(): Boolean = isRead

    fun isListened(): Boolean = isListened

    fun isDownload(): Boolean = isDownload

    fun isRetrieved(): Boolean = isRetrieved

    fun isMultipleReceive(): Boolean = isMultipleReceive

    /**
     * OR leaves other bits untouched and is idempotent: a flag of 8 becomes 9, and a second call
     * leaves it at 9.
     */
    fun setRead(){
        this.flag = this.flag or READ
        this.isRead = true
    }

    fun setListened() {
        this.flag = this.flag or LISTENED
        this.isListened =true
    }

    fun setDownload(){
        this.flag = this.flag or DOWNLOADED
        this.isDownload = true
    }

    fun setRetrieved() {
        this.flag = this.flag or RETRIEVED
        this.isRetrieved = true
    }

    fun setMultipleReceive(){
        this.flag = this.flag or MULTIPLERECEIVE
        this.isMultipleReceive = true
    }

    fun getFlag(): Int = flag

    /**
     * Replaces the whole mask and re-derives all five booleans, so bits absent from the new value
     * are cleared, unlike with the set methods.
     */
    fun setFlag(flag: Int){
        this.flag = flag
        isRead = (flag and READ) == READ
        isListened = (flag and LISTENED) == LISTENED
        isDownload = (flag and DOWNLOADED) == DOWNLOADED
        isRetrieved = (flag and RETRIEVED) == RETRIEVED
        isMultipleReceive = (flag and MULTIPLERECEIVE) == MULTIPLERECEIVE
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The booleans are not written because reading the Int back through the constructor
        // recomputes them.
        parcel.writeInt(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceivedStatus> {
        override fun createFromParcel(parcel: Parcel): ReceivedStatus {
            return ReceivedStatus(parcel.readInt())
        }

        override fun newArray(size: Int): Array<ReceivedStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the booleans are derived from flag, the flag comparison alone decides the result
        // and the later checks agree with it.
        if (javaClass != other?.javaClass) return false

        other as ReceivedStatus

        if (flag != other.flag) return false
        if (isRead != other.isRead) return false
        if (isListened != other.isListened) return false
        if (isDownload != other.isDownload) return false
        if (isRetrieved != other.isRetrieved) return false
        if (isMultipleReceive != other.isMultipleReceive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flag
        result = 31 * result + isRead.hashCode()
        result = 31 * result + isListened.hashCode()
        result = 31 * result + isDownload.hashCode()
        result = 31 * result + isRetrieved.hashCode()
        result = 31 * result + isMultipleReceive.hashCode()
        return result
    }
}
