/*
 * Maps a ContractResponse into a Contract, keeping the id nullable and substituting "-" for
 * missing text fields.
 */
package com.garderia.syncfarmprodata.mapper

import com.garderia.common.mapper.toReadableDate
import com.garderia.common.mapper.toZoneDateTime
import com.garderia.syncfarmprodata.remote.dto.response.ContractResponse
import com.garderia.syncfarmprodomain.model.Contract

fun ContractResponse.toListByCompany(): Contract {
    val id: Int? = this.id
    val contractNo: String = this.contractNo ?: "-"
    // A null date, or a null from either conversion step, yields "-"; otherwise the output is day,
    // full month name and four-digit year.
    val contractDate: String = this.contractDate?.toZoneDateTime()
        ?.toReadableDate(format = "dd MMMM yyyy") ?: "-"
    return Contract(
        id = id,
        contractNo = contractNo,
        contractDate = contractDate
    )
}
