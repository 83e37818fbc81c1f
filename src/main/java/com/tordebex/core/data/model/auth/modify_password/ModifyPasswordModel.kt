/*
 * Bundles the old password, new password and its repeat, serialized under the keys old_password,
 * password and password_confirmation.
 */
package com.tordebex.core.data.model.auth.modify_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModifyPasswordModel(
    @Expose
    @SerializedName("old_password")
    val oldPassword: String,
    @Expose
    @SerializedName("password")
    val password: String,
    @Expose
    @SerializedName("password_confirmation")
    val confirmedPassword: String
) {}
