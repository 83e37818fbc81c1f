/*
 * Extends IOException, so OkHttp interceptors can throw it as a request failure.
 */
package com.tordebex.core.ext

import java.io.IOException

class NoInternetException constructor(message: String) : IOException(message)
