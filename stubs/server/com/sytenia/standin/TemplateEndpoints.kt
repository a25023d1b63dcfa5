// Stand-in for the app's backend: template manager (jobs 42-45).
package com.sytenia.standin

fun BackendStandIn.templateEndpoints() {
}
