/*
 * Lists the two roles a user can have: Guest and Auth.
 */
package com.garderia.userdomain.model

enum class UserRole {
    Guest, Auth
}
