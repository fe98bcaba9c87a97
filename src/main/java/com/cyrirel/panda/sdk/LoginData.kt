/*
 * Optional login profile fields, all defaulting to null, so callers fill only known values.
 */
package com.cyrirel.panda.sdk

data class LoginData(
    val email: String? = null,
    val facebookLoginId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val gender: Int? = null,
    val phone: String? = null
)
