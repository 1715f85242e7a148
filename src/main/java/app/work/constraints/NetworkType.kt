/*
 * Lists the network constraint kinds; only NOT_REQUIRED is defined.
 */
package app.work.constraints

enum class NetworkType { NOT_REQUIRED }
