// Stand-in for the app's backend: company information and OCR (jobs 24-29).
package com.sytenia.standin

fun BackendStandIn.companyEndpoints() {
}
