package com.garderia.masterdatadomain.usecase

import com.garderia.masterdatadomain.model.PhonePrefix
import com.garderia.masterdatadomain.repository.MasterDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class GetPhonePrefixListUseCase @Inject constructor(private val repository : MasterDataRepository, private val getCountryByIdUseCase: GetCountryByIdUseCase){
    operator fun invoke(): Flow<List<PhonePrefix>> {
        val phonePrefixList = repository.getPhonePrefixList()
        // Each emitted list is rebuilt, so every update triggers one country lookup per prefix.
        return phonePrefixList.map { listOfPhonePrefix ->
             listOfPhonePrefix.map {
                 // A null countryId is looked up as 0; a missing country yields no flag and a null
                 // full name.
                 val country = getCountryByIdUseCase(it.countryId?:0).firstOrNull()
                 // phonePrefixWithFlag is the flag plus one space before the prefix, so "+66" with
                 // code "TH" becomes the flag, a space, then "+66"; phonePrefix stays "+66".
                 val flag = country?.let { i -> "${country.country?.let { it1 -> toFlagEmoji(it1) } ?: ""} " } ?: ""
                  it.copy(phonePrefixWithFlag = flag + it.phonePrefix, countryFullName = country?.countryFullName)
             }
        }
    }

    private fun toFlagEmoji(code: String): String {
        // Any code not exactly two characters gives an empty flag.
        if (code.length != 2) return "" // ISO country codes are always 2 letters (like TH, US, JP)

        val countryCode = code.uppercase()
        val firstChar = countryCode[0]
        val secondChar = countryCode[1]

        // Flag emoji offset for 'A' is 127462 (0x1F1E6)
        val flagOffset = 0x1F1E6
        val asciiA = 'A'.code

        // Each letter maps to a regional indicator: 'T' is 0x1F1E6 + 19 = 0x1F1F9.
        return if (firstChar.isLetter() && secondChar.isLetter()) {
            String(Character.toChars(flagOffset + (firstChar.code - asciiA))) +
                    String(Character.toChars(flagOffset + (secondChar.code - asciiA)))
        } else {
            ""
        }
    }
}
