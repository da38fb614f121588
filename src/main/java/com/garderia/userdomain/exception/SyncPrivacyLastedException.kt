package com.garderia.userdomain.exception

/**
 * Exception thrown when an error occurs during synchronization of privacy lasted.
 *
 * This exception extends PrivacyNoticeException and represents a specific case where
 * there is a failure in syncing the lasted version of privacy policies.
 */
object SyncPrivacyLastedException : PrivacyNoticeException("An error occurs when try to sync privacy lasted")
