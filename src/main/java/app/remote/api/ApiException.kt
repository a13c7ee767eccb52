/*
 * Exception that carries only a message, such as the one for a server address that is not a URL.
 */
package app.remote.api

class ApiException(message: String) : Exception(message)
