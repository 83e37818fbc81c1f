/*
 * Holds a titled server URL, optionally marked as the default for a build type.
 */
package com.tordebex.core.data.model

data class Server(val title: String, val url: String, val defaultForBuildType: String? = null)
