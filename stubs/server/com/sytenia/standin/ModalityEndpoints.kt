// Stand-in for the app's backend: surgery orders (jobs 30-37).
package com.sytenia.standin

fun BackendStandIn.modalityEndpoints() {
}
