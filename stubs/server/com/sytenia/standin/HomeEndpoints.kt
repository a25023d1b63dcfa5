// Stand-in for the app's backend: home, messages, companies, warnings and badges (jobs 7-16).
package com.sytenia.standin

fun BackendStandIn.homeEndpoints() {
}
