/*
 * Holds two optional integer ids, both null by default.
 */
package com.garderia.common.network

data class ChangeListVersions(val unSyncPdpaId: Int? = null, val lastedSeenPdpaId: Int? = null)
