/*
 * Serializable contact record where only label must be supplied; every other field defaults to an
 * empty string when it is left out.
 */
package com.bralafen.android.core

import kotlinx.serialization.Serializable

@Serializable
data class SavedContact(
  val id: String = "",
  val label: String,
  val name: String = "",
  val email: String = "",
  val phone: String = "",
  val address1: String = "",
  val address2: String = "",
  val city: String = "",
  val region: String = "",
  val postal: String = "",
  val country: String = "",
)
