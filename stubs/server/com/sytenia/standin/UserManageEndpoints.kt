// Stand-in for the app's backend: user and role management (jobs 50-51).
package com.sytenia.standin

fun BackendStandIn.userManageEndpoints() {
}
