/*
 * Declares a suspending lookup of harvest duration by sub product id, possibly null.
 */
package com.garderia.fielddomain.usecase

interface GetHarvestDurationFromSubProductId {
    suspend operator fun invoke(subProductId: Int): Int?
}
