/*
 * Declares an empty class with no members and no base type.
 */
package com.sytenia.cloudseq.net.request

class FileUploadRequest
