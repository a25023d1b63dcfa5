// Stand-in for the app's backend: file upload and download (jobs 23, 53-54).
package com.sytenia.standin

fun BackendStandIn.fileEndpoints() {
}
