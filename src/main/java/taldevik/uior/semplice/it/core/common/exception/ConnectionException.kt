/*
 * Distinct Exception type that can be caught separately; its message may be null.
 */
package taldevik.uior.semplice.it.core.common.exception

class ConnectionException(message: String?) : Exception(message)
