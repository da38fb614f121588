/*
 * Groups the sync endpoint DAO into one value that the database hands out.
 */
package com.garderia.database.dao

import com.garderia.database.dao.sync.SyncEndPointDao

data class SyncDao(
    val syncEndPointDao: SyncEndPointDao
)
