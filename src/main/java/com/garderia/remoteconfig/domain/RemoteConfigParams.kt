/*
 * Groups constant string keys for onboarding images, force update and contact phone number.
 */
package com.garderia.remoteconfig.domain

class RemoteConfigParams {
    companion object {
        const val ONBOARDING_IMAGE: String = "onboarding_images"
        const val FORCE_UPDATE: String = "force_update"
        const val CONTACT_PHONE_NUMBER: String = "contact_phone_number"
    }
}
