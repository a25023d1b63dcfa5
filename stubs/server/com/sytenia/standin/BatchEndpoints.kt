// Stand-in for the app's backend: batch orders (jobs 38-41).
package com.sytenia.standin

fun BackendStandIn.batchEndpoints() {
}
