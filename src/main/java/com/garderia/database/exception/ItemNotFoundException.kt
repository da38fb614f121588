/*
 * Single shared instance signalling that a lookup found no matching item.
 */
package com.garderia.database.exception

object ItemNotFoundException : DatabaseException("No item found for this device")
