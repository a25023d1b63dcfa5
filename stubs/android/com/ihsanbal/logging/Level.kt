// Stand-in for the unserved library LoggingInterceptor (com.ihsanbal.logging): only the members this app calls.
package com.ihsanbal.logging

/**
 * How much of each request and response is logged, from nothing to the bodies.
 */
enum class Level {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
