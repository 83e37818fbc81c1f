/*
 * Runs a suspend Retrofit call and turns the result into a Resource. A non-null success body
 * becomes success. Error statuses become error resources carrying the body's "message" and the
 * status code: 422 payloads are flattened into a field-to-message map, and 409 payloads are passed
 * on as a JSON object. Connection failures become noInternet.
 */
package com.tordebex.core.data.remote

import com.tordebex.core.ext.NoInternetException
import com.tordebex.core.ext.Resource

import java.util.HashMap

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

abstract class BaseDataSource {
    /**
     * Logs the message and returns an error Resource with no data; only the 422 branch passes a
     * field map.
     */
    private fun <T> error(message: String, statusCode: Int?, hashMapErrors: HashMap<String, String>?): Resource<T> {
        Timber.d(message)
        return Resource.error(message, null, statusCode, null,hashMapErrors)
    }

    /**
     * JSON parsing failures below are caught at the end, so they come back as error resources
     * instead of propagating.
     */
    suspend fun <T> getResult(call: suspend () -> Response<T>): Resource<T> {

           try {
               val response = call()
               if (response.isSuccessful) {
                   val body = response.body()
                   // A successful response with a null body is not returned here and falls through
                   // to the generic error path.
                   if (body != null) return Resource.success(body)
               } else if (response.code() == 422) {
                   try {
                       val errorResponse =  response.errorBody()!!.string()
                       val jsonObject = JSONObject(errorResponse)
                       var msg = when {
                           jsonObject.has("message") -> jsonObject.getString("message")
                           else -> ""
                       }
                       // A missing payload object throws here, and the outer catch returns an
                       // error with a null status code.
                       val payload = jsonObject.getJSONObject("payload")
                       val iterator = payload.keys()
                       val hashMapErrors = hashMapOf<String, String>()
                       // The returned message becomes the last field error, if any
                       while (iterator.hasNext()) {
                           val key = iterator.next()
                           // A value like ["Name is required"] loses its brackets and quotes and
                           // becomes Name is required.
                           msg = payload.getString(key).replace("[", "").replace("]", "").removePrefix("\"").removeSuffix("\"").substring(0)
                           hashMapErrors[key] = msg

                       }

                       return error(msg, response.code(),hashMapErrors)
                   } catch (e: java.lang.OutOfMemoryError) {
                       e.printStackTrace()
                   }
               }
               else if(response.code() == 409 && response.errorBody()!=null)
               {
                   // A 409 body without a message key falls through to the generic handling below.
                   val jsonObject = JSONObject(response.errorBody()!!.charStream().readText())
                   if(jsonObject.has("message")) {
                       if (jsonObject.has("payload")) {
                           val jsonObject2 = jsonObject.getJSONObject("payload")
                           val messages = jsonObject.getString("message")
                           return Resource.error(messages, null, response.code(), jsonObject2)
                       } else {
                           val messages = jsonObject.getString("message")
                           return Resource.error(messages, null, response.code(), null)
                       }
                   }
               }

               // Reached by other statuses and by the fall-throughs above; the message stays empty
               // when there is no error body.
               var message = ""
               if (response.errorBody() != null) {
                   message =
                       JSONObject(response.errorBody()!!.charStream().readText()).getString("message")
               }

               return error(message, response.code(),null)
           } catch (e: NoInternetException) {
               return  Resource.noInternet(e.message ?: e.toString())
           } catch (e: Exception) {

               // Connection failures are recognised only by text in the exception message;
               // anything else becomes an error with no status code.
               return when {
                   (e.message?.contains("Failed to connect to")==true||e.message?.contains("failed to connect to")==true
                           ||e.message?.contains("Unable to resolve host")==true)  -> {
                       Resource.noInternet("Failed to connect to server")
                   }

                   else -> error(e.message ?: e.toString(), null,null)
               }
           }
    }

}
