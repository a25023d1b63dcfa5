// Stand-in for the app's backend: me tab, settings, version, addresses and authorisation letters (jobs 17-23).
package com.sytenia.standin

fun BackendStandIn.meEndpoints() {
}
