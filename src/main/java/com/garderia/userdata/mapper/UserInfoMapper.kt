/*
 * Maps the farmer profile from the server response into the domain UserInfo, and from UserInfo
 * back into the PATCH request body used to update it.
 */
package com.garderia.userdata.mapper

import com.garderia.common.util.cutToLengthWithSafeEmojis
import com.garderia.userdata.remote.dto.request.PatchFarmerInfoRequest
import com.garderia.userdata.remote.dto.response.FarmerInfoResponse
import com.garderia.userdomain.model.UserInfo

/**
 * First and last names are shortened with cutToLengthWithSafeEmojis(30); a null name skips the
 * call and stays null.
 */
fun FarmerInfoResponse.toUserInfo(): UserInfo = UserInfo(
    address            = address,
    addressMasterId    = addressMasterId,
    countryId          = countryId,
    dateOfBirth        = dateOfBirth,
    farmerCode         = farmerCode,
    firstname          = firstname?.cutToLengthWithSafeEmojis(30),
    id                 = id,
    imageKey           = imageKey,
    lastname           = lastname?.cutToLengthWithSafeEmojis(30),
    personalId         = personalId,
    phoneNumber        = phoneNumber,
    phonePrefixId      = phonePrefixId,
    villageId          = villageId,
    farmProSyncDate    = farmProSyncDate,
    registerChannel    = registerChannel,
    deleted            = deleted,
)

/**
 * Sends only a subset: countryId, farmerCode, personalId, phonePrefixId, villageId,
 * farmProSyncDate and registerChannel are left out. Names go as held in UserInfo, already cut to
 * 30 if they came through toUserInfo.
 */
fun UserInfo.toFarmerInfoRequest(): PatchFarmerInfoRequest = PatchFarmerInfoRequest(
    address            = address,
    addressMasterId    = addressMasterId,
    dateOfBirth        = dateOfBirth,
    firstname          = firstname,
    id                 = id,
    imageKey           = imageKey,
    lastname           = lastname,
    phoneNumber        = phoneNumber,
    deleted            = deleted
)
