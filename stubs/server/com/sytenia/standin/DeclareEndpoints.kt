// Stand-in for the app's backend: sale declarations (jobs 46-49).
package com.sytenia.standin

fun BackendStandIn.declareEndpoints() {
}
