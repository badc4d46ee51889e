/*
 * Holds card details for a payment, picks the card brand from the leading digits each time the
 * number is set, and turns two-digit expiry years into full years. encryptToAdyen then copies
 * every field into the Adyen library's Card object and returns its encrypted serialization.
 * Setting number always overwrites brand, so a brand passed to the constructor only lasts until
 * number is assigned.
 */
package com.belvarel.edukandroidapp.data.models

import adyen.com.adyencse.pojo.Card
import com.google.gson.annotations.SerializedName
import java.util.Date

open class Creditcard(
        var id: Int = 0,
        var holderName: String? = null,
        var cvv: String? = null,
        var expiryMonth: Int? = null,
        var brand: Brand = Brand.UNKNOWN
) {
    var expiryYear: Int? = null
        set(value) {
            // Two-digit years are taken as years of the 2000s
            field = if (value != null && value < 100) {
                // Any value below 100 gets 2000 added, so 27 becomes 2027; values of 100 or more,
                // such as 2027, are stored unchanged.
                value + 2000
            } else {
                value
            }
        }

    var number: String? = null
        set(value) {
            field = value
            // A null or empty number resets brand to UNKNOWN; otherwise the brand is derived from
            // the new digits.
            brand = when {
                value.isNullOrEmpty() -> Brand.UNKNOWN
                else -> brandFromBin(value)
            }
        }

    /**
     * The checks run in order and the first match wins, so ELO prefixes must come before the
     * single-digit VISA and MASTERCARD checks: "4011…" gives ELO, "4111…" gives VISA, "5066…"
     * gives ELO, "5500…" gives MASTERCARD. Each pattern is anchored with ^, so only the start of
     * the string counts.
     */
    private fun brandFromBin(bin: String) = when {
        Regex("^(4011|4389|4514|4576|5066|5067|5090|6277|6362|6363|6504|6516|6550).*").containsMatchIn(bin) -> Brand.ELO
        Regex("^(34|37).*").containsMatchIn(bin) -> Brand.AMEX
        Regex("^(36|38).*").containsMatchIn(bin) -> Brand.DINERS
        Regex("^637.*").containsMatchIn(bin) -> Brand.HIPER
        Regex("^6062.*").containsMatchIn(bin) -> Brand.HIPERCARD
        Regex("^5.*").containsMatchIn(bin) -> Brand.MASTERCARD
        Regex("^4.*").containsMatchIn(bin) -> Brand.VISA
        else -> Brand.UNKNOWN
    }

    /**
     * The SerializedName values are the lowercase names Gson uses in JSON.
     */
    enum class Brand {
        @SerializedName("amex") AMEX,
        @SerializedName("diners") DINERS,
        @SerializedName("elo") ELO,
        @SerializedName("hiper") HIPER,
        @SerializedName("hipercard") HIPERCARD,
        @SerializedName("mastercard") MASTERCARD,
        @SerializedName("visa") VISA,
        @SerializedName("unknown") UNKNOWN
    }

    open fun encryptToAdyen(): String {
        val encrypter = Card()
        // Set properties on credit card object you wish to encrypt.
        encrypter.setCardHolderName(holderName)
        encrypter.setNumber(number)
        encrypter.setCvc(cvv)
        // Pads the month to two digits, so 3 becomes "03".
        encrypter.setExpiryMonth(String.format("%02d", expiryMonth))
        encrypter.setExpiryYear(expiryYear.toString())
        // Stamped with the current time, so each call encrypts a fresh timestamp.
        encrypter.setGenerationTime(Date())
        // Serialize and encrypt the object using your public key.
        return encrypter.serialize(
                "10001|A6F7C95C2FFF167C02FA42A6FE92157E7B82FBEBE626B0362727DBC446387AC68DC803A5B0B3810064C16EC28E6ABE075E9144B4E8B69A059B2001EAAB3A8739A1B30BAFB845E198FAF6D8ACE086C9CE12BFED0F8909ACE4423D4C1AE22634E1259DB999D16D990019BC22A7692F3C64F53509BDD897DDB7F2BBABA8037DB33861D8599D69B568D9D9C0B76D2252D8E0EC02EDAAB0BFDC2313A80DA90864688EC53CDF8A8DC4078636C74E16AB4CFE4D093AC74A40F787B35A305765C9BCE11C00D6CB56A3961DFF975E9FE00E633F6CE232BA93E2B462DD8A36563D740A888B404B4302AA5522438A99D763331B993B78D4BACEBA39B1055E0957B1C21C5CE3"
        )
    }
}
